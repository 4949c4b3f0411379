/* Stand-in for Xiaomi MiPush's MiPushCommandMessage (a device push channel, a vendor jar not on Maven
 * Central): the answer to a command such as registering. */
package com.xiaomi.mipush.sdk;

/**
 * The result of a Mi push command.
 */
public class MiPushCommandMessage {
}

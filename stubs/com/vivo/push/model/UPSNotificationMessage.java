/* Stand-in for vivo Push's UPSNotificationMessage (a device push channel, a vendor jar not on Maven Central). */
package com.vivo.push.model;

/**
 * A notification shown by vivo push.
 */
public class UPSNotificationMessage {
}

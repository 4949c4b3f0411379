/* Stand-in for vivo Push's UnvarnishedMessage (a device push channel, a vendor jar not on Maven Central). */
package com.vivo.push.model;

/**
 * A pass-through message of vivo push.
 */
public class UnvarnishedMessage {
}

/* Stand-in for RongCloud push's PushNotificationMessage (RongCloud is not served). */
package io.rong.push.notification;

/**
 * A chat notification delivered by push.
 */
public class PushNotificationMessage {
}

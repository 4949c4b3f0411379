/* Stand-in for RongCloud push's vivo receiver (RongCloud is not served): Rong's receiver of the vivo channel. */
package io.rong.push.platform.vivo;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * Receives vivo push events for Rong.
 */
public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
}

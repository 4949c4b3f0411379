/* Stand-in for RongCloud push's Mi receiver (RongCloud is not served): Rong's receiver of the Mi channel. */
package io.rong.push.platform.mi;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Receives Mi push events for Rong.
 */
public class MiMessageReceiver extends PushMessageReceiver {
}

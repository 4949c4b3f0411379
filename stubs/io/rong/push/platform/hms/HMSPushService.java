/* Stand-in for RongCloud push's HMS service (RongCloud is not served): Rong's receiver of the HMS channel. */
package io.rong.push.platform.hms;

import com.huawei.hms.push.HmsMessageService;

/**
 * Receives HMS push events for Rong.
 */
public class HMSPushService extends HmsMessageService {
}

/* Stand-in for Huawei HMS Push's RemoteMessage (a device push channel, not served on Maven Central):
 * a push message as the HMS service hands it over. */
package com.huawei.hms.push;

/**
 * A message received over HMS push.
 */
public class RemoteMessage {
}

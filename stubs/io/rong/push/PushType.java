/* Stand-in for RongCloud push's PushType (RongCloud is not served): the channel a push came through. */
package io.rong.push;

/**
 * The push channels this app has receivers for.
 */
public enum PushType {
    RONG, HUAWEI, XIAOMI, VIVO
}

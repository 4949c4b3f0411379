/* Stand-in for Xiaomi MiPush's MiPushMessage (a device push channel, a vendor jar not on Maven Central). */
package com.xiaomi.mipush.sdk;

/**
 * A message received over Mi push.
 */
public class MiPushMessage {
    private final String content;

    MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

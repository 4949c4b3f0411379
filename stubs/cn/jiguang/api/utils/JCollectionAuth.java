/* Stand-in for JCore's JCollectionAuth (JPush's core SDK, a push service, not served): collects nothing. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }
}

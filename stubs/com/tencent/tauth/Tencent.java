/* Stand-in for the QQ open SDK's Tencent (sign-in and share service, not served). */
package com.tencent.tauth;

public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}

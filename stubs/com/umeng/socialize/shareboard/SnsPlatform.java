/* Stand-in for Umeng U-Share's SnsPlatform (share service, not served): one entry of the share board. */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * An entry of the share board: a platform, or a button the app added (then {@link #mPlatform} is null
 * and {@link #mKeyword} tells which).
 */
public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public SHARE_MEDIA mPlatform;
}

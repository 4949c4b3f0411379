/* Stand-in for Umeng U-Share's ShareBoardlistener (share service, not served). */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Told which entry of the share board was tapped ({@code media} is null for a button the app added).
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}

/*
 * Starts the app's web screen on a fixed set of H5 pages. Each start method picks one address and
 * hands it to startWeb, which routes through ARouter with the address as the web_url extra. The
 * two detail methods append the caller's id to an address ending in "id="; the others pass a
 * constant unchanged. Most addresses are built once, when the class loads, from
 * WebConstants.H5_HOST plus a hash route. The certification page and the two agreements come
 * straight from WebConstants.
 */
package com.galvinex.base.utils.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;

/**
 * Opens H5 pages in the app's web screen ({@code /ui/activity/web/HtmlActivity}, extra {@code web_url}).
 * The pages that only this class opens hang off {@link WebConstants#H5_HOST} as the others do.
 */
public class WebStartHelper {
    /**
     * Addresses ending in "id=" take the id appended as is. For example, id "42" gives H5_HOST +
     * "/#/musicDetail?id=42".
     */
    private static final String MUSIC_SHEET_DETAIL = WebConstants.H5_HOST + "/#/musicDetail?id=";
    private static final String UPLOAD_SHEET_MUSIC = WebConstants.H5_HOST + "/#/musicUpload";
    private static final String TRADE_RECORD = WebConstants.H5_HOST + "/#/tradeRecord";
    private static final String COUPONS = WebConstants.H5_HOST + "/#/coupons";
    private static final String PROMOTE_PLAN = WebConstants.H5_HOST + "/#/promotePlan";
    private static final String CONTACT_US = WebConstants.H5_HOST + "/#/contactUs";
    private static final String AWARD = WebConstants.H5_HOST + "/#/award";
    private static final String MINE_FAVORITE = WebConstants.H5_HOST + "/#/myFavorite";
    private static final String HOT_ALBUM_DETAIL = WebConstants.H5_HOST + "/#/albumDetail?id=";
    private static final String HOT_ALBUM = WebConstants.H5_HOST + "/#/hotAlbum";
    private static final String HOT_MUSIC_SHEET_LIST = WebConstants.H5_HOST + "/#/musicList";
    private static final String CERT_PROTOCOL = WebConstants.H5_HOST + "/#/certProtocol";

    /** Opens any address in the web screen. */
    public static void startWeb(String url) {
        // navigation() is given no context here, so ARouter starts the screen from its own context
        // rather than the caller's.
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url", url).navigation();
    }

    public static void startMusicSheetDetail(String id) {
        // The id is neither encoded nor checked: a null id becomes the text "id=null" by Java
        // string concatenation.
        startWeb(MUSIC_SHEET_DETAIL + id);
    }

    public static void startCertPage() {
        // This address is used exactly as WebConstants defines it, with no route added here.
        startWeb(WebConstants.TEACHER_CERT);
    }

    public static void startUploadSheetMusicPage() {
        startWeb(UPLOAD_SHEET_MUSIC);
    }

    public static void startTradeRecord() {
        startWeb(TRADE_RECORD);
    }

    public static void startCouponsPage() {
        startWeb(COUPONS);
    }

    public static void startPromotePlanPage() {
        startWeb(PROMOTE_PLAN);
    }

    public static void startContactUs() {
        startWeb(CONTACT_US);
    }

    public static void startAwardPage() {
        startWeb(AWARD);
    }

    public static void startMineFavorite() {
        startWeb(MINE_FAVORITE);
    }

    public static void startHotAlbumDetail(String id) {
        startWeb(HOT_ALBUM_DETAIL + id);
    }

    public static void startHotAlbum() {
        startWeb(HOT_ALBUM);
    }

    public static void startHotMusicSheetList() {
        startWeb(HOT_MUSIC_SHEET_LIST);
    }

    public static void startCertProtocol() {
        startWeb(CERT_PROTOCOL);
    }

    /** 隐私政策 */
    public static void startPrivacy() {
        // The agreement addresses come whole from WebConstants, unlike the H5_HOST routes above.
        startWeb(WebConstants.PRIVACY_AGREEMENT);
    }

    /** 用户协议 */
    public static void startUserPrivacy() {
        startWeb(WebConstants.REGISTRATION_AGREEMENT);
    }
}

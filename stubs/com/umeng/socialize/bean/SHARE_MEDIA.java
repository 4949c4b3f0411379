/* Stand-in for Umeng U-Share's SHARE_MEDIA (share service, not served): the share platforms the app names. */
package com.umeng.socialize.bean;

/**
 * A share platform, with the package of its app and the name the share board shows.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "微信朋友圈"),
    SINA("com.sina.weibo", "新浪微博"),
    MORE(null, "更多"),
    SMS(null, "短信"),
    EMAIL(null, "邮件"),
    FLICKR(null, "Flickr"),
    FOURSQUARE(null, "Foursquare"),
    TUMBLR(null, "Tumblr"),
    POCKET(null, "Pocket"),
    PINTEREST(null, "Pinterest"),
    INSTAGRAM(null, "Instagram"),
    GOOGLEPLUS(null, "Google+"),
    YNOTE(null, "有道云笔记"),
    EVERNOTE(null, "Evernote");

    /** The app that has to be installed to share there (known for the platforms the board lists), else null. */
    public final String appPackage;
    public final String showWord;

    SHARE_MEDIA(String appPackage, String showWord) {
        this.appPackage = appPackage;
        this.showWord = showWord;
    }
}

// Stand-in for the Umeng share SDK (com.umeng.socialize): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum has many more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, SMS, EMAIL, MORE, EVERNOTE, YNOTE, POCKET, PINTEREST, INSTAGRAM, TUMBLR, FLICKR, FOURSQUARE
}

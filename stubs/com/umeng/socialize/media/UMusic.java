// Stand-in for the Umeng share SDK (com.umeng.socialize): a usic link to share.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    public UMusic(String url) {
        this.url = url;
    }

    private String targetUrl;

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}

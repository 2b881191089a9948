// Stand-in for the Umeng share SDK (com.umeng.socialize): a WeChat mini program page to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path, userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

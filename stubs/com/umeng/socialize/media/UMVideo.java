// Stand-in for the Umeng share SDK (com.umeng.socialize): a Video link to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        this.url = url;
    }

}

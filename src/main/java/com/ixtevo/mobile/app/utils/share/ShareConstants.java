/*
 * Constant content for share actions: one text line and the URLs of an image, a music file, a
 * video and a web page. No state or logic.
 */
package com.ixtevo.mobile.app.utils.share;

/**
 * Fixed content of the sample shares (text, image, music, video, web page).
 */
public class ShareConstants {

    public static final String TEXT = "法律服务，找律师、查企业、管案件，就在这里";
    public static final String IMAGE_URL = "https://storage.example/app/share_logo.png";
    public static final String MUSIC_URL = "https://storage.example/app/share_music.mp3";
    public static final String VIDEO_URL = "https://storage.example/app/share_video.mp4";
    public static final String WEB_URL = "https://m.appsite.example/";
}

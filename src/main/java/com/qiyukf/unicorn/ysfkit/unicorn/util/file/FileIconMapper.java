/*
 * Maps a file name's extension, matched case-insensitively, to a drawable for the file-message
 * icon. The static table groups spreadsheet, slide, word-processor, PDF, image, audio and video
 * extensions onto one icon per group. Any extension not in the table gets the unknown-file icon.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.file;

import com.qiyukf.unicorn.ysfkit.R;

import java.util.HashMap;
import java.util.Map;

public class FileIconMapper {

    /**
     * Keys are lower-case extensions without the dot, so lookups must lower-case first, as
     * getFileIconRes does.
     */
    private static final Map<String, Integer> extensionIcons;

    static {
        extensionIcons = new HashMap<>();
        // Spreadsheet formats, csv included, share the xls icon.
        extensionIcons.put("xls", R.drawable.ysf_message_file_new_icon_xls);
        extensionIcons.put("xlsx", R.drawable.ysf_message_file_new_icon_xls);
        extensionIcons.put("csv", R.drawable.ysf_message_file_new_icon_xls);
        extensionIcons.put("ppt", R.drawable.ysf_message_file_new_icon_ppt);
        extensionIcons.put("pptx", R.drawable.ysf_message_file_new_icon_ppt);
        extensionIcons.put("doc", R.drawable.ysf_message_file_new_icon_word);
        extensionIcons.put("docx", R.drawable.ysf_message_file_new_icon_word);
        extensionIcons.put("pdf", R.drawable.ysf_message_file_new_icon_pdf);
        // All listed image formats share the jpg icon.
        extensionIcons.put("bmp", R.drawable.ysf_message_file_new_icon_jpg);
        extensionIcons.put("jpg", R.drawable.ysf_message_file_new_icon_jpg);
        extensionIcons.put("jpeg", R.drawable.ysf_message_file_new_icon_jpg);
        extensionIcons.put("png", R.drawable.ysf_message_file_new_icon_jpg);
        extensionIcons.put("gif", R.drawable.ysf_message_file_new_icon_jpg);
        extensionIcons.put("exif", R.drawable.ysf_message_file_new_icon_jpg);

        // Audio formats share the mp3 icon, and the video formats below share the mp4 icon.
        extensionIcons.put("mp3", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("wma", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("ape", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("flac", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("wav", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("aac", R.drawable.ysf_message_file_new_icon_mp3);
        extensionIcons.put("ogg", R.drawable.ysf_message_file_new_icon_mp3);

        extensionIcons.put("avi", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("mov", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("mkv", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("rmvb", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("wmv", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("3gp", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("flv", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("mp4", R.drawable.ysf_message_file_new_icon_mp4);
        extensionIcons.put("mpg", R.drawable.ysf_message_file_new_icon_mp4);
    }

    public static int getFileIconRes(String filename, boolean light) {
        // Names with no dot, a trailing dot, or null have no extension and fall through to the
        // unknown icon; "Report.XLSX" becomes "xlsx" and maps to the spreadsheet icon.
        String extension = FileUtil.getExtension(filename).toLowerCase();

        Integer iconRes = null;

        iconRes = extensionIcons.get(extension);

        // An unmapped extension returns the unknown-file icon whatever the light flag is.
        if (iconRes == null) {
            if (light) {
                return R.drawable.ysf_message_file_new_icon_unknown;
            } else {
                return R.drawable.ysf_message_file_new_icon_unknown;
            }
        }

        return iconRes;
    }
}

/*
 * Maps a file name's extension, case-insensitively, to a small drawable and uses the unknown-file
 * icon for anything else.
 */
package com.ixtevo.mobile.app.netease.file;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.Locale;

/**
 * 按文件扩展名取文件小图标
 */
public class FileIcons {

    public static int smallIcon(String fileName) {
        // A null name becomes "" before the extension lookup. Lower-casing with Locale.ROOT makes
        // "Report.PDF" match the pdf case on any device locale. ppt and pptx share one icon.
        switch (FileUtil.getExtensionName(fileName == null ? "" : fileName).toLowerCase(Locale.ROOT)) {
            case "doc":
                return R.drawable.doc_small;
            case "docx":
                return R.drawable.docx_small;
            case "pdf":
                return R.drawable.pdf_small;
            case "ppt":
            case "pptx":
                return R.drawable.ppt_small;
            case "xls":
                return R.drawable.xls_small;
            case "xlsx":
                return R.drawable.xlsx_small;
            default:
                return R.drawable.ysf_message_file_new_icon_unknown;
        }
    }
}

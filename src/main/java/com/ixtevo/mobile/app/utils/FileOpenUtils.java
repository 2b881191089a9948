/*
 * Builds one ACTION_VIEW intent. An http or https path is used as the URI directly. Any other path
 * is treated as a local file, given a content URI with read permission, and typed by its
 * extension.
 */
package com.ixtevo.mobile.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a document with another app: a web address as it is, a local file through the app's file
 * provider, typed by its extension.
 */
public class FileOpenUtils {

    public static void openFile(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            intent.setData(Uri.parse(path));
        } else {
            // The authority must match a FileProvider declared under this package name, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".enter.fileProvider", new File(path));
            String extension = MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            intent.setDataAndType(uri, type == null ? "*/*" : type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // NEW_TASK lets a context that is not an activity start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

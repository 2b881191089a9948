/*
 * Looks up the name a content Uri shows to users by querying its provider for
 * OpenableColumns.DISPLAY_NAME, returning an empty string when there is no cursor or no row.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class FileNameUtil {

    public static String getDisplayName(Context context, Uri uri) {
        String displayName = "";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return displayName;
        }
        // only read a column when the cursor actually has a row
        if (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // getColumnIndex returns -1 when the provider has no display-name column, and then the
            // empty default is kept.
            if (columnIndex > -1) {
                displayName = cursor.getString(columnIndex);
            }
        }
        cursor.close();
        return displayName;
    }

}

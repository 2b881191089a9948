/*
 * Passes a list of picked photos along by Java-serializing it to one file under the app's files
 * directory and reading it back once. savePhotos overwrites that file, and loadPhotos deletes it
 * after a successful read, so a second load returns an empty list.
 */
package com.qiyukf.unicorn.ysfkit.uikit.media.util;

import android.content.Context;

import com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model.PhotoInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * 将选中的图片保存到文件，读取一次后删除该文件
 */

public class PhotoPickerCache {

    private static final String PICKER_PHOTOS_PATH = "/qiyu/picker_photos";

    public static void savePhotos(Context context, ArrayList<PhotoInfo> photos) {
        try {
            String path = context.getFilesDir().getPath().concat(PICKER_PHOTOS_PATH);
            File file = new File(path);
            // Creates the qiyu folder if needed; an error at any step is swallowed, so a failed
            // save shows only as an empty list on the next load.
            file.getParentFile().mkdirs();
            ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(path));
            os.writeObject(photos);
            os.close();
        } catch (Exception e) {
        }
    }

    public static ArrayList<PhotoInfo> loadPhotos(Context context) {
        ArrayList<PhotoInfo> photos = null;
        try {
            String path = context.getFilesDir().getPath().concat(PICKER_PHOTOS_PATH);
            File file = new File(path);
            if (file.exists()) {
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
                photos = (ArrayList<PhotoInfo>) ois.readObject();
                try {
                    ois.close();
                    // Deletion runs only after a successful read, so a failed read leaves the file
                    // in place.
                    file.delete();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        // A missing file, a failed read or null content all come back as a new empty list.
        if (photos == null) {
            photos = new ArrayList<PhotoInfo>();
        }

        return photos;
    }
}

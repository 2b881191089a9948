/*
 * Helpers for local files: choosing a temp directory under the app cache, mapping file extensions
 * to icon drawables, and checking, renaming, copying and deleting files and directories. It also
 * formats byte sizes and opens a file in another app. openFile builds a content or file URI
 * depending on the Android version. For installer packages on Android 8 and later it goes through
 * enableInstallFromUnknownSources, which stores the file path in LocalConfig and opens the
 * unknown-sources settings when the global setting cannot be written. deletePath dispatches to
 * deleteFile or the recursive deleteDirectory. The temp-directory methods take their context from
 * DemoCache instead of a parameter.
 */
package com.ixtevo.mobile.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.minevan.base.LocalConfig;
import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

public class FileUtils {

    //获取文件缓存根目录
    public static String getTempDirPath() {
        // The external cache is used only when external storage is mounted and not removable. The
        // internal cache is used when that test fails or when getExternalCacheDir returns null.
        // The returned path ends with a separator, so a file name can be appended directly.
        File cache = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && !Environment.isExternalStorageRemovable()) {
            cache = DemoCache.getContext().getExternalCacheDir();
            if (cache == null) {
                cache = DemoCache.getContext().getCacheDir();
            }
        } else {
            cache = DemoCache.getContext().getCacheDir();
        }
        String dir = cache.getAbsolutePath() + File.separator + "" + File.separator +
                "file" + File.separator + "temp" + File.separator;
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdir();
        }
        return dir;
    }

    /**
     * Builds the same path by the same storage rules as getTempDirPath but never creates the
     * directory, so it can be used to check for it without side effects.
     */
    public static String getTempDirPathWithoutCreate() {
        File cache = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && !Environment.isExternalStorageRemovable()) {
            cache = DemoCache.getContext().getExternalCacheDir();
            if (cache == null) {
                cache = DemoCache.getContext().getCacheDir();
            }
        } else {
            cache = DemoCache.getContext().getCacheDir();
        }
        return cache.getAbsolutePath() + File.separator + "" + File.separator +
                "file" + File.separator + "temp" + File.separator;
    }

    /**
     * Checks only the mounted state, unlike the temp-directory methods, which also require
     * non-removable storage.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * @param fileType 文件类型
     * @return 图标
     */
    public static int getFileIconResource(String fileType) {
        // Matching is exact and case-sensitive on the bare extension, so JPG or .jpg falls through
        // to the generic icon, while jpeg and jpg share one icon. fileType must not be null, since
        // equals is called on it.
        int drawableId = R.drawable.other;
        if (fileType.equals("doc")) {
            drawableId = R.drawable.doc;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.docx;
        } else if (fileType.equals("zip")) {
            drawableId = R.drawable.zip;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.mp3;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.mp4;
        } else if (fileType.equals("jpeg")) {
            drawableId = R.drawable.jpg;
        } else if (fileType.equals("jpg")) {
            drawableId = R.drawable.jpg;
        } else if (fileType.equals("pdf")) {
            drawableId = R.drawable.pdf;
        } else if (fileType.equals("png")) {
            drawableId = R.drawable.png;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.ppt;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.rar;
        } else if (fileType.equals("txt")) {
            drawableId = R.drawable.txt;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.xls;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.xlsx;
        } else if (fileType.equals("other")) {
            drawableId = R.drawable.other;
        }
        return drawableId;
    }

    /**
     * @param fileType 文件类型
     * @return 返回小图标
     */
    public static int getSmallFileIconResource(String fileType) {
        // Uses the same extension matching as getFileIconResource and returns the small variant of
        // each icon.
        int drawableId = R.drawable.other_small;
        if (fileType.equals("doc")) {
            drawableId = R.drawable.doc_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.docx_small;
        } else if (fileType.equals("zip")) {
            drawableId = R.drawable.zip_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.mp3_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.mp4_small;
        } else if (fileType.equals("jpeg")) {
            drawableId = R.drawable.jpg_small;
        } else if (fileType.equals("jpg")) {
            drawableId = R.drawable.jpg_small;
        } else if (fileType.equals("pdf")) {
            drawableId = R.drawable.pdf_small;
        } else if (fileType.equals("png")) {
            drawableId = R.drawable.png_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.ppt_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.rar_small;
        } else if (fileType.equals("txt")) {
            drawableId = R.drawable.txt_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.xls_small;
        } else if (fileType.equals("")) {
            drawableId = R.drawable.xlsx_small;
        } else if (fileType.equals("other")) {
            drawableId = R.drawable.other_small;
        }
        return drawableId;
    }

    /**
     * 判断文件是否是图片
     *
     * @param path 图片本地路径
     * @return 是图片返回true，否则返回false
     */
    public static boolean isImageFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        // inJustDecodeBounds reads only the image header, so no pixel memory is allocated. When
        // the file cannot be decoded, outWidth is left at -1 and the method returns false.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * 根据路径删除指定的目录或文件，无论存在与否
     * @param pathName 删除文件路径
     * @return boolean类型 如果删除成功，则返回true ，如果删除失败，则返回false
     */
    public static boolean deletePath(String pathName) {
        // A path that does not exist gives false. Otherwise the path is deleted as a single file
        // or recursively as a directory.
        File file = new File(pathName);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(pathName);
        } else {
            return deleteDirectory(pathName);
        }
    }

    /**
     * 更改文件名
     * @return 如果重命名成功，则返回true ，如果重命名失败，则返回false
     */
    public static boolean renameFile(String oldPath, String newPath) {
        Logger2.error(oldPath + " " + newPath);
        File file = new File(oldPath);
        // Directories are refused, so only regular files are renamed. renameTo can still fail, for
        // example across file systems, and then false is returned.
        if (!file.exists() || file.isDirectory()) {
            Logger2.error("File does not exist:" + oldPath);
            return false;
        }

        File newFile = new File(newPath);
        if (file.renameTo(newFile)) {
            Logger2.error("File has been renamed.");
            return true;
        } else {
            Logger2.error("Error renmaing file");
            return false;
        }
    }

    /**
     * 复制文件
     * @param callback 回调
     * @throws IOException
     */
    public static void copyFile(File sourceFile, String targetPath, FileCopyCallback callback) throws IOException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        // isSuccess starts true and is cleared by any failure during copying or closing.
        boolean isSuccess = true;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(targetPath);

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at end of file. FileOutputStream creates
            // the target or truncates an existing one.
            while ((length = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } catch (Throwable e) {
            // On any failure both opened streams are closed and the callback receives false. The
            // original exception is then rethrown, so the caller gets both the callback and the
            // exception.
            isSuccess = false;
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e1) {
                    Logger2.error(e1);
                    isSuccess = false;
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    Logger2.error(e1);
                    isSuccess = false;
                }
            }
            if (callback != null) {
                callback.onResult(isSuccess);
            }
            throw e;
        }
        // 关闭输入流失败不影响结果
        try {
            fis.close();
        } catch (IOException e1) {
            Logger2.error(e1);
        }
        // A failed close of the target sets the result to false, while a failed close of the
        // source is only logged.
        try {
            fos.close();
        } catch (IOException e1) {
            Logger2.error(e1);
            isSuccess = false;
        }
        // On the normal path the callback runs once, after both streams are closed.
        if (callback != null) {
            callback.onResult(isSuccess);
        }
    }

    /**
     * 删除文件
     *
     * @param filePath 要删除的文件路径名
     * @return 如果删除成功，则返回true ，如果删除失败，则返回false
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Only existing regular files are deleted. A directory or a missing path gives false.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 判断目录中是否存在指定文件名
     * @param fileName 指定文件名
     * @return 如果存在指定文件名 ，则返回true ，如果不存在指定文件名，则返回false
     */
    public static boolean containsFileName(String path, String fileName) {
        boolean flag = false;
        File file = new File(path);
        // listFiles returns null when path is not a readable directory, which gives false. Only
        // files directly inside are compared, not names in subdirectories.
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    String fileNames = files[i].getName();
                    Logger2.error("" + fileNames);
                    if (fileNames.equals(fileName)) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    public static void openFile(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type;
        // From Android 7, a file URI handed to another app throws FileUriExposedException. A
        // FileProvider content URI with a read grant is therefore used, and its authority must
        // match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".enter.fileProvider", file);
            // The extension is the text after the last dot, lower-cased: Report.PDF gives pdf and
            // so application/pdf. A name without a dot makes lastIndexOf return -1, so the whole
            // name is used as the extension.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension
                    (file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase());
            Logger2.error("" + file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase());
            Logger2.error("type:" + type);
            intent.setDataAndType(uri, type);
            // For an APK on Android 8 and later, when the app cannot yet request package installs,
            // install permission handling starts before the viewer intent is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && "application/vnd.android.package-archive".equals(type)
                    && !context.getPackageManager().canRequestPackageInstalls()) {
                enableInstallFromUnknownSources(context, file.getPath());
            }
        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension
                    (file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase());
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        LocalConfig.putString("key_app_file_download_path", "");
        PackageManager pm = context.getPackageManager();
        // The intent is started only when some activity can handle it, which avoids
        // ActivityNotFoundException. Otherwise a toast is shown.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "There is not an app can open this file!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 8.0打开未知来源应用设置界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void openUnknownSourcesSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 允许安装未知来源应用
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void enableInstallFromUnknownSources(Context context, String filePath) {
        boolean enabled;
        ContentResolver cr = context.getContentResolver();
        String s = Settings.Global.INSTALL_NON_MARKET_APPS;
        try {
            // When writing the global setting is refused with SecurityException, enabled stays
            // false and the settings fallback below runs.
            Settings.Global.putInt(cr, s, 1);
            enabled = true;
        } catch (SecurityException e) {
            Logger2.error("");
            enabled = false;
        }
        //保存安装路径并打开设置界面
        if (!enabled) {
            // The file path is stored under the download-path key before the settings screen
            // opens.
            LocalConfig.putString("key_app_file_download_path", filePath);
            openUnknownSourcesSettings(context);
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String filePath) {
        boolean flag = false;
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // A missing path or a plain file gives false and nothing is deleted.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        // Deletion stops at the first child that cannot be removed and returns false. Children
        // already removed stay deleted, and the directory itself is deleted only after all its
        // children.
        File[] files = dirFile.listFiles();
        //遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                //删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    //格式化文件大小单位
    public static String formatFileSize(long size) {
        // The ###.00 pattern always prints two decimals. For example, 1536 bytes gives 1536 / 1024
        // = 1.5, printed as 1.50, and 5242880 bytes gives 5.00 in the megabyte branch.
        DecimalFormat df = new DecimalFormat("###.00");
        String fileSizeString = "";
        if (size < 1024) {
            if (size == 0) {
                fileSizeString = "";
            } else {
                fileSizeString = "";
            }
        } else if (size < 1024 * 1024) {
            fileSizeString = df.format(size / 1024.0F) + "";
        } else if (size < 1024 * 1024 * 1024) {
            fileSizeString = df.format(size / 1024.0F / 1024.0F) + "";
        } else if (size < 1024L * 1024 * 1024 * 1024) {
            // The bound above is computed in long because 1024 to the fourth power exceeds the int
            // range. Sizes at or above that bound produce error.
            fileSizeString = df.format(size / 1024.0F / 1024.0F / 1024.0F) + "";
        } else {
            fileSizeString = "error";
        }
        return fileSizeString;
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            // The size is read through available() on a freshly opened stream. A missing file is
            // logged and gives 0.
            size = fis.available();
            fis.close();
        } else {
            Logger2.error("");
        }
        return size;
    }

    /**
     * Receives the copy result once per copyFile call: false when opening, reading, writing or
     * closing the target failed.
     */
    public interface FileCopyCallback {
        void onResult(boolean isSucess);
    }
}

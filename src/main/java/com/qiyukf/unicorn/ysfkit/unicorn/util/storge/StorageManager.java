package com.qiyukf.unicorn.ysfkit.unicorn.util.storge;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * storage manager . split file directory by path rule
 */
class StorageManager {
    private static final String EMPTY_PREFIX = "";
    private static StorageManager instance = null;
    private static final String NO_MEDIA_FILE_NAME = ".nomedia";
    private String rootPath = null;

    private StorageManager() {

    }

    private void ensureDirectories() {
        File file = new File(rootPath);
        if(file.exists() && !file.isDirectory()) {
            file.delete();
        }

        boolean success = true;
        YsfStorageType[] ysfStorageTypes = YsfStorageType.values();
        for(YsfStorageType ysfStorageType : ysfStorageTypes) {
            String dirPath = rootPath + ysfStorageType.getStoragePath();
            success &= createDirectory(dirPath);
        }

        if (success) {
            createNoMediaFile(rootPath);
        }
    }

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    public void init(Context context) {
        File file = context.getExternalFilesDir(null);
        if (file == null) {
            this.rootPath = EMPTY_PREFIX;
            return;
        } else {
            this.rootPath = file
                    .getAbsolutePath()
                    .concat("/")
                    .concat(EMPTY_PREFIX);
        }

        ensureDirectories();
    }

    /**
     * get file path, avoiding duplicated logic
     *
     * @param keyOrPath file name or file path
     * @return file path under the directory of the storage type
     */
    String getFilePath(String keyOrPath, YsfStorageType ysfStorageType) {
        return resolvePath(keyOrPath, ysfStorageType, false, false);
    }

    boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private long getAvailableSpace(String path) {
        try {
            StatFs statFs = new StatFs(path);
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void createNoMediaFile(String dir) {
        String filePath = dir + "/" + NO_MEDIA_FILE_NAME;
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean createDirectory(String path) {
        File file = new File(path);
        boolean exist = file.exists();
        if (!exist) {
            exist = file.mkdirs();
        }
        return exist;
    }

    /**
     * 1. get type root path
     * 2. get path with name or path
     * 3. path exists, return path, other return empty
     * @param keyOrPath file name or file path
     * @param ysfStorageType  split path type
     * @param getRoot whether get root path if true get root path or get path
     * @param existsCheck path exists, return path, other return empty
     * @return filePath with keyOrPath and filePath exists
     */
    private String resolvePath(String keyOrPath, YsfStorageType ysfStorageType, boolean getRoot, boolean existsCheck) {
        String rootPath = getTypeRootPath(ysfStorageType);
        StringBuilder filePathBuilder = new StringBuilder(rootPath);

        if(!getRoot) {
            // add file name to type root path
            filePathBuilder.append(keyOrPath);
        }

        String filePath = filePathBuilder.toString();
        File existFile = new File(filePath);
        if(existsCheck) {
            if(!existFile.exists()) {
                filePath = "";
            } else {
                if((!getRoot || !existFile.isDirectory()) && (getRoot || existFile.isDirectory())) {
                    filePath = "";
                }
            }
        }

        return filePath;
    }

    /**
     * get root path by file type
     * @return file type rootPath
     */
    String getTypeRootPath(YsfStorageType ysfStorageType) {
        String rootPath = null;
        rootPath = this.rootPath + ysfStorageType.getStoragePath();
        return rootPath;
    }

    /**
     * check file path exists
     */
    String findExistingPath(String keyOrPath, YsfStorageType ysfStorageType) {
        String result;
        if(TextUtils.isEmpty(keyOrPath)) {
            return "";
        }

        result = resolvePath(keyOrPath, ysfStorageType, false, true);

        return result;
    }

    long getRootAvailableSpace() {
        return getAvailableSpace(this.rootPath);
    }
}

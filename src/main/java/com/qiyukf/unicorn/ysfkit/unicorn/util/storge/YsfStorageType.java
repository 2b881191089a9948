/*
 * Maps each kind of stored file to a subdirectory name and a minimum free-space threshold.
 * StorageManager builds a type's directory by appending getStoragePath() to its root and creates
 * one directory per constant at init. StorageUtils.hasEnoughSpace compares the root's free space
 * against getStorageMinSize(). Every constant uses the one-argument constructor, so each threshold
 * is DEFAULT_MIN_SIZE, 20 MiB.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.storge;

/**
 * storage file type
 */
public enum  YsfStorageType {
    TYPE_LOG(DirectoryName.LOG_DIRECTORY_NAME),
    TYPE_TEMP(DirectoryName.TEMP_DIRECTORY_NAME),
    TYPE_FILE(DirectoryName.FILE_DIRECTORY_NAME),
    TYPE_AUDIO(DirectoryName.AUDIO_DIRECTORY_NAME),
    TYPE_IMAGE(DirectoryName.IMAGE_DIRECTORY_NAME),
    TYPE_VIDEO(DirectoryName.VIDEO_DIRECTORY_NAME),
    TYPE_THUMB_IMAGE(DirectoryName.THUMB_DIRECTORY_NAME);

    /**
     * storage directory name
     */
    enum DirectoryName {
        AUDIO_DIRECTORY_NAME("ysfAudio/"),
        FILE_DIRECTORY_NAME(""),
        LOG_DIRECTORY_NAME(""),
        TEMP_DIRECTORY_NAME(""),

        IMAGE_DIRECTORY_NAME("ysfImage/"),
        THUMB_DIRECTORY_NAME("ysfThumb/"),
        VIDEO_DIRECTORY_NAME("ysfVideo/");

        /**
         * The non-empty names end in '/', so a file name appended after one lands inside that
         * folder, for example root + "ysfImage/" + "a.jpg".
         */
        private final String path;

        private DirectoryName(String path) {
            this.path = path;
        }

        public final String getPath() {
            return path;
        }
    }

    // the minimum of free space required for file size,down band will stop at this space
    private long storageMinSize;
    // storage directory name
    private DirectoryName storageDirectoryName;


    private YsfStorageType(DirectoryName name) {
        this(name, StorageUtils.DEFAULT_MIN_SIZE);
    }

    private YsfStorageType(DirectoryName storageDirectoryName, long storageMinSize) {
        this.storageDirectoryName = storageDirectoryName;
        this.storageMinSize = storageMinSize;
    }

    public String getStoragePath() {
        return storageDirectoryName.getPath();
    }

    public long getStorageMinSize() {
        return storageMinSize;

    }
}

/*
 * Collects Android permission name strings into arrays grouped by need: storage only, storage plus
 * camera, and sets with the audio recording permission added.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

public interface PermissionConstants {

    String readExternalStorage = "android.permission.READ_EXTERNAL_STORAGE";

    String writeExternalStorage = "android.permission.WRITE_EXTERNAL_STORAGE";

    String camera = "android.permission.CAMERA";

    String[] permissionsAll = {readExternalStorage, writeExternalStorage, camera};
    String[] permissionsStorage = {readExternalStorage, writeExternalStorage};

    String[] permissionsAllWithAudio = {
            readExternalStorage,
            writeExternalStorage,
            camera,
            "android.permission.RECORD_AUDIO"
    };
    /**
     * This set pairs audio recording with write storage only, leaving out read storage and camera.
     */
    String[] permissionsAudioStorage = {
            "android.permission.RECORD_AUDIO",
            writeExternalStorage
    };
}

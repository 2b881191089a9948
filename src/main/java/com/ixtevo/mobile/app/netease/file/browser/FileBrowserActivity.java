/*
 * A single-screen file picker over external storage that lists one folder at a time in a ListView.
 * Tapping a folder re-lists it in place; tapping a file finishes with RESULT_OK and the file's
 * absolute path in EXTRA_DATA_PATH. Back climbs one folder until the storage root, then leaves.
 */
package com.ixtevo.mobile.app.netease.file.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.common.activity.UI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件浏览器：从外部存储根目录开始逐级浏览，选中文件后把路径（EXTRA_DATA_PATH）交回调用方
 */
public class FileBrowserActivity extends UI {

    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";

    /**
     * Parallel to the adapter's rows: files.get(position) is the File behind row position,
     * including the ".." parent entry.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * The folder currently listed, which onBackPressed uses to go up.
     */
    private File current;

    public static void startActivityForResult(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, FileBrowserActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                show(file);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA_PATH, file.getAbsolutePath()));
                finish();
            }
        });
        setContentView(list);
        show(Environment.getExternalStorageDirectory());
    }

    /** Lists a folder: its parent (..) first unless it is the root, then folders and files by name. */
    private void show(File dir) {
        current = dir;
        // Both lists are cleared and refilled together so their indexes stay aligned.
        files.clear();
        adapter.clear();
        File root = Environment.getExternalStorageDirectory();
        // At the storage root no ".." row is added, so tapping cannot climb above external
        // storage.
        if (!dir.equals(root) && dir.getParentFile() != null) {
            files.add(dir.getParentFile());
            adapter.add("..");
        }
        // listFiles returns null for an unreadable folder, which then shows only its ".." row.
        File[] children = dir.listFiles(file -> !file.isHidden());
        if (children != null) {
            // Folders sort before files, and each group sorts by name ignoring case. For example,
            // folders b and C come before a.txt, in the order b/, C/.
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                files.add(child);
                adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Follows the same root rule as the ".." row. At the root, Back finishes without a result,
        // so the caller gets RESULT_CANCELED.
        if (current != null && !current.equals(Environment.getExternalStorageDirectory()) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}

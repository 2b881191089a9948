// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A titled list of choices; each runs its listener and closes the dialog. */
public class CustomAlertDialog {
    private final Context context;
    private CharSequence title;
    private final List<String> names = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public interface onSeparateItemClickListener {
        void onClick();
    }

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(String itemName, onSeparateItemClickListener listener) {
        names.add(itemName);
        listeners.add(listener);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (d, which) -> listeners.get(which).onClick())
                .show();
    }
}

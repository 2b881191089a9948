/*
 * setActionList sets the titles; when the WebView opens a selection menu, both startActionMode
 * overloads pass the result to fillMenu. fillMenu swaps the system items for those titles and
 * remembers the mode. A tap on an item runs a script that reads the page selection and calls back
 * into ActionSelectInterface, which posts title and text to the listener on the UI thread.
 * linkJsInterface must have been called for the loaded page, or the script finds no JSInterface
 * and nothing is reported.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView whose text-selection menu shows the items of setActionList instead of the system
 * ones. Choosing an item reads the selected text from the page (through the interface
 * linkJsInterface adds) and hands item title and text to the ValueListener.
 */
public class CustomActionWebView extends WebView {

    private static final String JS_NAME = "JSInterface";

    /**
     * Final and refilled in place; its order is the order of the menu items.
     */
    private final List<String> actionList = new ArrayList<>();
    private ValueListener actionSelectListener;
    /**
     * The last mode fillMenu filled, kept so dismissAction can finish it; null when none is open.
     */
    private ActionMode actionMode;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the items, so later changes to the caller's list do not reach the menu; an empty list
     * gives an empty menu.
     */
    public void setActionList(List<String> list) {
        actionList.clear();
        actionList.addAll(list);
    }

    public void setActionSelectListener(ValueListener listener) {
        actionSelectListener = listener;
    }

    /** Adds the page interface that reports the selected text; called again after each page load. */
    public void linkJsInterface() {
        // Removing first leaves exactly one object registered under the name; a new registration
        // takes effect from the next page load.
        removeJavascriptInterface(JS_NAME);
        addJavascriptInterface(new ActionSelectInterface(), JS_NAME);
    }

    /** Closes the selection menu, if open. */
    public void dismissAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // Both overloads go through fillMenu, since the system may call either one.
        return fillMenu(super.startActionMode(callback, type));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return fillMenu(super.startActionMode(callback));
    }

    private ActionMode fillMenu(ActionMode mode) {
        // super may return null when no mode was started; that is passed on and actionMode keeps
        // its old value.
        if (mode == null) {
            return null;
        }
        Menu menu = mode.getMenu();
        // Clearing drops the system items such as copy, so only the custom titles remain.
        menu.clear();
        for (int i = 0; i < actionList.size(); i++) {
            // Items get no id and differ only by title, so two equal titles cannot be told apart
            // in onActionClick.
            menu.add(Menu.NONE, Menu.NONE, i, actionList.get(i));
        }
        for (int i = 0; i < menu.size(); i++) {
            // The listener returns true, which consumes the click before the mode's own callback
            // sees it.
            menu.getItem(i).setOnMenuItemClickListener(this::onActionClick);
        }
        actionMode = mode;
        return mode;
    }

    private boolean onActionClick(MenuItem item) {
        String title = item.getTitle().toString();
        // The script passes the selection text first and the quoted title second to
        // JSInterface.callback; the title comes back with it, so no state is kept between tap and
        // answer.
        String js = "javascript:(function(){var t=window.getSelection().toString();"
            + JS_NAME + ".callback(t," + quote(title) + ");})()";
        // Runs asynchronously; the selection reaches the listener later through
        // ActionSelectInterface.
        evaluateJavascript(js, null);
        dismissAction();
        return true;
    }

    private static String quote(String s) {
        // Backslashes are doubled before quotes are escaped, otherwise the backslashes added for
        // quotes would be doubled too; It's becomes 'It\'s' and a\b becomes 'a\\b'.
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    private class ActionSelectInterface {
        @JavascriptInterface
        public void callback(String value, String title) {
            // Called on the WebView's background bridge thread, so the listener is reached through
            // post on the UI thread; with no listener set, the text is dropped.
            if (actionSelectListener != null) {
                // The order flips here: the listener gets title first, then the selected text.
                post(() -> actionSelectListener.onResult(title, value));
            }
        }
    }
}

/*
 * Gives Kotlin callers a popup whose builder chain keeps the CustomPopWindow types. Each Builder
 * override calls the parent setter and returns this subclass builder, and create casts the
 * parent's result back. The cast holds because the only constructor is private and the Builder
 * always hands super a new CustomPopWindow, so the parent's build returns that same instance.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.view.View;

/**
 * {@link CustomPopupWindow} under the name the Kotlin screens use; its builder hands back this type.
 */
public class CustomPopWindow extends CustomPopupWindow {

    private CustomPopWindow(Context context) {
        super(context);
    }

    /**
     * Narrows the return type so that a chain ending in showAtLocation yields a CustomPopWindow;
     * the parent still does the dimming.
     */
    @Override
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public static class Builder extends CustomPopupWindow.Builder {

        public Builder(Context context) {
            super(new CustomPopWindow(context));
        }

        @Override
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setContentView(View view) {
            super.setContentView(view);
            return this;
        }

        @Override
        public Builder contentView(View view) {
            super.contentView(view);
            return this;
        }

        @Override
        public Builder setSize(int width, int height) {
            super.setSize(width, height);
            return this;
        }

        @Override
        public Builder size(int width, int height) {
            super.size(width, height);
            return this;
        }

        @Override
        public CustomPopWindow create() {
            return (CustomPopWindow) super.create();
        }

        /**
         * Same as create, under the name the parent builder also offers.
         */
        @Override
        public CustomPopWindow build() {
            return create();
        }
    }
}

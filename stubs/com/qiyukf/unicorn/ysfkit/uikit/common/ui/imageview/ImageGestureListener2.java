// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview;

/** Gestures on a zoomable picture. */
public interface ImageGestureListener2 {

    void onImageGestureSingleTapConfirmed();

    void onImageGestureLongPress();

    void onImageGestureFlingDown();
}

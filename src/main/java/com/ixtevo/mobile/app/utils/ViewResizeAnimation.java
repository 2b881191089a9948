package com.ixtevo.mobile.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * This class extends {@link Animation} and provides a custom class that makes
 * it possible to animate an expanding or collapsing layout element.
 */
public class ViewResizeAnimation extends Animation {

    private final int targetHeight;

    private final int targetWidth;

    private final View view;

    private int startHeight;

    private int startWidth;

    /**
     * Instantiates a new {@link ViewResizeAnimation}.
     *
     * @param view         the {@link View} to animate
     * @param targetHeight the target height (use the full height you want the {@link View} to
     *                     achieve as the height, this is not a percentage)
     * @param targetWidth  the target width
     */
    public ViewResizeAnimation(View view, int targetHeight, int targetWidth) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        view.getLayoutParams().height = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
        view.getLayoutParams().width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        this.startHeight = height;
        this.startWidth = width;
        super.initialize(width, height, parentWidth, parentHeight);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

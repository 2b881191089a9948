/*
 * Switches a FrameLayout between its own content and one of several status screens: loading,
 * empty, error, no network and an optional custom one. Each show method records the status,
 * inflates its status view on first use and adds it filling the whole frame. It then calls
 * updateStatusViews, which makes only the matching status view visible and hides the others.
 * Status views are kept once created, so later calls only toggle visibility. The content children
 * from XML are never hidden; status views are added on top of them.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;

public class MultipleStatusLayout extends FrameLayout {

    public static final int STATUS_CONTENT = 0;

    public static final int STATUS_LOADING = 1;

    public static final int STATUS_EMPTY = 2;

    public static final int STATUS_ERROR = 3;

    public static final int STATUS_NO_NETWORK = 4;

    public static final int STATUS_CUSTOM = 5;

    /**
     * Marks that no custom layout was set in XML; showCustom then inflates nothing.
     */
    private static final int NO_RESOURCE = -1;

    /**
     * Match-parent in both directions (-1 is MATCH_PARENT), used for the status views added by the
     * show methods.
     */
    private final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);

    private View contentView;

    private View emptyView;

    private View errorView;

    private Button retryButton;

    private Button noNetworkRetryButton;

    private View loadingView;

    private View noNetworkView;

    private View customView;

    private int emptyViewLayoutId;

    private int errorViewLayoutId;

    private int loadingViewLayoutId;

    private int noNetworkViewLayoutId;

    private int customViewLayoutId;

    private int status;

    private OnClickListener retryClickListener;

    private int reserved;

    private final LayoutInflater inflater;

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusLayout, defStyleAttr, 0);
        // The empty, error, loading and no-network statuses fall back to a bundled default layout
        // when the attribute is missing.
        emptyViewLayoutId = typedArray.getResourceId(R.styleable.MultipleStatusLayout_emptyView, R.layout.ysf_layout_msl_default_empty);
        errorViewLayoutId = typedArray.getResourceId(R.styleable.MultipleStatusLayout_errorView, R.layout.ysf_layout_msl_default_error);
        loadingViewLayoutId = typedArray.getResourceId(R.styleable.MultipleStatusLayout_loadingView, R.layout.ysf_layout_msl_default_loading);
        noNetworkViewLayoutId = typedArray.getResourceId(R.styleable.MultipleStatusLayout_noNetworkView, R.layout.ysf_layout_msl_default_no_network);
        customViewLayoutId = typedArray.getResourceId(R.styleable.MultipleStatusLayout_customView, NO_RESOURCE);
        typedArray.recycle();
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the XML children are added, so the layout starts in the content state; no
        // status view exists yet, so nothing is hidden.
        showContent();
    }

    /**
     * <p>Sets the listener invoked by the retry buttons of the error and no network views.</p>
     *
     * @param retryClickListener retry Click Listener
     */
    public void setRetryClickListener(OnClickListener retryClickListener) {
        // The listener is attached only when the error or no-network view is first inflated, so it
        // must be set before the first showError or showNoNetwork call to take effect.
        this.retryClickListener = retryClickListener;
    }

    /**
     * <p>Shows the content, hiding all status views.</p>
     */
    public final void showContent() {
        status = STATUS_CONTENT;
        updateStatusViews(status);
    }

    /**
     * Views not yet inflated are skipped; STATUS_CONTENT matches none of the checks, so it hides
     * every existing status view.
     */
    public void updateStatusViews(int status) {
        if (loadingView != null) {
            loadingView.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(status == STATUS_EMPTY ? View.VISIBLE : View.GONE);
        }

        if (errorView != null) {
            errorView.setVisibility(status == STATUS_ERROR ? View.VISIBLE : View.GONE);
        }

        if (noNetworkView != null) {
            noNetworkView.setVisibility(status == STATUS_NO_NETWORK ? View.VISIBLE : View.GONE);
        }

        if (customView != null) {
            customView.setVisibility(status == STATUS_CUSTOM ? View.VISIBLE : View.GONE);
        }
    }

    public final void showEmpty() {
        status = STATUS_EMPTY;
        if (emptyView == null) {
            emptyView = inflater.inflate(emptyViewLayoutId, null);
            // Inflating with a null parent drops the root layout parameters from the XML, so the
            // match-parent parameters passed here decide the size.
            addView(emptyView, layoutParams);
        }
        updateStatusViews(status);
    }

    public final void showError() {
        status = STATUS_ERROR;
        if (errorView == null) {
            errorView = inflater.inflate(errorViewLayoutId, null);
            // The retry button is looked up by a fixed id, so a custom error layout needs a button
            // with that id for the listener to be attached.
            retryButton = errorView.findViewById(R.id.ysf_btn_msl_fail_reload);

            UIConfigManager.getInstance().applyBackgroundFilter(retryButton);

            if (retryClickListener != null && retryButton != null) {
                retryButton.setOnClickListener(retryClickListener);
            }
            addView(errorView, layoutParams);
        }

        updateStatusViews(status);
    }

    public final void showLoading() {
        status = STATUS_LOADING;
        if (loadingView == null) {
            loadingView = inflater.inflate(loadingViewLayoutId, null);
            addView(loadingView, layoutParams);
        }
        updateStatusViews(status);
    }

    public final void showNoNetwork() {
        status = STATUS_NO_NETWORK;
        if (noNetworkView == null) {
            noNetworkView = inflater.inflate(noNetworkViewLayoutId, null);
            noNetworkRetryButton = noNetworkView.findViewById(R.id.ysf_btn_msl_no_network_reload);

            UIConfigManager.getInstance().applyBackgroundFilter(noNetworkRetryButton);

            if (retryClickListener != null && noNetworkRetryButton != null) {
                noNetworkRetryButton.setOnClickListener(retryClickListener);
            }
            addView(noNetworkView, layoutParams);
        }

        updateStatusViews(status);
    }

    public final void showCustom() {
        status = STATUS_CUSTOM;
        // If no custom layout was configured, the status still becomes custom, which hides every
        // other status view and shows nothing in their place.
        if (customView == null && customViewLayoutId != NO_RESOURCE) {
            customView = inflater.inflate(customViewLayoutId, null);
            addView(customView, layoutParams);
        }

        updateStatusViews(status);
    }

    /**
     * Like showCustom, but the given layout parameters apply only when the custom view is first
     * inflated; later calls ignore them.
     */
    public final void showCustomView(FrameLayout.LayoutParams layoutParams) {
        status = STATUS_CUSTOM;
        if (customView == null && customViewLayoutId != NO_RESOURCE) {
            customView = inflater.inflate(customViewLayoutId, null);
            addView(customView, layoutParams);
        }

        updateStatusViews(status);
    }

    public int getViewStatus() {
        return status;
    }

    /**
     * Returns null for statuses whose view has not been inflated yet and for statuses with no case
     * here, such as content and no network.
     */
    public View getStatusView(int status) {
        View tv = null;
        switch (status) {
            case STATUS_LOADING:
                tv = loadingView;
                break;
            case STATUS_EMPTY:
                tv = emptyView;
                break;
            case STATUS_ERROR:
                tv = errorView;
                break;
            case STATUS_CUSTOM:
                tv = customView;
                break;
        }
        return tv;
    }
}

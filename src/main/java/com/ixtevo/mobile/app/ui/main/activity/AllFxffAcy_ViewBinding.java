/*
 * Attaches click listeners for the six entries of an AllFxffAcy screen, each forwarding to the
 * activity's onViewClicked. None of these views are stored on the activity; they are kept only in
 * this object's private fields so that unbind can remove each listener. unbind may run once, and a
 * second call throws.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AllFxffAcy_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means this binding has already
     * been released.
     */
    private AllFxffAcy target;

    /**
     * One field per clickable id, needed only so that unbind can reach each view again.
     */
    private View viewLlJypg;

    private View viewLlLzpg;

    private View viewLlDtjc;

    private View viewLlZkjl;

    private View viewLlQyfy;

    private View viewLlCsxr;

    @UiThread
    public AllFxffAcy_ViewBinding(AllFxffAcy target) {
        // Searches for the ids in the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllFxffAcy_ViewBinding(final AllFxffAcy target, View source) {
        this.target = target;

        View view;
        // The description names only the method because the activity has no field for this view; a
        // missing id throws with that text.
        view = Utils.findRequiredView(source, R.id.ll_jypg, "method 'onViewClicked'");
        viewLlJypg = view;
        // Debounced so that quick repeated taps do not open the same screen twice in a row; the
        // listener captures target, the final parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lzpg, "method 'onViewClicked'");
        viewLlLzpg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dtjc, "method 'onViewClicked'");
        viewLlDtjc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zkjl, "method 'onViewClicked'");
        viewLlZkjl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qyfy, "method 'onViewClicked'");
        viewLlQyfy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_csxr, "method 'onViewClicked'");
        viewLlCsxr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFxffAcy target = this.target;
        // Guards against a repeated unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching each listener drops the captured activity reference from its view.
        viewLlJypg.setOnClickListener(null);
        viewLlJypg = null;
        viewLlLzpg.setOnClickListener(null);
        viewLlLzpg = null;
        viewLlDtjc.setOnClickListener(null);
        viewLlDtjc = null;
        viewLlZkjl.setOnClickListener(null);
        viewLlZkjl = null;
        viewLlQyfy.setOnClickListener(null);
        viewLlQyfy = null;
        viewLlCsxr.setOnClickListener(null);
        viewLlCsxr = null;
    }
}

/*
 * Connects the nine view fields of DebtLoadingAcy to views found by id under a root view, and
 * clears them again on unbind. No listeners are attached, so unbind only resets the fields.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;

public class DebtLoadingAcy_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which uses null to detect a repeated call.
   */
  private DebtLoadingAcy target;

  @UiThread
  public DebtLoadingAcy_ViewBinding(DebtLoadingAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtLoadingAcy_ViewBinding(DebtLoadingAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.gifIv = Utils.findRequiredViewAsType(source, R.id.gifIv, "field 'gifIv'", ImageView.class);
    target.dagou2 = Utils.findRequiredViewAsType(source, R.id.dagou2, "field 'dagou2'", ImageView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.dagou3 = Utils.findRequiredViewAsType(source, R.id.dagou3, "field 'dagou3'", ImageView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtLoadingAcy target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.progressBar2 = null;
    target.gifIv = null;
    target.dagou2 = null;
    target.rl2 = null;
    target.progressBar3 = null;
    target.dagou3 = null;
    target.rl3 = null;
    target.topBar = null;
  }
}

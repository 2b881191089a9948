/*
 * Connects UserInfoActivity's profile fields to its layout and forwards taps on twelve views to
 * its onViewClicked. Views with a field are found, cast and stored on the activity. The rows
 * rl_avatar, rl_userIdentity, rl_nickName, rl_gender, rl_birthDay and rl_email are looked up only
 * to attach a click listener and get no field. Each clickable view is also kept here so unbind can
 * remove its listener, after which all seventeen activity fields are set to null.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which relies on that to reject a second call.
   */
  private UserInfoActivity target;

  /**
   * One field per clickable view, in the order listeners are attached; unbind walks the same set
   * to detach them.
   */
  private View viewAvatar;

  private View viewRlWeChat;

  private View viewRlName;

  private View viewLocation;

  private View viewRlZhengshu;

  private View viewRlHomePage;

  private View viewRlAvatar;

  private View viewRlUserIdentity;

  private View viewRlNickName;

  private View viewRlGender;

  private View viewRlBirthDay;

  private View viewRlEmail;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window's decor view, so every id below must exist in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar image is both a field and a click source, so its description names both; a
    // missing id fails binding with that text.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields: found and type-checked with findRequiredViewAsType, with no listener
    // attached.
    target.nickName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nickName, "field 'nickName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.user_name, "field 'userName'", TextView.class);
    target.userIdentity = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userIdentity, "field 'userIdentity'", TextView.class);
    target.weChatDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.weChatDesc, "field 'weChatDesc'", TextView.class);
    // rl_info is bound as a LinearLayout while the other rl_ rows are RelativeLayouts; if the
    // layout's view type differs, the cast fails at bind time.
    target.rl_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_info, "field 'rl_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_weChat, "field 'rl_weChat' and method 'onViewClicked'");
    target.rl_weChat = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_weChat, "field 'rl_weChat'", RelativeLayout.class);
    viewRlWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_name, "field 'rl_name' and method 'onViewClicked'");
    target.rl_name = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_right = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.img_right, "field 'img_right'", ImageView.class);
    target.gender = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.gender, "field 'gender'", TextView.class);
    target.birthDay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.birthDay, "field 'birthDay'", TextView.class);
    // location is a clickable TextView, so it is stored on the activity and also kept here for
    // unbinding.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, com.ixtevo.mobile.app.R.id.location, "field 'location'", TextView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_zhengshu, "field 'rl_zhengshu' and method 'onViewClicked'");
    target.rl_zhengshu = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_zhengshu, "field 'rl_zhengshu'", RelativeLayout.class);
    viewRlZhengshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_homePage, "field 'rl_homePage' and method 'onViewClicked'");
    target.rl_homePage = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_homePage, "field 'rl_homePage'", RelativeLayout.class);
    viewRlHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // v1 and v2 are kept as plain View with no cast, so any view type in the layout fits.
    target.v1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v2, "field 'v2'");
    // From here on the rows are bound for clicks only; the description names just the method
    // because no field depends on them.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_avatar, "method 'onViewClicked'");
    viewRlAvatar = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so the activity
    // tells rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_userIdentity, "method 'onViewClicked'");
    viewRlUserIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_nickName, "method 'onViewClicked'");
    viewRlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_gender, "method 'onViewClicked'");
    viewRlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_birthDay, "method 'onViewClicked'");
    viewRlBirthDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_email, "method 'onViewClicked'");
    viewRlEmail = view;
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
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the layout's views be freed even while the activity
    // object is still referenced.
    target.avatar = null;
    target.nickName = null;
    target.userName = null;
    target.userIdentity = null;
    target.weChatDesc = null;
    target.rl_info = null;
    target.rl_weChat = null;
    target.rl_name = null;
    target.img_right = null;
    target.gender = null;
    target.birthDay = null;
    target.location = null;
    target.email = null;
    target.rl_zhengshu = null;
    target.rl_homePage = null;
    target.v1 = null;
    target.v2 = null;

    // Each listener reaches the activity through target, so removing them cuts the
    // view-to-activity link before the stored views are dropped.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewRlWeChat.setOnClickListener(null);
    viewRlWeChat = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewRlZhengshu.setOnClickListener(null);
    viewRlZhengshu = null;
    viewRlHomePage.setOnClickListener(null);
    viewRlHomePage = null;
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewRlUserIdentity.setOnClickListener(null);
    viewRlUserIdentity = null;
    viewRlNickName.setOnClickListener(null);
    viewRlNickName = null;
    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlBirthDay.setOnClickListener(null);
    viewRlBirthDay = null;
    viewRlEmail.setOnClickListener(null);
    viewRlEmail = null;
  }
}

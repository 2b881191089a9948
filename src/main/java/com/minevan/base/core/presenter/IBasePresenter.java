package com.minevan.base.core.presenter;

import com.minevan.base.activity.listener.ActivityListener;

/**
 * Presenter type of screens that need no contract of their own (initPresenter returns null).
 */
public interface IBasePresenter extends ActivityListener {
}

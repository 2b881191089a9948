/*
 * The list controller refreshes each time the fragment resumes or becomes visible, and the refresh
 * calls load. For a signed-in user the presenter fetches the list, which arrives in
 * showReadMessages. A signed-out user or a network error goes straight to showReadMessages with
 * null. showReadMessages then appends a placeholder row for each kind that is missing, so the
 * screen always lists every kind. A tap first passes the login check and then sends the row's kind
 * as the "type" extra.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.MessageContract;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.activity.adapter.MessageAdapter;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageListActivity;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.ixtevo.mobile.app.ui.pay.presenter.MessagePresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab (it replaces MessageCenterActivity): one row per message kind (MessageKind 0
 * service reminders, 1 steward, 2 case assistant, 4 company dynamics, 5 workbench reminders, the
 * last not for identity "1"), each opening MessageListActivity. The backend's kinds come first;
 * missing kinds are added empty.
 */
public class WinhcMsgFragment extends BaseFragment<MessageContract.MessagePresenter>
    implements MessageContract.MessageView {

  /**
   * KINDS and KIND_NAMES are parallel arrays: the name at index i labels kind i for analytics, so
   * the two arrays must change together.
   */
  private static final String[] KINDS = {"0", "1", "2", "4", "5"};
  private static final String[] KIND_NAMES = {"服务提醒", "小赢管家", "案件助手", "监测企业动态", "工作台提醒"};

  private MessageAdapter messageAdapter;
  private RecycleViewUtil listController;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_winhc_msg;
  }

  @Override
  public MessageContract.MessagePresenter createPresenter() {
    return new MessagePresenter(getContext(), this);
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
    messageAdapter = new MessageAdapter(getActivity(), new ArrayList<>(), 3, 0);
    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    // load ignores currentPage and pageSize and always fetches the whole kind list.
    listController = new RecycleViewUtil<>(null, recyclerview, messageAdapter, false, new ListLoader.LoadListener() {
      @Override
      public void load(int currentPage, int pageSize) {
        // The kinds come from the backend only for a signed-in user.
        if (UserSessionManager.getInstance().isLoggedIn()) {
          presenter.loadMessages();
        } else {
          showReadMessages(null);
        }
      }
    });
    messageAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
      @Override
      public void onItemClick(View view, int position) {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
          LoginActivity.start(getActivity());
          return;
        }
        // The kind is read from the tapped row. A placeholder row added by showReadMessages still
        // carries its kind, so it opens its list too.
        String kind = messageAdapter.dataList.get(position).getMessageKind();
        // Only a kind found in KINDS is tracked. An unknown kind still opens the list, but sends
        // no analytics event.
        for (int i = 0; i < KINDS.length; i++) {
          if (KINDS[i].equals(kind)) {
            AnalyticsEvents.trackMsgList(KIND_NAMES[i]);
          }
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", kind);
        startTargetActivityWithExtras(MessageListActivity.class, bundle);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    listController.refresh();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      listController.refresh();
    }
  }

  @Override
  public void showReadMessages(List<MessageBean> list) {
    // A null list becomes a new empty one. A non-null list is changed in place, so the caller's
    // list also gains the placeholder rows.
    List<MessageBean> messages = list == null ? new ArrayList<>() : list;
    // The identity defaults to "2" when none is stored, so kind 5 is shown unless the stored value
    // is exactly "1".
    boolean lawyerSide = !"1".equals(LocalConfig.getString("key_identity_value", "2"));
    for (String kind : KINDS) {
      if ("5".equals(kind) && !lawyerSide) {
        continue;
      }
      // Example: if the backend returns kinds 0 and 2 for a lawyer-side user, rows for 1, 4 and 5
      // are appended after them, in KINDS order.
      boolean present = false;
      for (MessageBean message : messages) {
        if (kind.equals(message.getMessageKind())) {
          present = true;
        }
      }
      if (!present) {
        messages.add(new MessageBean(kind));
      }
    }
    listController.onDataLoaded(messages);
  }

  @Override
  public void showUnreadMessages(List<MessageBean> list) {
  }

  /**
   * On a network error the list still shows a placeholder row for every kind instead of staying
   * empty.
   */
  @Override
  public void showNetWorkError() {
    super.showNetWorkError();
    showReadMessages(null);
  }
}

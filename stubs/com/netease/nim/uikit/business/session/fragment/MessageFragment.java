// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a session, the text input with its send button and the more-actions of
 * the session's customization. Sent and received messages of this session join the list.
 */
public class MessageFragment extends Fragment implements ModuleProxy {
    private int containerId;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected Container container;
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView messageListView;
    private EditText messageEditText;
    private List<BaseAction> actions = new ArrayList<>();

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
        Bundle args = getArguments();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        customization = (SessionCustomization) args.getSerializable("customization");
        container = new Container(getActivity(), sessionId, sessionType, this);
        AppConfig.userData = container; // where the app's cards "sent to the chat" find it

        items.addAll(NIMClient.getService(MsgService.class).queryMessages(sessionId, sessionType));
        messageListView = root.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);

        messageEditText = root.findViewById(R.id.editTextMessage);
        Button send = root.findViewById(R.id.buttonSendMessage);
        send.setOnClickListener(v -> {
            String text = messageEditText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
                messageEditText.setText("");
            }
        });

        ViewGroup actionsLayout = root.findViewById(R.id.actionsLayout);
        InputPanel.messageEditText = messageEditText;
        InputPanel.textMessageLayout = root.findViewById(R.id.textMessageLayout);
        if (customization != null) {
            actions = panel(customization);
        }
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView button = new TextView(getContext(), null, 0, R.style.TapWord);
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(button);
        }
        observe(true);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, true);
        return root;
    }

    /**
     * The more-actions panel: a signed-in lawyer (identity "2") gets the lawyer's actions where the session
     * has them, everyone else the session's actions; its other actions follow.
     */
    private static List<BaseAction> panel(SessionCustomization customization) {
        List<BaseAction> panel = new ArrayList<>();
        boolean lawyer = "2".equals(LocalConfig.getString("key_identity_value", "2"));
        List<BaseAction> own = lawyer && customization.lawyerActions != null ? customization.lawyerActions : customization.actions;
        if (own != null) {
            panel.addAll(own);
        }
        if (customization.otherActions != null) {
            panel.addAll(customization.otherActions);
        }
        return panel;
    }

    @Override
    public void onDestroyView() {
        observe(false);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, false);
        if (InputPanel.messageEditText == messageEditText) {
            InputPanel.messageEditText = null;
            InputPanel.textMessageLayout = null;
        }
        if (AppConfig.userData == container) {
            AppConfig.userData = null;
        }
        super.onDestroyView();
    }

    private void observe(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(statusObserver, register);
        service.observeReceiveMessage(receiveObserver, register);
        service.observeAttachmentProgress(progressObserver, register);
    }

    private boolean isMine(IMMessage message) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void show(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        messageListView.scrollToPosition(items.size() - 1);
    }

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        if (TextUtils.equals(account, sessionId)) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    };

    private final Observer<IMMessage> statusObserver = message -> {
        if (isMine(message)) {
            show(message);
        }
    };

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage message : messages) {
            if (isMine(message)) {
                show(message);
            }
        }
    };

    private final Observer<AttachmentProgress> progressObserver = progress -> {
        adapter.putProgress(progress);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(progress.getUuid())) {
                adapter.notifyItemChanged(i);
            }
        }
    };

    /** Draws the rows again (names and states may have changed). */
    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // A refused message is dropped here and false is returned; the UIKit instead saves a local
        // tip saying the message could not be sent, adds it to the list and returns true.
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return false;
        }
        // Here a sent message reaches the list only when statusObserver reports it; the UIKit also
        // adds it to the list as soon as it is sent.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return true;
    }

    /** Hands a result to the action whose request code it carries (index in bits 8+). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}

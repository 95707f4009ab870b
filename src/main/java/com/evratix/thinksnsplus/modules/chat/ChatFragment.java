/*
 * Builds the chat list from the SDK's stored conversation with the user or group named in the
 * arguments, plus an unsent activity card held only in memory. showMessages rebuilds mMessages
 * from scratch each time, and the adapter reads that same list, so every send and every resume
 * refreshes the screen. Typed text and sent cards both go through sendMessage, which sets the
 * group type and the sender id before handing the message to the SDK.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.baseproject.em.bean.TSEMFeatures;
import com.evratix.thinksnsplus.modules.chat.item.ChatRowActivities;
import com.evratix.thinksnsplus.modules.chat.item.ChatRowCall;
import com.evratix.thinksnsplus.modules.chat.item.ChatRowCircle;
import com.evratix.thinksnsplus.widget.chat.TSChatMessageAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.google.gson.Gson;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages with one user and a box to send text; an empty message is refused. A circle card
 * shows as a circle row, an activity card as an activity row; text and calls show as call rows (a
 * call with its call mark). Opened about an activity, its card waits last until it is sent.
 */
public class ChatFragment extends TSFragment<IBasePresenter> {

    /**
     * Shared with the adapter: showMessages clears and refills this list in place instead of
     * replacing it.
     */
    private final List<EMMessage> mMessages = new ArrayList<>();
    private BaseAdapter mAdapter;
    private EditText mEtMessage;
    /** The activity card still to be sent, or null. */
    private EMMessage mActivityCard;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.chat_info_title);
    }

    @Override
    protected void setRightClick() {
        ChatInfoActivity.startChatInfoActivity(requireContext(), getChatUser(), getChatType());
    }

    private int getChatType() {
        // With no arguments or no stored type, the chat counts as one to one (1); only 2 is
        // treated as a group in this class.
        return getArguments() == null ? 1 : getArguments().getInt(ChatActivity.BUNDLE_CHAT_TYPE, 1);
    }

    private String getChatUser() {
        return getArguments() == null ? null : getArguments().getString(ChatActivity.BUNDLE_CHAT_USER);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The card banner shows only for a non-empty card text; null or "" hides it.
        String card = getArguments() == null ? null : getArguments().getString(ChatActivity.BUNDLE_CHAT_CARD);
        TextView tvCard = rootView.findViewById(R.id.tv_chat_card);
        tvCard.setVisibility(TextUtils.isEmpty(card) ? View.GONE : View.VISIBLE);
        tvCard.setText(card);
        ListView lvMessages = rootView.findViewById(R.id.lv_chat_messages);
        mAdapter = new TSChatMessageAdapter(getContext(), mMessages, getChatType() == 2) {
            @Override
            protected EaseChatRow createChatRow(EMMessage message, int position) {
                // The row is chosen by the "ts_features" attribute. No attribute or an empty one
                // gives a call row, JSON whose activity part is set gives an activity row, and any
                // other JSON gives a circle row.
                String features = message.getStringAttribute("ts_features", "");
                if (TextUtils.isEmpty(features)) {
                    return new ChatRowCall(mContext, message, position, this);
                }
                // The activity row's callback hands its card to sendActivityCard.
                return new Gson().fromJson(features, TSEMFeatures.class).getActivity() != null
                        ? new ChatRowActivities(mContext, message, position, this, (card, row) -> sendActivityCard(card))
                        : new ChatRowCircle(mContext, message, position, this);
            }
        };
        lvMessages.setAdapter(mAdapter);
        String activity = getArguments() == null ? null : getArguments().getString(ChatActivity.BUNDLE_CHAT_ACTIVITY);
        if (!TextUtils.isEmpty(activity)) {
            // The pending card is an empty text message built locally. It is not passed to the SDK
            // here; showMessages only appends it.
            mActivityCard = EMMessage.createTxtSendMessage("", getChatUser());
            mActivityCard.setAttribute("ts_features", activity);
            // shown on this device only, nothing in flight
            mActivityCard.setStatus(EMMessage.Status.SUCCESS);
            AuthBean auth = AuthRepository.readAuthBean(requireContext());
            if (auth != null && auth.getUser() != null) {
                // This is the same sender id that sendMessage puts on sent messages; with no
                // logged-in user the sender is left as created.
                mActivityCard.setFrom(String.valueOf(auth.getUser().getUser_id()));
            }
        }
        mEtMessage = rootView.findViewById(R.id.et_chat_message);
        rootView.findViewById(R.id.tv_chat_send).setOnClickListener(v -> send(mEtMessage.getText().toString()));
    }

    @Override
    protected void initData() {
        showMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the chat info may have cleared the messages
        if (mAdapter != null) {
            showMessages();
        }
    }

    private void showMessages() {
        mMessages.clear();
        // Passing false means a missing conversation is not created, so a new chat shows only the
        // pending card, if there is one.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getChatUser(), false);
        if (conversation != null) {
            mMessages.addAll(conversation.getAllMessages());
        }
        if (mActivityCard != null) {
            // It is appended after the stored messages, so the pending card sits last.
            mMessages.add(mActivityCard);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the activity's card (now without its send button) as a message.
     */
    private void sendActivityCard(TSEMFeatures card) {
        EMMessage message = EMMessage.createTxtSendMessage("", getChatUser());
        message.setAttribute("ts_features", new Gson().toJson(card));
        // Cleared before sendMessage, whose showMessages call would otherwise add the pending card
        // again after the sent copy.
        mActivityCard = null;
        sendMessage(message);
    }

    private void send(String text) {
        // Whitespace-only input counts as empty; "  hi " is sent as "hi".
        if (TextUtils.isEmpty(text.trim())) {
            showSnackErrorMessage(getString(R.string.chat_message_empty));
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(text.trim(), getChatUser()));
        // The box is cleared only after a send, so refused input stays for editing.
        mEtMessage.setText("");
    }

    private void sendMessage(EMMessage message) {
        if (getChatType() == 2) {
            // Type 2 sends to the group; otherwise the message keeps the one-to-one type it was
            // created with.
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        AuthBean auth = AuthRepository.readAuthBean(requireContext());
        if (auth != null && auth.getUser() != null) {
            message.setFrom(String.valueOf(auth.getUser().getUser_id()));
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Reloads the list from the conversation after handing the message to the SDK.
        showMessages();
    }
}

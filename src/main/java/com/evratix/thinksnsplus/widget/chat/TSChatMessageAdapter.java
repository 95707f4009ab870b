package com.evratix.thinksnsplus.widget.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatUserInfoBean;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a conversation, one a message. It keeps the senders' info its rows have looked up,
 * by user id, so that later rows of the same sender reuse it, and whether rows show the sender's
 * name (group chats do). Subclasses make the row for each kind of message.
 */
public abstract class TSChatMessageAdapter extends BaseAdapter {

    protected final Context mContext;
    private final List<EMMessage> mMessages;
    private final Map<Long, ChatUserInfoBean> mChatUsers = new HashMap<>();
    private final boolean mDisplayName;

    /**
     * @param messages    the conversation's messages, oldest first
     * @param displayName whether rows show the sender's name
     */
    public TSChatMessageAdapter(Context context, List<EMMessage> messages, boolean displayName) {
        mContext = context;
        mMessages = messages == null ? new ArrayList<>() : messages;
        mDisplayName = displayName;
    }

    /** The senders' info looked up so far, by user id; rows add to it. */
    public Map<Long, ChatUserInfoBean> getmChatUsers() {
        return mChatUsers;
    }

    /** Whether rows show the sender's name. */
    public boolean ismDisplayName() {
        return mDisplayName;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A new row for the message at the position. */
    protected abstract EaseChatRow createChatRow(EMMessage message, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRow row = createChatRow(message, position);
        row.setUpView(message, position, null, null, null);
        return row;
    }
}

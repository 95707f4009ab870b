// Stand-in for the Hyphenate chat SDK and EaseUI (com.hyphenate), a chat service this app does not reach: only the members this app calls.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.EaseChatMessageList;

/**
 * One message row of a chat list. The constructor inflates the row ({@link #onInflateView()}) and
 * finds its views ({@link #onFindViewById()}); {@link #setUpView} then binds a message to it
 * ({@link #onSetUpView()}) and shows its sending status ({@link #onViewUpdate}).
 */
public abstract class EaseChatRow extends LinearLayout {

    /** Told when the user asks to send a failed message again. */
    public interface EaseChatRowActionCallback {
        void onResendClick(EMMessage message);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    /** The message's bubble, found by the subclass. */
    protected View bubbleLayout;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseChatRowActionCallback itemActionCallback;
    protected EaseMessageListItemStyle itemStyle;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    /** Binds the message at the position, with the list's listeners and style, and shows it. */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback, EaseMessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        this.itemStyle = itemStyle;
        onSetUpView();
        onViewUpdate(message);
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Shows the bound message. */
    protected abstract void onSetUpView();

    /** Shows the message's sending status. */
    protected abstract void onViewUpdate(EMMessage message);
}

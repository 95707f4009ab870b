/*
 * Base chat-list row that the other message rows extend. It resolves the sender's user info, draws
 * the avatar, name and timestamp, and switches the send-status indicators to match the message
 * status. The sender id is derived from the message's sender name. When the adapter is a
 * TSChatMessageAdapter, user info is cached in that adapter's map so that later rows can reuse it.
 * Subclasses inflate their own layout and must call super.onFindViewById and super.onSetUpView so
 * that the shared views are bound before they use them.
 */
package com.evratix.thinksnsplus.modules.chat.item;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatUserInfoBean;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.chat.call.TSEMHyphenate;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.chat.TSChatMessageAdapter;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 会话列表item
 */

public class ChatBaseRow extends EaseChatRow {
    /**
     * Public row-type constant; nothing in this class reads it.
     */
    public static final int CHAT_BASE_ROW_CODE = 6;
    public UserAvatarView avatarView;
    public TextView timeView;
    public TextView nameView;
    public ProgressBar progressBar;
    public ImageView statusView;
    public TextView messageStatusView;

    /**
     * Pre-fills the adapter's user cache. The id rule is the same as in getChatUserInfoBean:
     * "admin" maps to 0, and an id that fails to parse maps to -1. Long.parseLong also throws
     * NumberFormatException on null, so an unknown username lands on -1 as well.
     */
    public ChatBaseRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        //缓存用户头像昵称
        long userId;
        try {
            if ("admin".equals(message.getFrom())) {
                userId=0L;
            } else {
                userId = Long.parseLong(SystemRepository.getUserIdByUsername(message
                        .getFrom()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            userId=-1;

        }
        if (adapter instanceof TSChatMessageAdapter) {
            TSChatMessageAdapter adapter1 = (TSChatMessageAdapter) adapter;
            // If the id is already cached, nothing more is done, so the info lookup runs at most
            // once per cached sender.
            if (adapter1.getmChatUsers().containsKey(userId)) {
                return;
            }
            ChatUserInfoBean chatUserInfoBean = TSEMHyphenate.getInstance().getChatUserInfo(userId, message);
            // Info for which isMessageUserInfo() is true is never cached, so getChatUserInfoBean
            // asks TSEMHyphenate for it again on every setup.
            if (!chatUserInfoBean.isMessageUserInfo()) {
                adapter1.getmChatUsers().put(userId, chatUserInfoBean);
            }
        }
    }

    /**
     * 查看别人个人中心
     *
     * @param avatarUserInfo 点击头像的用户信息
     * @param v
     */
    private void openPersonalCenter(ChatUserInfoBean avatarUserInfo, Void v) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_id(avatarUserInfo.getUser_id());
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * Forwards the failed message to the list's action callback. Without a callback, tapping the
     * status icon does nothing.
     */
    private void resendMessage(View view) {
        if (itemActionCallback != null) {
            itemActionCallback.onResendClick(message);
        }
    }

    /**
     * Resolves the sender's id with the same rules as the constructor. It reads the adapter cache
     * first, and only on a miss calls getChatUserInfo. For adapters of any other type, the lookup
     * always goes to getChatUserInfo.
     */
    @NonNull
    private ChatUserInfoBean getChatUserInfoBean() {
        long userId;
        try {
            if ("admin".equals(message.getFrom())) {
                userId=0L;
            } else {

                userId = Long.parseLong(SystemRepository.getUserIdByUsername(message.getFrom()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();

            userId=-1;
        }
        ChatUserInfoBean avatarUserInfo = adapter instanceof TSChatMessageAdapter ? ((TSChatMessageAdapter) adapter).getmChatUsers().get(userId) : null;
        if (avatarUserInfo == null) {
            avatarUserInfo  = TSEMHyphenate.getInstance().getChatUserInfo(userId, message);
        }
        return avatarUserInfo;
    }


    @Override
    public void onInflateView() {

    }

    @Override
    public void onFindViewById() {
        // Subclass layouts may omit the status views, so statusView and messageStatusView are
        // null-checked where they are used.
        avatarView=findViewById(R.id.iv_chat_headpic);
        timeView=findViewById(R.id.tv_chat_time);
        nameView=findViewById(R.id.tv_chat_name);
        statusView =findViewById(R.id.msg_status);
        progressBar =findViewById(R.id.progress_bar);
        messageStatusView=findViewById(R.id.tv_message_status);
        if(messageStatusView!=null){
            messageStatusView.setVisibility(GONE);
        }
        // Fills the inherited bubbleLayout field, which subclasses style and attach clicks to.
        bubbleLayout=findViewById(R.id.rl_chat_bubble);
    }

    @Override
    public void onSetUpView() {
        //时间处理
        if (position == 0) {
            timeView.setText(TimeUtils.getTimeFriendlyForChat(message.getMsgTime()));
            timeView.setVisibility(View.VISIBLE);
        } else {
            // show time stamp if interval with last message is at least 6 minutes
            EMMessage prevMessage = (EMMessage) adapter.getItem(position - 1);
            if (message.getMsgTime() - prevMessage.getMsgTime() >= 360000) {
                timeView.setText(TimeUtils.getTimeFriendlyForChat(message.getMsgTime()));
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }

        }
        //头像处理
        ChatUserInfoBean avatarUserInfo = getChatUserInfoBean();
        ImageUtils.loadChatUserHead(avatarUserInfo, avatarView, false);
        avatarView.setVerifyVisible(View.GONE);
        // The name is shown only if the TSChatMessageAdapter asks for it. Otherwise the layout's
        // visibility is left as it is, but the text is still set.
        if (adapter instanceof TSChatMessageAdapter) {
            nameView.setVisibility(((TSChatMessageAdapter) adapter).ismDisplayName() ? View.VISIBLE : View.GONE);
        }

        nameView.setText(avatarUserInfo.getName());

        // throttleFirst drops any further avatar taps within one second of the first, which
        // prevents opening duplicate profile screens.
        RxView.clicks(avatarView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> openPersonalCenter(avatarUserInfo,aVoid));
        if (statusView!= null) {
            statusView.setOnClickListener(view -> resendMessage(view));
        }
    }

    /**
     * Chooses the indicator state from the message status. Any status other than these four
     * changes nothing.
     */
    @Override
    public void onViewUpdate(EMMessage message) {
        if (message.status() == EMMessage.Status.CREATE) {
            onMessageCreate();
        } else if (message.status() == EMMessage.Status.SUCCESS) {
            onMessageSuccess(message);
        } else if (message.status() == EMMessage.Status.FAIL) {
            onMessageError();
        } else if (message.status() == EMMessage.Status.INPROGRESS) {
            onMessageInProgress();
        }
    }

    /**
     * 消息创建，显示发送进度条
     */
    public void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        messageStatusView.setVisibility(View.GONE);
        if (statusView!= null) {
            statusView.setVisibility(View.GONE);
        }
          }

    /**
     * 消息发送失败，显示发送状态图片
     */
    public void onMessageError() {
        progressBar.setVisibility(View.GONE);
        messageStatusView.setVisibility(View.GONE);
        if (statusView!= null) {
            statusView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新消息发送状态，发送进度条默认可见
     */
    public void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        messageStatusView.setVisibility(View.GONE);
        if (statusView!= null) {
            statusView.setVisibility(View.GONE);
        }
    }


    /**
     * 发送成功之后的处理，默认发送状态图片不可见
     */
    public void onMessageSuccess(EMMessage message) {

        progressBar.setVisibility(View.GONE);
        if (statusView!= null) {
            statusView.setVisibility(View.GONE);
        }

        // Whatever the acked flag is, setMessageAcked hides all three indicators, so success
        // always ends with no progress, error icon or status text showing.
        setMessageAcked(message.isAcked());
    }


    public void setMessageAcked(boolean isAcked){
      progressBar.setVisibility(View.GONE);
        if (statusView!= null) {
            statusView.setVisibility(View.GONE);
        }
        messageStatusView.setVisibility(View.GONE);
    }
}

package com.evratix.thinksnsplus.modules.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * A conversation with a user through the chat SDK; a goods or activity card shows above it when the
 * chat was opened from one.
 */
public class ChatActivity extends TSActivity<IBasePresenter, ChatFragment> {

    public static final String BUNDLE_CHAT_USER = "chat_user";
    public static final String BUNDLE_CHAT_TYPE = "chat_type";
    public static final String BUNDLE_CHAT_CARD = "chat_card";

    /**
     * A chat of this type (1: one to one, 2: a group) with the user or group of this id.
     */
    public static void startChatActivity(Context context, String userId, int chatType) {
        startChatActivity(context, userId, chatType, null);
    }

    /**
     * A chat about this goods with its seller.
     */
    public static void startChatActivity(Context context, String userId, int chatType, GoodsBean goodsBean) {
        start(context, userId, chatType, goodsBean == null ? null : goodsBean.getTitle());
    }

    /**
     * A chat about this activity with its creator.
     */
    public static void startChatActivityForActivities(Context context, String userId, int chatType, ActivitiesBean activitiesBean) {
        start(context, userId, chatType, activitiesBean == null ? null : activitiesBean.getTitle());
    }

    private static void start(Context context, String userId, int chatType, String card) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(BUNDLE_CHAT_USER, userId);
        intent.putExtra(BUNDLE_CHAT_TYPE, chatType);
        intent.putExtra(BUNDLE_CHAT_CARD, card);
        context.startActivity(intent);
    }

    @Override
    protected ChatFragment getFragment() {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CHAT_USER, getIntent().getStringExtra(BUNDLE_CHAT_USER));
        bundle.putString(BUNDLE_CHAT_CARD, getIntent().getStringExtra(BUNDLE_CHAT_CARD));
        bundle.putInt(BUNDLE_CHAT_TYPE, getIntent().getIntExtra(BUNDLE_CHAT_TYPE, 1));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The chat goes through the chat SDK alone; this screen has no presenter.
    }
}

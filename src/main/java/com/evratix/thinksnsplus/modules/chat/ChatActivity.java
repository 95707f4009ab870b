package com.evratix.thinksnsplus.modules.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.google.gson.JsonObject;

/**
 * A conversation with a user through the chat SDK; a goods or activity card shows above it when the
 * chat was opened from one.
 */
public class ChatActivity extends TSActivity<IBasePresenter, ChatFragment> {

    public static final String BUNDLE_CHAT_USER = "chat_user";
    public static final String BUNDLE_CHAT_TYPE = "chat_type";
    public static final String BUNDLE_CHAT_CARD = "chat_card";
    public static final String BUNDLE_CHAT_ACTIVITY = "chat_activity";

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
     * A chat about this activity with its creator; the activity's card waits to be sent.
     */
    public static void startChatActivityForActivities(Context context, String userId, int chatType, ActivitiesBean activitiesBean) {
        Intent intent = intent(context, userId, chatType, null);
        if (activitiesBean != null) {
            // the card as a chat message carries it (TSEMFeatures), still to be sent
            JsonObject activity = new JsonObject();
            activity.addProperty("title", activitiesBean.getTitle());
            activity.addProperty("send", true);
            activity.addProperty("interesteds_count", activitiesBean.getInteresteds_count());
            activity.addProperty("want_joins_count", activitiesBean.getWant_joins_count());
            activity.addProperty("date", activitiesBean.getDate());
            activity.addProperty("area", activitiesBean.getArea());
            activity.addProperty("address", activitiesBean.getAddress());
            activity.addProperty("expense", activitiesBean.getExpense());
            activity.addProperty("image", activitiesBean.getAvatar() == null ? null : activitiesBean.getAvatar().getUrl());
            JsonObject features = new JsonObject();
            features.addProperty("id", activitiesBean.getId());
            features.add("activity", activity);
            intent.putExtra(BUNDLE_CHAT_ACTIVITY, features.toString());
        }
        context.startActivity(intent);
    }

    private static void start(Context context, String userId, int chatType, String card) {
        context.startActivity(intent(context, userId, chatType, card));
    }

    private static Intent intent(Context context, String userId, int chatType, String card) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(BUNDLE_CHAT_USER, userId);
        intent.putExtra(BUNDLE_CHAT_TYPE, chatType);
        intent.putExtra(BUNDLE_CHAT_CARD, card);
        return intent;
    }

    @Override
    protected ChatFragment getFragment() {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CHAT_USER, getIntent().getStringExtra(BUNDLE_CHAT_USER));
        bundle.putString(BUNDLE_CHAT_CARD, getIntent().getStringExtra(BUNDLE_CHAT_CARD));
        bundle.putString(BUNDLE_CHAT_ACTIVITY, getIntent().getStringExtra(BUNDLE_CHAT_ACTIVITY));
        bundle.putInt(BUNDLE_CHAT_TYPE, getIntent().getIntExtra(BUNDLE_CHAT_TYPE, 1));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The chat goes through the chat SDK alone; this screen has no presenter.
    }
}

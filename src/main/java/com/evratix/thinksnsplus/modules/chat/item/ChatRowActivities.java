/*
 * Chat row that shows an activity card read from the message's "ts_features" JSON attribute. When
 * the card's send flag is true, it shows a send button with counts of interested and joining
 * users. Otherwise it shows the date, address and expense. Tapping the bubble opens the activity
 * detail screen. Tapping send hands a copy of the card to OnActivityCardSendClickLisenler with the
 * send flag cleared. Every handler parses the JSON again from the message instead of keeping
 * parsed state.
 */
package com.evratix.thinksnsplus.modules.chat.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.em.bean.TSEMFeatures;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.utils.ShopUtils;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 计划卡片
 */

public class ChatRowActivities extends ChatBaseRow {
    public TextView titleView;
    public TextView sendView;
    public ImageView coverView;
    public TextView countView;
    public TextView timeTipView;
    public TextView timeView;
    public TextView addressTipView;
    public TextView addressView;
    public TextView expenseTipView;
    public TextView expenseView;
    public OnActivityCardSendClickLisenler sendClickListener;

    /**
     * The base constructor runs before sendClickListener is assigned, but it does not use the
     * listener.
     */
    public ChatRowActivities(Context context, EMMessage message, int position, BaseAdapter adapter,OnActivityCardSendClickLisenler sendClickListener) {
        super(context, message, position, adapter);
        this.sendClickListener=sendClickListener;
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.item_chat_list_activities, this);
    }

    @Override
    public void onFindViewById() {
        // The base views, including bubbleLayout, must be bound first; the card views are found in
        // the same inflated layout afterwards.
        super.onFindViewById();
        countView= findViewById(R.id.tv_activities_des);
        timeTipView = findViewById(R.id.tv_activities_time_tip);
        timeView = findViewById(R.id.tv_activities_time);
        addressTipView = findViewById(R.id.tv_activities_adress_tip);
        addressView = findViewById(R.id.tv_activities_adress);
        expenseTipView = findViewById(R.id.tv_activities_expense_tip);
        expenseView = findViewById(R.id.tv_activities_expense);

        titleView = findViewById(R.id.tv_activities_title);
        sendView = findViewById(R.id.tv_activities_msg_send);
        coverView = findViewById(R.id.iv_activities_cover);
        // The send click is wired here, once per view binding. Stream errors are printed rather
        // than crashing, and taps closer than one second apart are dropped.
        RxView.clicks(sendView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCardSendClick(aVoid), Throwable::printStackTrace);

    }

    @Override
    public void onSetUpView() {
        super.onSetUpView();
        // An empty or missing attribute skips all card setup, leaving only the base row's avatar,
        // name and time.
        String featuerString = message.getStringAttribute("ts_features","");
        if (!TextUtils.isEmpty(featuerString)) {
            TSEMFeatures featuresMessgaeBean = new Gson().fromJson(featuerString, TSEMFeatures.class);
            if(featuresMessgaeBean!=null){
                titleView.setText(featuresMessgaeBean.getActivity().getTitle());
                // A null send flag counts as false, so only an explicit true switches the card to
                // the send layout.
                boolean isSend= featuresMessgaeBean.getActivity().getSend() != null && featuresMessgaeBean.getActivity().getSend();

                // The two groups of views are mutually exclusive: the send button and counts are
                // shown exactly when the date, address and expense rows are hidden.
                bubbleLayout.setBackgroundResource(isSend?R.drawable.shape_bg_chat_featuers_white:R.drawable.shape_bg_chat_features_gray_padding);
                sendView.setVisibility(isSend?View.VISIBLE:View.GONE);

                countView.setVisibility(isSend?View.VISIBLE:View.GONE);

                timeTipView.setVisibility(isSend?View.GONE:View.VISIBLE);
                timeView.setVisibility(isSend?View.GONE:View.VISIBLE);
                addressTipView.setVisibility(isSend?View.GONE:View.VISIBLE);
                addressView.setVisibility(isSend?View.GONE:View.VISIBLE);
                expenseTipView.setVisibility(isSend?View.GONE:View.VISIBLE);
                expenseView.setVisibility(isSend?View.GONE:View.VISIBLE);
                if(isSend){

                    // Builds the text "interested/want-to-join". A count of 3 interested and 0
                    // joining gives the formatted interested string with 3, then "/", then the
                    // fixed no-one-joining string.
                    String interesteds_info = featuresMessgaeBean.getActivity().getInteresteds_count()>0?
                            context.getString(R.string.activity_intrest_person_format,featuresMessgaeBean.getActivity().getInteresteds_count())
                            : context.getString(R.string.activity_intrest_noperson);
                    String want_joins_info = featuresMessgaeBean.getActivity().getWant_joins_count()>0?
                            context.getString(R.string.activity_want_join_person_format,featuresMessgaeBean.getActivity().getWant_joins_count())
                            : context.getString(R.string.activity_want_join_noperson);
                    countView.setText(interesteds_info+"/"+want_joins_info);

                }else
                {

                    // Falls back to the placeholder string when no date is given. Otherwise it
                    // strips a "00:00:00" time part and trims the leftover space.
                    String date = getContext().getString(R.string.just_no);
                    if (featuresMessgaeBean.getActivity().getDate() != null) {
                        date = featuresMessgaeBean.getActivity().getDate();
                        // 去掉时分秒
                        date = date.replace("00:00:00", "");
                        date = date.trim();
                    }
                    timeView.setText(date);
                    // Area and address are joined with a space. When only the address is present,
                    // the result starts with a space.
                    String address = "";
                    if (featuresMessgaeBean.getActivity().getArea() != null) {
                        address += featuresMessgaeBean.getActivity().getArea();
                    }
                    if (featuresMessgaeBean.getActivity().getAddress() != null) {
                        address += " " + featuresMessgaeBean.getActivity().getAddress();
                    }
                    addressView.setText(address);
                    // A positive expense is formatted by ShopUtils and followed by the unit
                    // string. Zero or below shows the free label.
                    if (featuresMessgaeBean.getActivity().getExpense() > 0) {
                        String money = ShopUtils.convertPriceToStr(context,featuresMessgaeBean.getActivity().getExpense());
                        String unit = context.getString(R.string.yuan);
                        StringBuilder expense = new StringBuilder();
                        expense.append(money).append(unit);
                        expenseView.setText(expense.toString());
                    } else {
                        expenseView.setText(context.getString(R.string.free));
                    }
                }

                // The same placeholder drawable covers both loading and a failed or null image
                // URL.
                Glide.with(context).load(featuresMessgaeBean.getActivity().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image).into(coverView);

            }
        }
    }

    /**
     * The bubble click is subscribed after the base setup, so that it captures the message passed
     * to this call.
     */
    @Override
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener, EaseChatRow.EaseChatRowActionCallback itemActionCallback, EaseMessageListItemStyle itemShowType) {
        super.setUpView(message, position, itemClickListener, itemActionCallback, itemShowType);
        RxView.clicks(bubbleLayout).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCardClick(message,aVoid), Throwable::printStackTrace);
    }

    /**
     * 点击消息体跳转
     *
     * @param message
     * @param v
     */
    private void onCardClick(EMMessage message, Void v) {
        // The detail screen receives a bean carrying only the top-level features id; it is not
        // read from the nested activity object.
        String featuerString = message.getStringAttribute("ts_features","");
        if (!TextUtils.isEmpty(featuerString)) {
            TSEMFeatures featuresMessgaeBean = new Gson().fromJson(featuerString, TSEMFeatures.class);
            ActivitiesBean activitiesBean=new ActivitiesBean();
            activitiesBean.setId(featuresMessgaeBean.getId());
            ActivitiesDetailActivity.Companion.start(getContext(),activitiesBean);
        }
    }

    /**
     * 点击发送卡片
     */
    private void onCardSendClick(Void aVoid) {
        // This needs both a card payload and a listener. It reads the row's current message field,
        // not a parameter.
        String featuerString = message.getStringAttribute("ts_features","");
        if (!TextUtils.isEmpty(featuerString) && sendClickListener != null) {
            TSEMFeatures featuresMessgaeBean = new Gson().fromJson(featuerString, TSEMFeatures.class);
            // Clearing the send flag to null means that a card rendered from this object takes the
            // detail form, because onSetUpView treats null as false.
            featuresMessgaeBean.getActivity().setSend(null);
            sendClickListener.onActivityCardSendClick(featuresMessgaeBean,position);
        }
    }
    /**
     * Receives the parsed card and the row position in the list.
     */
    public interface  OnActivityCardSendClickLisenler{
        void onActivityCardSendClick(TSEMFeatures futuresBean, int position);
    }
}

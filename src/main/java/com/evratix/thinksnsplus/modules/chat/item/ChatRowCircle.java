/*
 * Chat row that shows a circle card read from the message's "ts_features" JSON: title, description
 * and cover image. On received messages it adds an invitation line built from the title, with a
 * divider above it.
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
import com.evratix.baseproject.em.bean.TSEMFeatures;
import com.evratix.thinksnsplus.R;

/**
 * @Describe  聊天框圈子卡片
 */

public class ChatRowCircle extends ChatBaseRow {
    public ImageView coverView;
    public TextView  desView;
    public TextView  tipView;
    public TextView  titleView;
    public View      lineView;

    public ChatRowCircle(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(R.layout.item_chat_list_circle, this);
    }

    @Override
    public void onFindViewById() {
        super.onFindViewById();
        desView = findViewById(R.id.tv_circle_des);
        tipView = findViewById(R.id.tv_circle_tip_msg);
        lineView = findViewById(R.id.tv_circle_line);

        titleView = findViewById(R.id.tv_circle_title);
        coverView = findViewById(R.id.iv_circle_cover);


    }

    @Override
    public void onSetUpView() {
        // Base setup runs first so that the avatar, name and time are in place before the card
        // fields are filled.
        super.onSetUpView();
        String featuerString = message.getStringAttribute("ts_features","");
        // A missing or empty attribute leaves the card views as inflated, and nothing is parsed.
        if (!TextUtils.isEmpty(featuerString)) {
            TSEMFeatures featuresMessgaeBean = new Gson().fromJson(featuerString, TSEMFeatures.class);
            if(featuresMessgaeBean!=null){
                titleView.setText(featuresMessgaeBean.getData().getTitle());
                desView.setText(featuresMessgaeBean.getData().getDes());
                // Any direction other than SEND counts as received, so only the sender's own copy
                // hides the invitation tip.
                boolean isReceiveMsg=message.direct() != EMMessage.Direct.SEND;
                if(isReceiveMsg){
                    tipView.setText(context.getString(R.string.some_one_invite_join_circle_format,featuresMessgaeBean.getData().getTitle()));
                    tipView.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                }else {
                    tipView.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
                // The cover loads from the card data. A null or failing URL shows the default
                // shape drawable.
                Glide.with(context).load(featuresMessgaeBean.getData().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.shape_default_image).error(R.drawable.shape_default_image).into(coverView);
            }
        }
    }
}

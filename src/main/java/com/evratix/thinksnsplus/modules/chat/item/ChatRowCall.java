/*
 * Chat row for call-record messages. It picks a receive or send layout by direction, shows the
 * text body, and sets a phone or video icon based on the message's boolean attributes. The icon is
 * grey for received calls and blue for sent ones.
 */
package com.evratix.thinksnsplus.modules.chat.item;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 通话消息
 */

public class ChatRowCall extends ChatBaseRow {
    public TextView     contentView;
    public ImageView    callTypeIcon;
    public ChatRowCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    public void onInflateView() {
        // The layout depends on direction. Only RECEIVE gets the receive layout; any other
        // direction gets the send layout.
        inflater.inflate(message.direct( ) == EMMessage.Direct.RECEIVE ? R.layout.item_chat_list_receive_call
                : R.layout.item_chat_list_send_call, this);
    }

    @Override
    public void onFindViewById() {
        super.onFindViewById();
        callTypeIcon = findViewById(R.id.iv_call_type);
        contentView = findViewById(R.id.tv_chat_content);

    }

    @Override
    public void onSetUpView() {
        super.onSetUpView();
        // Any failure, such as a body that is not a text body making the cast throw
        // ClassCastException, is printed, and the icon setup is skipped.
        try {
            //处理文字
            // 设置文字内容
            EMTextMessageBody txtBody = (EMTextMessageBody)message.getBody();
            contentView.setText(txtBody.getMessage());

            // The voice flag is checked first, so a message with both flags gets a phone icon. A
            // message with neither flag keeps the layout's default icon.
            if (message.getBooleanAttribute("is_voice_call", false)) {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    callTypeIcon.setImageResource(R.mipmap.btn_chat_greyphone);
                }else{
                    callTypeIcon.setImageResource(R.mipmap.btn_chat_bluephone);
                }
            }else if(message.getBooleanAttribute("is_video_call", false)){
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    callTypeIcon.setImageResource(R.mipmap.btn_chat_greyvideo);
                }else{
                    callTypeIcon.setImageResource(R.mipmap.btn_chat_bluevideo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

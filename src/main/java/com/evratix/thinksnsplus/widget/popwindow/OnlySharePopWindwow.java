package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * Share targets rising from the bottom: an optional tip, then WeChat (position 0) and WeChat
 * Moments (position 1), then cancel, which hides the popup. The listener decides whether a
 * target's tap hides it.
 */
public class OnlySharePopWindwow extends CustomPopupWindow {

    /** Told which share target was tapped. */
    public interface OnShareItemClickListener {
        /**
         * @param position 0 for WeChat, 1 for WeChat Moments
         * @param view     the tapped target
         */
        void onItemClick(int position, View view);
    }

    public static Builder builder() {
        return new Builder();
    }

    private OnlySharePopWindwow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                true, true, 0.8f);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        int[] targets = {R.id.tv_pop_only_share_wechat, R.id.tv_pop_only_share_moments};
        for (int i = 0; i < targets.length; i++) {
            int position = i;
            content.findViewById(targets[i]).setOnClickListener(v -> {
                if (builder.mListener != null) {
                    builder.mListener.onItemClick(position, v);
                }
            });
        }
        content.findViewById(R.id.tv_pop_only_share_cancel).setOnClickListener(v -> dismiss());
    }

    public static class Builder {
        private Activity mActivity;
        private String mTip;
        private int mAnimationStyle;
        private OnShareItemClickListener mListener;

        /** Told which share target was tapped. */
        public Builder onShareItemClickLisener(OnShareItemClickListener listener) {
            mListener = listener;
            return this;
        }

        /** A tip above the targets; none hides the tip line. */
        public Builder tip(String tip) {
            mTip = tip;
            return this;
        }

        /** The style resource of the popup's show and hide animations. */
        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /** The activity the popup shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public OnlySharePopWindwow build() {
            View content = LayoutInflater.from(mActivity).inflate(R.layout.pop_only_share, null);
            TextView tip = content.findViewById(R.id.tv_pop_only_share_tip);
            tip.setText(mTip);
            tip.setVisibility(TextUtils.isEmpty(mTip) ? View.GONE : View.VISIBLE);
            return new OnlySharePopWindwow(this, content);
        }
    }
}

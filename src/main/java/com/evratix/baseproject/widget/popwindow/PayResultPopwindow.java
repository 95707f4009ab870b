package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A screen-filling result of a payment: an image, a tip under it in its own colour, an optional
 * error text, and up to two buttons. Only buttons with a text show.
 */
public class PayResultPopwindow extends CustomPopupWindow {

    /** Called when its button is tapped. */
    public interface OnButtonClickListener {
        void onClicked();
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayResultPopwindow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER,
                builder.mFocus, builder.mOutsideTouch, builder.mBackgroundAlpha);
    }

    private static PayResultPopwindow create(Builder builder) {
        View content = LayoutInflater.from(builder.mActivity).inflate(R.layout.view_pay_result_popwindow, null);
        ImageView image = content.findViewById(R.id.iv_pay_result_popwindow_image);
        if (builder.mImageRes != 0) {
            image.setImageResource(builder.mImageRes);
        }
        TextView imageTip = content.findViewById(R.id.tv_pay_result_popwindow_image_tip);
        setText(imageTip, builder.mImageTip, null);
        if (builder.mImageTipColor != 0) {
            imageTip.setTextColor(ContextCompat.getColor(builder.mActivity, builder.mImageTipColor));
        }
        setText(content.findViewById(R.id.tv_pay_result_popwindow_error_tip), builder.mErrorTip, null);
        setText(content.findViewById(R.id.tv_pay_result_popwindow_one), builder.mOneText, builder.mOneListener);
        setText(content.findViewById(R.id.tv_pay_result_popwindow_two), builder.mTwoText, builder.mTwoListener);
        return new PayResultPopwindow(builder, content);
    }

    /** Shows text on the view, or hides the view when there is no text. */
    private static void setText(TextView view, String text, OnButtonClickListener listener) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (listener != null) {
            view.setOnClickListener(v -> listener.onClicked());
        }
    }

    public static class Builder {
        private Activity mActivity;
        private int mImageRes;
        private String mImageTip;
        private int mImageTipColor;
        private String mErrorTip;
        private String mOneText;
        private String mTwoText;
        private OnButtonClickListener mOneListener;
        private OnButtonClickListener mTwoListener;
        private boolean mFocus = true;
        private boolean mOutsideTouch = true;
        private float mBackgroundAlpha = 1f;

        /** The activity the result shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The result image, a drawable resource. */
        public Builder imageRes(int imageRes) {
            mImageRes = imageRes;
            return this;
        }

        /** The text under the image. */
        public Builder imageTip(String imageTip) {
            mImageTip = imageTip;
            return this;
        }

        /** The colour resource of the text under the image; 0 keeps the default. */
        public Builder imageTipColor(int colorRes) {
            mImageTipColor = colorRes;
            return this;
        }

        /** Why the payment failed; none hides the error line. */
        public Builder errorTip(String errorTip) {
            mErrorTip = errorTip;
            return this;
        }

        public Builder oneText(String text) {
            mOneText = text;
            return this;
        }

        public Builder twoText(String text) {
            mTwoText = text;
            return this;
        }

        public Builder onOneClickLisenter(OnButtonClickListener listener) {
            mOneListener = listener;
            return this;
        }

        public Builder onTwoClickLisenter(OnButtonClickListener listener) {
            mTwoListener = listener;
            return this;
        }

        /** Whether the result takes focus, so that the back key dismisses it (default true). */
        public Builder isFocus(boolean focus) {
            mFocus = focus;
            return this;
        }

        /** Whether a tap outside the result dismisses it (default true). */
        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        /** The alpha of the activity's window while the result shows (default 1). */
        public Builder backgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public PayResultPopwindow build() {
            return create(this);
        }
    }
}

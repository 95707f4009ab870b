package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * Asks a seller to fill in the merchant information before publishing goods: a leave button on
 * the left and a fill-in button on the right. Either button hides the tip, then tells the
 * listener.
 */
public class MerchantInfoTipPopWindow extends CustomPopupWindow {

    /** Told which button of the tip was tapped. */
    public interface OnMerchantInfoTipButtonClicklisenler {
        void onLeftClicke();

        void onRightClicke();
    }

    public static Builder builder() {
        return new Builder();
    }

    private MerchantInfoTipPopWindow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                builder.mFocus, builder.mOutsideTouch, builder.mBackgroundAlpha);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        OnMerchantInfoTipButtonClicklisenler listener = builder.mListener;
        content.findViewById(R.id.tv_pop_merchant_info_tip_left).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeftClicke();
            }
        });
        content.findViewById(R.id.tv_pop_merchant_info_tip_right).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightClicke();
            }
        });
    }

    public static class Builder {
        private Activity mActivity;
        private OnMerchantInfoTipButtonClicklisenler mListener;
        private boolean mFocus = true;
        private boolean mOutsideTouch = true;
        private int mAnimationStyle;
        private float mBackgroundAlpha = 0.8f;

        /** Told which button was tapped. */
        public Builder OnMerchantInfoTipButtonClicklisenler(OnMerchantInfoTipButtonClicklisenler listener) {
            mListener = listener;
            return this;
        }

        /** The activity the tip shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** Whether the tip takes focus, so that the back key dismisses it (default true). */
        public Builder isFocus(boolean focus) {
            mFocus = focus;
            return this;
        }

        /** Whether a tap outside the tip dismisses it (default true). */
        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        /** The style resource of the tip's show and hide animations. */
        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /** The alpha of the activity's window while the tip shows (default 0.8). */
        public Builder backgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public MerchantInfoTipPopWindow build() {
            View content = LayoutInflater.from(mActivity).inflate(R.layout.pop_merchant_info_tip, null);
            return new MerchantInfoTipPopWindow(this, content);
        }
    }
}

package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/**
 * The notice a buyer must read before paying, in the middle of the screen, with a cancel button
 * on the left and an agree button on the right. Either button hides the notice, then tells the
 * listener.
 */
public class PayReadingPopWindow extends CustomPopupWindow {

    /** Told which button of the notice was tapped. */
    public interface CenterPopWindowItemClickListener {
        void onRightClicked();

        void onLeftClicked();
    }

    public static Builder builder() {
        return new Builder();
    }

    private PayReadingPopWindow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                builder.mFocus, builder.mOutsideTouch, builder.mBackgroundAlpha);
        CenterPopWindowItemClickListener listener = builder.mListener;
        content.findViewById(R.id.tv_pop_pay_reading_left).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeftClicked();
            }
        });
        content.findViewById(R.id.tv_pop_pay_reading_right).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightClicked();
            }
        });
    }

    private static PayReadingPopWindow create(Builder builder) {
        View content = LayoutInflater.from(builder.mActivity).inflate(R.layout.pop_pay_reading, null);
        ((TextView) content.findViewById(R.id.tv_pop_pay_reading_des)).setText(builder.mDesStr);
        return new PayReadingPopWindow(builder, content);
    }

    public static class Builder {
        private Activity mActivity;
        private String mDesStr;
        private CenterPopWindowItemClickListener mListener;
        private boolean mFocus = true;
        private boolean mOutsideTouch = true;
        private float mBackgroundAlpha = 0.8f;

        /** The activity the notice shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The notice's text. */
        public Builder desStr(String desStr) {
            mDesStr = desStr;
            return this;
        }

        /** Told which button was tapped. */
        public Builder buildCenterPopWindowItem1ClickListener(CenterPopWindowItemClickListener listener) {
            mListener = listener;
            return this;
        }

        /** Whether the notice takes focus, so that the back key dismisses it (default true). */
        public Builder isFocus(boolean focus) {
            mFocus = focus;
            return this;
        }

        /** Whether a tap outside the notice dismisses it (default true). */
        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        public PayReadingPopWindow build() {
            return create(this);
        }
    }
}

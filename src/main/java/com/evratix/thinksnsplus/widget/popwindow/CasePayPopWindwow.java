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
 * The deposit payment of a legal case, rising from the bottom: a tip, the total in yuan and a pay
 * button. The button's listener decides what paying does and whether the popup hides; the close
 * button hides it.
 */
public class CasePayPopWindwow extends CustomPopupWindow {

    public static Builder builder() {
        return new Builder();
    }

    private CasePayPopWindwow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                true, true, 0.8f);
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        content.findViewById(R.id.iv_pop_case_pay_close).setOnClickListener(v -> dismiss());
    }

    private static CasePayPopWindwow create(Builder builder) {
        View content = LayoutInflater.from(builder.mActivity).inflate(R.layout.pop_case_pay, null);
        ((TextView) content.findViewById(R.id.tv_pop_case_pay_tip)).setText(builder.mTip);
        ((TextView) content.findViewById(R.id.tv_pop_case_pay_total))
                .setText(builder.mActivity.getString(R.string.pop_case_pay_total_format, builder.mTotal));
        content.findViewById(R.id.tv_pop_case_pay_button).setOnClickListener(builder.mButtonClick);
        return new CasePayPopWindwow(builder, content);
    }

    public static class Builder {
        private Activity mActivity;
        private String mTip;
        private String mTotal;
        private int mAnimationStyle;
        private View.OnClickListener mButtonClick;

        /** The activity the popup shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** What is paid for. */
        public Builder tip(String tip) {
            mTip = tip;
            return this;
        }

        /** The amount to pay, in yuan. */
        public Builder total(String total) {
            mTotal = total;
            return this;
        }

        /** The style resource of the popup's show and hide animations. */
        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        /** Called when the pay button is tapped. */
        public Builder buttonClick(View.OnClickListener listener) {
            mButtonClick = listener;
            return this;
        }

        public CasePayPopWindwow build() {
            return create(this);
        }
    }
}

package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean;
import com.evratix.thinksnsplus.utils.ShopUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The options (specifications) of a goods, rising from the bottom: the price, one row per option
 * and a sure button. A tap chooses an option (or, with multiple choice, turns it on and off);
 * options out of stock cannot be chosen. The price shown is the current price plus the extra
 * price of the chosen options. The sure button gives the chosen options, in list order, to its
 * listener, which decides whether the popup hides.
 */
public class ChooseOptionsPopWindwow extends CustomPopupWindow {

    /** Told the options chosen when the sure button is tapped (empty when none). */
    public interface OnSureClickListener {
        void onSureClick(List<GoodsOptionBean> chosen);
    }

    private final Activity mActivity;
    private final List<GoodsOptionBean> mOptions;
    private final long mCurrentPrice;
    private final boolean mMultipleChoose;
    private final List<TextView> mOptionViews = new ArrayList<>();
    private final TextView mPriceView;

    public static Builder builder() {
        return new Builder();
    }

    private ChooseOptionsPopWindwow(Builder builder, View content) {
        super(builder.mActivity, content, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,
                true, true, 0.8f);
        mActivity = builder.mActivity;
        mOptions = builder.mOptions == null ? new ArrayList<>() : builder.mOptions;
        mCurrentPrice = builder.mCurrentPrice;
        mMultipleChoose = builder.mMultipleChoose;
        mPriceView = content.findViewById(R.id.tv_pop_choose_options_price);
        LinearLayout list = content.findViewById(R.id.ll_pop_choose_options_list);
        for (GoodsOptionBean option : mOptions) {
            TextView item = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_options_item, list, false);
            item.setText(option.getName());
            item.setEnabled(option.getInventory() > 0);
            item.setOnClickListener(this::onOptionClick);
            list.addView(item);
            mOptionViews.add(item);
        }
        content.findViewById(R.id.tv_pop_choose_options_sure).setOnClickListener(v -> {
            if (builder.mSureListener != null) {
                builder.mSureListener.onSureClick(getChosen());
            }
        });
        updatePrice();
    }

    private void onOptionClick(View view) {
        boolean chosen = !view.isSelected();
        if (!mMultipleChoose) {
            for (TextView item : mOptionViews) {
                item.setSelected(false);
            }
        }
        view.setSelected(chosen);
        updatePrice();
    }

    private List<GoodsOptionBean> getChosen() {
        List<GoodsOptionBean> chosen = new ArrayList<>();
        for (int i = 0; i < mOptionViews.size(); i++) {
            if (mOptionViews.get(i).isSelected()) {
                chosen.add(mOptions.get(i));
            }
        }
        return chosen;
    }

    private void updatePrice() {
        long price = mCurrentPrice;
        for (GoodsOptionBean option : getChosen()) {
            price += option.getExtra();
        }
        mPriceView.setText(ShopUtils.convertPriceDisplay(mActivity, price));
    }

    public static class Builder {
        private Activity mActivity;
        private List<GoodsOptionBean> mOptions;
        private long mCurrentPrice;
        private boolean mMultipleChoose;
        private OnSureClickListener mSureListener;

        /** The activity the popup shows over. */
        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /** The options to choose from. */
        public Builder bindData(List<GoodsOptionBean> options) {
            mOptions = options;
            return this;
        }

        /** The price of one piece without options, in fen. */
        public Builder currentPrice(long price) {
            mCurrentPrice = price;
            return this;
        }

        /** Whether several options may be chosen (default one). */
        public Builder isMultipleChoose(boolean multipleChoose) {
            mMultipleChoose = multipleChoose;
            return this;
        }

        /** Told the chosen options when the sure button is tapped. */
        public Builder setOnSureClickListener(OnSureClickListener listener) {
            mSureListener = listener;
            return this;
        }

        public ChooseOptionsPopWindwow build() {
            View content = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_options, null);
            return new ChooseOptionsPopWindwow(this, content);
        }
    }
}

package com.evratix.thinksnsplus.widget.popwindow;

import android.content.Context;
import android.widget.TextView;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Buying a knowledge, at the bottom of the screen: its title, its price in score (named as the
 * presenter's gold name) and a pay button. The pay button tells the listener, which decides what
 * paying does and whether the popup hides; the close button hides it.
 */
public class KownlegePayPopView extends BottomPopupView {

    /** Told when the pay button is tapped. */
    public interface OnPayClickLisenler {
        void onPayClicked();
    }

    private final KownledgeBean mKownledge;
    private final OnPayClickLisenler mListener;
    private final IBaseTouristPresenter mPresenter;

    /**
     * @param kownledge the knowledge as it is now; later changes to the screen's bean are not shown
     * @param presenter gives the name of the score
     */
    public KownlegePayPopView(Context context, KownledgeBean kownledge, OnPayClickLisenler listener,
                              IBaseTouristPresenter presenter) {
        super(context);
        mKownledge = kownledge;
        mListener = listener;
        mPresenter = presenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kownlege_pay;
    }

    @Override
    protected void initPopupContent() {
        TextView title = findViewById(R.id.tv_pop_kownlege_pay_title);
        TextView price = findViewById(R.id.tv_pop_kownlege_pay_price);
        if (mKownledge != null) {
            title.setText(mKownledge.getTitle());
            String goldName = mPresenter == null ? "" : mPresenter.getGoldName();
            price.setText(ShopUtils.convertDisplayPriceWithColorForKownledge(getContext(), mKownledge.getScore(),
                    goldName, R.color.pop_kownlege_pay_price, R.color.pop_kownlege_pay_text));
        }
        findViewById(R.id.iv_pop_kownlege_pay_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_pop_kownlege_pay_button).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayClicked();
            }
        });
    }
}

/*
 * Opens the goods detail screen for one goods and binds its presenter to the container fragment.
 * start puts the goods into the intent extras, and getFragment hands those extras to the container
 * fragment. componentInject builds the presenter's component with mContanierFragment as the view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;

/**
 * The goods detail screen that goods lists, homes and the cart open: the goods' banner, detail
 * and comments, with its buy bar.
 */
public class GoodsDetailActivity extends TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment> {

    public static void start(Context context, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        // The goods reaches the container fragment through the extras that getFragment passes on
        // unchanged.
        bundle.putParcelable(GoodsDetailFragment.GOODS_BUNDLE_KEY, goodsBean);
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected GoodsDetailContainerFragment getFragment() {
        // Extras may be null when the activity is opened without start; they are passed on as they
        // are.
        return GoodsDetailContainerFragment.Companion.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerGoodsDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new GoodsDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

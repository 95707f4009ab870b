package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;

import rx.Subscription;

/**
 * The goods detail screen that goods lists, homes and the cart open. Until its container page
 * (GoodsDetailContainerFragment) can be built it hosts the goods detail page alone. It shows
 * the detail first from the goods it is started with, then from the whole goods the
 * server gives for its id (a list's goods may lack the detail texts and pictures).
 */
public class GoodsDetailActivity extends TSActivity<IBasePresenter, GoodsDetailFragment> {

    public static final String BUNDLE_GOODS = "bundle_goods";

    private Subscription mGoodsSubscription;

    public static void start(Context context, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_GOODS, goodsBean);
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected GoodsDetailFragment getFragment() {
        return GoodsDetailFragment.Companion.newInstance(getIntent().getParcelableExtra(BUNDLE_GOODS));
    }

    /**
     * The detail has no presenter.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoodsBean goods = getIntent().getParcelableExtra(BUNDLE_GOODS);
        if (goods == null || goods.getId() == null) {
            return;
        }
        mGoodsSubscription = new ShopRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getGoodsById(String.valueOf(goods.getId()))
                .subscribe(new BaseSubscribeForV2<GoodsBean>() {
                    @Override
                    protected void onSuccess(GoodsBean data) {
                        showGoods(data);
                    }
                });
    }

    /**
     * A detail already shown is updated; one not shown yet starts from this goods.
     */
    private void showGoods(GoodsBean goods) {
        if (mContanierFragment.getView() != null) {
            mContanierFragment.updateGoods(goods);
        } else if (mContanierFragment.getArguments() != null) {
            mContanierFragment.getArguments().putParcelable(GoodsDetailFragment.GOODS_BUNDLE_KEY, goods);
        }
    }

    @Override
    protected void onDestroy() {
        if (mGoodsSubscription != null) {
            mGoodsSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

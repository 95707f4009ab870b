package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;

import javax.inject.Provider;

/**
 * The goods detail screen that goods lists, homes and the cart open: the goods' banner, detail
 * and comments, with its buy bar.
 */
public class GoodsDetailActivity extends TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment> {

    public static void start(Context context, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GoodsDetailFragment.GOODS_BUNDLE_KEY, goodsBean);
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected GoodsDetailContainerFragment getFragment() {
        return GoodsDetailContainerFragment.Companion.newInstance(getIntent().getExtras());
    }

    /**
     * The presenter graph of this screen, as DaggerGoodsDetailConaterComponent builds it (that
     * component waits in pending/ for the goods snapshot screen it also injects).
     */
    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        Provider<Application> application = appComponent::Application;
        Provider<ServiceManager> serviceManager = appComponent::serviceManager;
        GoodsDetailContanerPresenter presenter = GoodsDetailContanerPresenter_Factory.create(
                GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(
                        new GoodsDetailContaerPresenterModule(mContanierFragment)),
                application,
                BaseDynamicRepository_Factory.create(serviceManager),
                ShopRepository_Factory.create(serviceManager),
                DynamicDetailBeanGreenDaoImpl_Factory.create(application)).get();
        BaseActivity_MembersInjector.injectPresenter(this, presenter);
    }
}

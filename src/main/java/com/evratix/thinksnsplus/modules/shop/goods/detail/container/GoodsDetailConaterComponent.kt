package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import dagger.Component

/**
 * Gives the goods detail and goods snapshot screens their presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsDetailContaerPresenterModule::class])
interface GoodsDetailConaterComponent {
    fun inject(activity: GoodsDetailActivity)

    fun inject(activity: GoodsSnapshotActivity)
}

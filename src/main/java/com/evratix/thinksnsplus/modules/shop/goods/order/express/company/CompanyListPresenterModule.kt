/*
 * Supplies the company list view to Dagger; JvmName fixes the JVM name of this internal provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(private val view: CompanyListContract.View) {

    @Provides
    @JvmName("provideContractView\$app_release")
    internal fun provideContractView(): CompanyListContract.View {
        return view
    }
}

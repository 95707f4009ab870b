/*
 * Hosts the express company list and forwards the launch extras to the fragment, which does its
 * own Dagger injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

class CompanyListActivity: TSActivity<CompanyListPresenter, CompanyListFragment>(){
    override fun componentInject() {

    }

    override fun getFragment(): CompanyListFragment {
        return CompanyListFragment.newInstance(intent.extras)
    }
}

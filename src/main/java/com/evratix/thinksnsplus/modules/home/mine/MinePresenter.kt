package com.evratix.thinksnsplus.modules.home.mine

import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

/**
 * The presenter of the "me" pages.
 */
class MinePresenter @Inject constructor(rootView: MineContract.View)
    : AppBasePresenter<MineContract.View>(rootView), MineContract.Presenter

package com.evratix.thinksnsplus.modules.home.mine

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * The "me" pages (the invite picture runs on it); their screens call nothing of it yet.
 */
interface MineContract {

    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}

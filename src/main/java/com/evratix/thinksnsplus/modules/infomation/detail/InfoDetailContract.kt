package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

interface InfoDetailContract {

    interface View : IBaseView<Presenter> {

        /**
         * The id of the news shown.
         */
        fun getInfoId(): Long

        fun showInfo(info: InfoBean)

        /**
         * Whether the user now keeps the news among the collected.
         */
        fun showCollect(collected: Boolean)
    }

    interface Presenter : IBasePresenter {

        fun getInfo()

        /**
         * Collects the news, or takes it out of the collected when it is there.
         */
        fun handleCollect(info: InfoBean)
    }
}

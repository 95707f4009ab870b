package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

interface InfoListContract {

    interface View : ITSListView<InfoBean, Presenter> {

        /**
         * The category listed, or InfoListFragment.TYPE_COLLECT for the news the user collected.
         */
        fun getInfoType(): Long

        /**
         * The adverts of the list's banner.
         */
        fun showBanner(adverts: List<RealAdvertListBean>)
    }

    interface Presenter : ITSListPresenter<InfoBean>
}

package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * One knowledge: its header, chapters and comments, buying, collecting, the author's menu.
 */
interface KownledgeDetailContanerContract {

    interface View : IBaseView<Presenter> {

        fun getKownledge(): KownledgeBean

        /** The knowledge as the server answered it; the tabs are built when asked. */
        fun updateCurrentKownledge(data: KownledgeBean, isNeedInitViewPager: Boolean)

        /** Swaps the knowledge without drawing it again. */
        fun updateCurrentKownledgeData(kownledgeBean: KownledgeBean)

        fun kownledgeHasBeDeleted()

        fun setChapterListData(chapters: ArrayList<ChapterBean>)

        /** The knowledge is now collected (true) or no longer. */
        fun updateCollection(isSuccess: Boolean)

        /** The caller may comment: the send options open. */
        fun goSendComment(data: KownledgeBean)

        fun updateFollowState()

        fun buySuccessed()

        fun getWithExtras(): String

        fun showLeftTopLoading()

        fun hideLeftTopLoading()
    }

    interface Presenter : IBaseTouristPresenter {

        /** Points as money in fen. */
        fun currency2Fen(points: Long): Long

        fun getCurrentKownledgeDetail(kownledgeBean: KownledgeBean)

        fun doCollect(kownledgeBean: KownledgeBean)

        /** The author and buyers may comment; others are asked to buy first. */
        fun checkCanComment(kownledgeBean: KownledgeBean)

        /**
         * Buys the knowledge: a null channel pays from the account, "WechatOrder"/"AlipayOrder"
         * leave the order waiting for that payment.
         */
        fun goPay(channel: String?, kownledgeBean: KownledgeBean, payScore: Int?)

        fun handleUserFollowState(user: UserInfoBean)

        fun publishKown(kownledgeBean: KownledgeBean)

        fun deleteKownledge(kownledgeBean: KownledgeBean, hasAdmin: Boolean)

        fun topAllOrCancel(isTop: Boolean, kownledgeBean: KownledgeBean)

        fun topClassifyOrCancel(isTop: Boolean, kownledgeBean: KownledgeBean)

        fun share(kownledgeBean: KownledgeBean, bitmap: Bitmap?)
    }
}

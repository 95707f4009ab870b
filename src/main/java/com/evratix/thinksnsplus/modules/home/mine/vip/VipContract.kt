package com.evratix.thinksnsplus.modules.home.mine.vip

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

interface VipContract {

    interface View : IBaseView<Presenter> {

        /**
         * The member settings as the server holds them.
         */
        fun getVipConfigSuccess(data: VipConfigBean)
    }

    interface Presenter : IBasePresenter {

        fun getVipConfig()

        /**
         * Orders the card of this level and duration and pays it through Alipay.
         */
        fun goPayWithAlipay(level: String, duration: String)

        /**
         * Orders the card of this level and duration and pays it through WeChat.
         */
        fun goPayWithWechat(level: String, duration: String)

        /**
         * Exchanges the user's low membership for the middle level.
         */
        fun upgradeVip()

        fun getSystemConfigBean(): SystemConfigBean?

        fun getGoldName(): String
    }
}

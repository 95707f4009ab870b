package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean

/**
 * Message notice settings: which kinds of notice the user wants, kept on the server.
 */
interface NewMsgTipSettingContract {

    interface View : IBaseView<Presenter> {
        /**
         * Shows the settings (null when they could not be read).
         */
        fun updateNotifacationSettings(notifationConfigBean: NotifationConfigBean?)

        fun SetNotifacationSettingsSuccess()
    }

    interface Presenter : IBasePresenter {
        fun getNotifacationSettings()

        /**
         * The settings as last shown; a switch flips its value here.
         */
        fun localNotifacationSettings(): NotifationConfigBean

        /**
         * Changes the given settings (the others stay) on the server.
         */
        fun updateSettings(reward: Boolean? = null, answer: Boolean? = null, adoption: Boolean? = null,
                           comment: Boolean? = null, order: Boolean? = null, knowledgeOrder: Boolean? = null,
                           chat: Boolean? = null, sound: Boolean? = null)
    }
}

/*
 * Shows a screen of on/off switches for message reminders and keeps each switch icon in step with
 * its stored value. Two switches, push messages and content push, are kept only in shared
 * preferences, and the first also toggles JPush smart push. The other switches read the
 * presenter's local settings, flip one flag, pass it to updateSettings and redraw their icon at
 * once. initData asks the presenter to fetch settings before wiring the switches, and
 * updateNotifacationSettings redraws every presenter-backed icon and reveals the container when a
 * bean arrives.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import cn.jpush.android.api.JPushInterface
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import kotlinx.android.synthetic.main.fragment_new_msg_tip_setting.*
import java.util.concurrent.TimeUnit

/**
 * Describe 消息提醒设置
 */

class NewMsgTipSettingFragment : TSFragment<NewMsgTipSettingContract.Presenter>(), NewMsgTipSettingContract.View {

    override fun SetNotifacationSettingsSuccess() {
    }

    /**
     * State of the two locally stored push switches; initSwitches overwrites both from shared
     * preferences, so the true start values only hold before it runs.
     */
    var pushMessageOpen = true
    var contentPushOpen = true
    companion object {
        /**
         * Shared-preference keys for the two local push switches; a missing key reads as on,
         * because both reads pass true as the default.
         */
        const val pushMessageOpenKey = "sp_push_message_open"
        const val contentPushMessageOpenKey = "sp_content_push_message_open"

        fun newInstance(): NewMsgTipSettingFragment {
            return NewMsgTipSettingFragment()
        }
    }

    @SuppressLint("CheckResult")
    fun initSwitches() {
        // setRightImage gets btn_open for true and btn_close for false, and every switch in this
        // file uses the same mapping.
        pushMessageOpen = SharePreferenceUtils.getBoolean(context, pushMessageOpenKey, true)
        sw_push_message.setRightImage(if (pushMessageOpen) R.mipmap.btn_open else R.mipmap.btn_close)
        // throttleFirst lets the first tap through and drops any further taps for one second, so a
        // double tap flips the switch only once.
        RxView.clicks(sw_push_message.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).subscribe {
            pushMessageOpen = !pushMessageOpen
            // Only this switch reaches JPush; the content-push switch below changes nothing but
            // its own icon and stored value.
            JPushInterface.setSmartPushEnable(context, pushMessageOpen);
            sw_push_message.setRightImage(if (pushMessageOpen) R.mipmap.btn_open else R.mipmap.btn_close)
            SharePreferenceUtils.saveBoolean(context, pushMessageOpenKey, pushMessageOpen)

        }
        // Read under its own key, so the two local switches never share a stored value.
        contentPushOpen = SharePreferenceUtils.getBoolean(context, contentPushMessageOpenKey, true)
        sw_content_push_message.setRightImage(if (contentPushOpen) R.mipmap.btn_open else R.mipmap.btn_close)
        RxView.clicks(sw_content_push_message.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).subscribe {
            contentPushOpen = !contentPushOpen
            sw_content_push_message.setRightImage(if (contentPushOpen) R.mipmap.btn_open else R.mipmap.btn_close)
            SharePreferenceUtils.saveBoolean(context, contentPushMessageOpenKey, contentPushOpen)
        }
        // Each presenter-backed switch takes its new state from the presenter's local settings,
        // not from the icon. For example, if isReward is false, a tap sends reward = true and
        // shows btn_open. The icon changes before any result comes back from updateSettings.
        RxView.clicks(sw_reward_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 打赏
            val openReward = !(mPresenter.localNotifacationSettings().isReward)
            mPresenter.updateSettings(reward = openReward)
            sw_reward_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
        RxView.clicks(sw_answer_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 回答
            val openReward = !(mPresenter.localNotifacationSettings().isAnswer)
            mPresenter.updateSettings(answer = openReward)
            sw_answer_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
        RxView.clicks(sw_adoption_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 采纳
            val openReward = !(mPresenter.localNotifacationSettings().isAdoption)
            mPresenter.updateSettings(adoption = openReward)
            sw_adoption_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
        RxView.clicks(sw_comment_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 评论
            val openReward = !(mPresenter.localNotifacationSettings().isComment)
            mPresenter.updateSettings(comment = openReward)
            sw_comment_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
        // The order and knowledge-order switches are made visible and wired only when the
        // permission util allows it; otherwise their visibility stays as the layout sets it.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()){
            // 商品订单
            sw_order_tip.visibility = View.VISIBLE
            RxView.clicks(sw_order_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
                val openReward = !(mPresenter.localNotifacationSettings().isMall_selling_commodity)
                mPresenter.updateSettings(order = openReward)
                sw_order_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
            }

        }
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
           // 知识商品
            sw_kownledge_order_tip.visibility = View.VISIBLE
            RxView.clicks(sw_kownledge_order_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
                val openReward = !(mPresenter.localNotifacationSettings().isSelling_knowledge)
                mPresenter.updateSettings(knowledgeOrder = openReward)
                sw_kownledge_order_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
            }
        }
        RxView.clicks(sw_chat_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 聊天消息
            val openReward = !(mPresenter.localNotifacationSettings().isChat)
            mPresenter.updateSettings(chat = openReward)
            sw_chat_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
        RxView.clicks(sw_voice_tip.combinedButtonImgRight).throttleFirst(1,TimeUnit.SECONDS,).compose(bindToLifecycle()).subscribe {
            // 提示音
            val openReward = !(mPresenter.localNotifacationSettings().isSound)
            mPresenter.updateSettings(sound = openReward)
            sw_voice_tip.setRightImage(if (openReward) R.mipmap.btn_open else R.mipmap.btn_close)
        }
    }

    override fun initData() {
        // The fetch starts before the switches are wired, so their icons start from preferences or
        // the layout until updateNotifacationSettings redraws them.
        mPresenter.getNotifacationSettings()
        initSwitches()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.new_msg_tip)
    }

    override fun getBodyLayoutId()= R.layout.fragment_new_msg_tip_setting

    override fun updateNotifacationSettings(notifationConfigBean: NotifationConfigBean?) {
        // A null bean leaves every icon and the container's visibility unchanged.
        if (notifationConfigBean == null){
            return
        }
        // The container appears only once a non-null bean has arrived.
        ll_container.visibility = View.VISIBLE
        sw_reward_tip.setRightImage(if (notifationConfigBean.isReward) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_comment_tip.setRightImage(if (notifationConfigBean.isComment) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_answer_tip.setRightImage(if (notifationConfigBean.isAnswer) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_adoption_tip.setRightImage(if (notifationConfigBean.isAdoption) R.mipmap.btn_open else R.mipmap.btn_close)
        // The order and knowledge icons are set even when those rows were not made visible.
        sw_order_tip.setRightImage(if (notifationConfigBean.isMall_selling_commodity) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_kownledge_order_tip.setRightImage(if (notifationConfigBean.isSelling_knowledge) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_chat_tip.setRightImage(if (notifationConfigBean.isChat) R.mipmap.btn_open else R.mipmap.btn_close)
        sw_voice_tip.setRightImage(if (notifationConfigBean.isSound) R.mipmap.btn_open else R.mipmap.btn_close)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

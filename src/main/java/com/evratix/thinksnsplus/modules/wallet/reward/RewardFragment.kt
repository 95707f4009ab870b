/*
 * Picks a reward amount in fen and passes it to the presenter, with the type and id from the
 * arguments. initData labels three fixed amounts in yuan and shows the balance kept on the login
 * auth; the top button runs reward. The fragment checks nothing itself, since the presenter
 * refuses empty or too-large amounts. onRewarded shows the balance again with a done text.
 */
package com.evratix.thinksnsplus.modules.wallet.reward

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication

/**
 * The reward: the balance, three amounts or one typed in yuan, and the button.
 * Views from RewardFragment_ViewBinding.
 */
class RewardFragment : TSFragment<RewardContract.Presenter>(), RewardContract.View {

    companion object {
        /** The amounts offered, in fen. */
        private val OPTIONS = listOf(100L, 500L, 1000L)

        fun newInstance(bundle: Bundle?): RewardFragment {
            val fragment = RewardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var mLlRechargeChooseMoneyItem: LinearLayout
    lateinit var mRbOne: RadioButton
    lateinit var mRbTwo: RadioButton
    lateinit var mRbThree: RadioButton
    lateinit var mRbDaysGroup: RadioGroup
    lateinit var mTvChooseTip: TextView
    lateinit var mEtInput: EditText
    lateinit var mBtTop: TextView
    lateinit var mCustomMoney: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_reward

    override fun setCenterTitle(): String = getString(R.string.reward)

    override fun initData() {
        listOf(mRbOne, mRbTwo, mRbThree).forEachIndexed { i, button ->
            button.text = getString(R.string.money_format_with_pre_unit, ConvertUtils.fen2yuan(OPTIONS[i]))
        }
        showBalance()
        mBtTop.setOnClickListener { reward() }
    }

    private fun showBalance() {
        // A null anywhere along the login auth chain shows a balance of 0.
        val balance = AppApplication.getCurrentLoginAuth()?.user?.wallet?.balance ?: 0L
        mTvChooseTip.text = getString(R.string.reward_balance, ConvertUtils.fen2yuan(balance))
    }

    private fun reward() {
        val typed = mEtInput.text.toString().trim().toDoubleOrNull()
        // A parsable typed value wins over the checked button; with nothing checked and nothing
        // typed, the amount is 0, which the presenter refuses.
        val amount = when {
            typed != null -> ConvertUtils.yuan2fen(typed.toFloat()).toLong()
            mRbOne.isChecked -> OPTIONS[0]
            mRbTwo.isChecked -> OPTIONS[1]
            mRbThree.isChecked -> OPTIONS[2]
            else -> 0L
        }
        val type = arguments?.getString(RewardActivity.BUNDLE_REWARD_TYPE) ?: RewardActivity.REWARD_TYPE_USER
        // Missing arguments give id 0, because getLong returns 0 for an absent key and the elvis
        // covers null arguments.
        mPresenter.reward(type, arguments?.getLong(RewardActivity.BUNDLE_SOURCE_ID) ?: 0L, amount)
    }

    override fun onRewarded() {
        showBalance()
        mCustomMoney.text = getString(R.string.reward_done)
    }
}

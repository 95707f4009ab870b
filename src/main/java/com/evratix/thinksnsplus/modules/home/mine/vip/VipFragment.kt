/*
 * Renders a membership purchase screen with a paged row of level cards, a grid of privileges and a
 * grid of price options, and starts payment through the presenter. A VipConfigBean is applied
 * first from a cached copy and then from the presenter, and getVipConfigSuccess rebuilds the card
 * list and picks a starting level. From selectedLevel, buildPrivileges, refreshCosts,
 * updatePriceButton and setupCostView recompute the other sections, and updatePrivilegeTitles
 * rewrites one privilege title for the chosen duration. Settling the pager on another card or
 * tapping a price option changes selectedLevel or selectedDuration and reruns part of that chain,
 * and the pay popup passes both values to the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.vip.VipCardBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean
import com.evratix.thinksnsplus.data.beans.vip.VipPrivilegeBean
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.fragment_vip.*

import java.util.concurrent.TimeUnit

/**
 * The three backing lists are shared mutable state between the refresh methods and the adapters,
 * and the refresh methods read vipConfig with !!, so they must run only after getVipConfigSuccess
 * has stored a config.
 */
class VipFragment : TSFragment<VipContract.Presenter>(), VipContract.View {
    /**
     * Payment is refused while this is false; selectDefaultCard sets it to true for existing
     * members.
     */
    private var protocolChecked = false
    /**
     * Written on every scroll frame from findFirstCompletelyVisibleItemPosition, so it can be
     * RecyclerView.NO_POSITION (-1) when no card is fully on screen.
     */
    private var firstVisiblePosition = 0
    /**
     * Index of the card whose level is currently applied; comparing it with firstVisiblePosition
     * stops a scroll that ends on the same card from rebuilding every section.
     */
    private var selectedPosition = 0

    /**
     * Assigned in setupVipCardView, setupPrivilegeView and setupCostView; getVipConfigSuccess
     * calls notifyDataSetChanged on the first two, so both must exist before any config is
     * applied.
     */
    lateinit var vipCardAdapter: CommonAdapter<VipCardBean>
    lateinit var privilegeAdapter: CommonAdapter<VipPrivilegeBean>
    lateinit var costAdapter: CommonAdapter<VipCostBean>

    /**
     * Set by buildPrivileges when the low level offers private topics; updatePrivilegeTitles uses
     * it to find the shifted position of the entry it rewrites.
     */
    var lowPrivateTopicEnabled = false

    var middlePrivateTopicEnabled = false

    /**
     * Null until initData finds a cached config or the presenter delivers one.
     */
    private var vipConfig: VipConfigBean? = null
    /**
     * Built once and reused by showPayPopup; onDestroyView dismisses it together with
     * upgradePopup.
     */
    private var payPopup: ActionPopupWindow? = null
    private var upgradePopup: ActionPopupWindow? = null

    companion object {
        /**
         * Attaches the given bundle, which may be null, as the fragment arguments.
         */
        fun newInstance(bundle: Bundle?): VipFragment {
            return VipFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Index 1 holds the middle card only when both levels are enabled, because getVipConfigSuccess
     * adds low before middle and cards.size > 1 requires both. The rebuild here leaves out
     * updatePrivilegeTitles, which getVipConfigSuccess calls next.
     */
    private fun selectDefaultCard() {
        if (isVip()) {
            protocolChecked = true
            iv_vip_protrol.setImageResource(R.mipmap.vip_choose)

            if (cards.size > 1  && isVipLevel("middle")) {
                try {
                    rv_vip_card.scrollToPosition(1)
                    selectedLevel = cards[1].level
                    firstVisiblePosition = 1
                    selectedPosition = firstVisiblePosition
                    buildPrivileges()
                    refreshCosts()
                    updatePriceButton()
                    setupCostView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The level checks and the end-time text below all build on this, so a logged-out user or one
     * whose vip data VipUtils rejects is treated as holding no level.
     */
    private fun isVip() = AppApplication.getCurrentLoginAuth().user != null && VipUtils.checkIsMember(AppApplication.getCurrentLoginAuth().user?.vip)
    private fun isUpgradable() = isVip() && isVipLevel("low") && selectedLevel == "middle"
    private fun isVipLevel(type: String) = isVip() && AppApplication.getCurrentLoginAuth().user?.vip?.level == type
    /**
     * Non-members get an empty string, so the card description only interpolates a real end time.
     */
    private fun getVipEndTime() = if (isVip()) VipUtils.getVipEndTimeDisplay(AppApplication.getCurrentLoginAuth().user?.vip?.end_time) else ""
    private val displayDate get() = if (isVip()) TimeUtils.getYeayMonthDay(TimeUtils.utc2LocalLong(vipConfig!!.exchange)) else TimeUtils.getYeayMonthDay(System.currentTimeMillis())
    override fun setUseStatusView(): Boolean = false

    private fun bindClicks() {
        // Each click stream keeps only the first click per second, so a double tap cannot finish
        // the screen twice or open two screens or popups.
        RxView.clicks(iv_vip_back).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mActivity.finish()
        }

        RxView.clicks(ll_vip_protrol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            protocolChecked = !protocolChecked
            iv_vip_protrol.setImageResource(if (protocolChecked) R.mipmap.vip_choose else R.mipmap.vip_circle_line)
        }

        RxView.clicks(tv_vip_protrol).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UserRuleActivity.start(mActivity, "vip_protrol")
        }

        RxView.clicks(tv_vip_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The switch must be explicitly true; a null system config or a false switch makes the
            // tap do nothing.
            if (mPresenter.getSystemConfigBean()?.isVipSwitch != true) {
                return@subscribe
            }

            if (protocolChecked) {
                // A middle member may not buy the low level: with a middle membership and the low
                // card selected, a warning naming both levels replaces the popup.
                if (isVipLevel("middle") && selectedLevel == "low") {
                    showSnackWarningMessage(getString(R.string.vip_pay_low_tip_format, vipConfig!!.config.middle.name, vipConfig!!.config.low.name))
                    return@subscribe
                }

                showPayPopup()
            } else {
                showSnackErrorMessage(getString(R.string.read_and_agree_protrol))
            }
        }
    }

    /**
     * The level and duration are read inside the click listeners at tap time, so a popup built
     * earlier still pays for the current selection.
     */
    private fun showPayPopup() {
        if (payPopup != null) {
            payPopup!!.show()
            return
        }

        payPopup = ActionPopupWindow.builder()
                .item2Str(getString(R.string.wxpay))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener {
                    payPopup!!.hide()
                    mPresenter.goPayWithAlipay(selectedLevel, selectedDuration)
                }
                .item2ClickListener {
                    payPopup!!.hide()
                    mPresenter.goPayWithWechat(selectedLevel, selectedDuration)
                }
                .bottomClickListener { payPopup!!.hide() }
                .build()
        payPopup!!.show()
    }

    /**
     * Handed by reference to the adapters and refilled in place, so new contents show after
     * notifyDataSetChanged without replacing an adapter.
     */
    val cards = arrayListOf<VipCardBean>()
    val privileges = arrayListOf<VipPrivilegeBean>()
    val costs = arrayListOf<VipCostBean>()
    /**
     * Holds "low" or "middle", the same strings as VipCardBean.level and the user's vip level.
     */
    private var selectedLevel = "low"
    /**
     * Synced by refreshCosts and by tapping a cost option; read by the price button, the privilege
     * title and the pay call.
     */
    private var selectedDuration = VipCostBean.COST_MONTH

    /**
     * The fragment draws its own toolbar (showToolbar is false), so the pager is pushed below
     * toolbar plus status bar and the toolbar below the status bar by hand.
     */
    override fun initView(rootView: View) {
        (rv_vip_card.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(context), 0, 0)
        (fl_vip_toolbar.layoutParams as RelativeLayout.LayoutParams).setMargins(0, DeviceUtils.getStatuBarHeight(context), 0, 0)

        bindClicks()
        setupVipCardView()
        setupPrivilegeView()
    }

    /**
     * Runs for the cached config in initData and again when the presenter reports one, and each
     * run rebuilds every section from scratch.
     */
    override fun getVipConfigSuccess(data: VipConfigBean) {
        vipConfig = data
        cards.clear()

        // Cards keep low before middle; if only middle is enabled it sits at index 0.
        if (isLowEnabled) {
            cards.add(data.config.low)
        }

        if (isMiddleEnabled) {
            cards.add(data.config.middle)
        }

        vipCardAdapter.notifyDataSetChanged()

        // Low wins whenever it is enabled; if neither level is enabled selectedLevel keeps its
        // previous value and refreshCosts leaves the cost list empty.
        if (isLowEnabled) {
            selectedLevel = "low"
        } else if (isMiddleEnabled) {
            selectedLevel = "middle"
        }

        // Order matters: refreshCosts may change selectedDuration, which updatePriceButton and
        // updatePrivilegeTitles read.
        buildPrivileges()
        refreshCosts()
        updatePriceButton()
        setupCostView()
        selectDefaultCard()
        updatePrivilegeTitles()
    }

    private fun setupVipCardView() {
        // PagerSnapHelper settles the row on one card at a time, so the completely visible card at
        // rest is the selected one.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rv_vip_card)

        rv_vip_card.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Acting only when scrolling stops avoids rebuilding the sections for every card
                // passed during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (selectedPosition != firstVisiblePosition) {
                            selectedLevel = cards[firstVisiblePosition].level
                            selectedPosition = firstVisiblePosition
                            buildPrivileges()
                            refreshCosts()
                            updatePriceButton()
                            setupCostView()
                            // Runs after refreshCosts so the rewritten title uses the duration
                            // chosen for the new level.
                            updatePrivilegeTitles()
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    firstVisiblePosition = it.findFirstCompletelyVisibleItemPosition()
                }
            }

        })

        // Each card is the screen width minus 18dp on each side; the first card gets an 18dp
        // leading margin, the others 8dp, and the last an 18dp trailing margin. On a 360dp wide
        // screen a card is 324dp wide.
        val margin = ConvertUtils.dp2px(context, 18f)
        val spacing = ConvertUtils.dp2px(context, 8f)
        val cardWidth = DeviceUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 18f) * 2

        rv_vip_card.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vipCardAdapter = object : CommonAdapter<VipCardBean>(context, R.layout.item_vip_card, cards) {
            override fun convert(holder: ViewHolder, t: VipCardBean, position: Int) {
                val cl_card = holder.getView<View>(R.id.cl_card)
                cl_card.layoutParams.width = cardWidth

                holder.setText(R.id.tv_vip_title, getString(R.string.vip_and_en, t.name))

                // Low cards use the gold background and gold text, middle cards the black
                // background and card text colour.
                when (t.level) {
                    "low" -> {
                        cl_card.setBackgroundResource(R.mipmap.goldcard)
                        holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(context, R.color.vip_color))
                        holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(context, R.color.vip_color))
                    }
                    "middle" -> {
                        cl_card.setBackgroundResource(R.mipmap.blackcard)
                        holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(context, R.color.vip_card_text_corlor))
                        holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(context, R.color.vip_card_text_corlor))
                    }
                }

                // Only the card matching the user's own level shows the end time; other cards show
                // the saving tip.
                if (isVipLevel(t.level)) {
                    holder.setText(R.id.tv_vip_des, getString(R.string.had_vip_time_last_format, t.name, getVipEndTime()))
                } else {
                    holder.setText(R.id.tv_vip_des, getString(R.string.vip_can_save_money_tip))
                }

                // Shows a minimum price: with settings month disabled at 30 and season enabled at
                // 80, the label reads 80. With no enabled setting or a price of 0 the label is
                // hidden but keeps its space.
                var price = 0F

                // the price of the first enabled cost option
                for (it in t.setting) {
                    if (it.enable) {
                        price = it.price
                        break
                    }
                }

                if (price > 0) {
                    holder.setVisible(R.id.tv_vip_money, View.VISIBLE)
                    holder.setText(R.id.tv_vip_money, getString(R.string.vip_min_price_format, ConvertUtils.getPrettyNumber(price.toString())))
                } else {
                    holder.setVisible(R.id.tv_vip_money, View.INVISIBLE)
                }

                // Margins are set in both branches because recycled views carry over values from
                // their previous position.
                if (position == 0) {
                    (cl_card.layoutParams as RecyclerView.LayoutParams).marginStart = margin
                } else {
                    (cl_card.layoutParams as RecyclerView.LayoutParams).marginStart = spacing
                }

                if (position == cards.size - 1) {
                    (cl_card.layoutParams as RecyclerView.LayoutParams).marginEnd = margin
                } else {
                    (cl_card.layoutParams as RecyclerView.LayoutParams).marginEnd = 0
                }
            }
        }

        rv_vip_card.adapter = vipCardAdapter
    }

    override fun setUseSatusbar(): Boolean = true

    override fun setStatusbarGrey(): Boolean = false

    override fun showToolbar(): Boolean = false

    /**
     * Cached config is drawn at once so the screen is not empty while the presenter fetches a
     * fresh copy, which redraws everything when it arrives.
     */
    override fun initData() {
        vipConfig = AppConfigDataHandler.instance.getVipConfig()
        vipConfig?.let {
            getVipConfigSuccess(it)
        }

        mPresenter.getVipConfig()
    }

    override fun setCenterTitle(): String = getString(R.string.vip)

    override fun getBodyLayoutId(): Int = R.layout.fragment_vip

    /**
     * Only a success prompt closes the screen when it times out; warnings and errors leave it
     * open.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        if (prompt == Prompt.SUCCESS) {
            mActivity.finish()
        }
    }

    /**
     * The entry rewritten is the one built from vip_tip4: without the private-topic entry the list
     * starts tip1, tip3, tip4, so it is index 2; with it, tip1, tip2, tip3, tip4, so index 3. The
     * flags come from the last buildPrivileges, which must run first.
     */
    private fun updatePrivilegeTitles() {
        var index = 2

        if (selectedLevel == "low") {
            vipConfig!!.config.low.setting.forEach {
                if (it.duration == selectedDuration) {
                    index = 2

                    if (lowPrivateTopicEnabled) {
                        index = 3
                    }

                    // With a matching setting whose currency is 100, the title becomes the
                    // give_away text, then 100, then the presenter's gold name.
                    privileges[index].title = getString(R.string.give_away) + it.currency + mPresenter.getGoldName()
                }
            }
        } else if (selectedLevel == "middle") {
            vipConfig!!.config.middle.setting.forEach {
                if (it.duration == selectedDuration) {
                    index = 2

                    if (middlePrivateTopicEnabled) {
                        index = 3
                    }

                    privileges[index].title = getString(R.string.give_away) + it.currency + mPresenter.getGoldName()
                }
            }
        }

        privilegeAdapter.notifyDataSetChanged()
    }

    /**
     * The label comes from the setting whose duration equals selectedDuration, using the renew
     * wording when the user already holds the selected level; if none matches the label keeps its
     * old text. The cost grid is made visible here, and setupCostView, which runs after it in both
     * rebuild paths, hides it again when there are no options.
     */
    private fun updatePriceButton() {
        rv_vip_cost.visibility = View.VISIBLE
        setPayButtonColor(R.color.vip_gold_corlor)
        if (selectedLevel == "low") {
            vipConfig!!.config.low.setting.forEach {
                if (it.duration == selectedDuration) {
                    setPayButtonText(getString(if (isVipLevel("low")) R.string.buy_member_renew_format else R.string.buy_member_format, ConvertUtils.getPrettyNumber(it.price.toString())))
                }
            }

            // Middle members viewing the low card get the disabled text colour, matching the pay
            // click that refuses this purchase.
            if (isVipLevel("middle")) {
                setPayButtonColor(R.color.vip_gold_corlor_disable)
            }
        } else if (selectedLevel == "middle") {
            vipConfig!!.config.middle.setting.forEach {
                if (it.duration == selectedDuration) {
                    setPayButtonText(getString(if (isVipLevel("middle")) R.string.buy_member_renew_format else R.string.buy_member_format, ConvertUtils.getPrettyNumber(it.price.toString())))
                }
            }
        }
    }

    /**
     * With the switch off, every label is replaced by the closed tip and the button gets the
     * disabled background.
     */
    private fun setPayButtonText(str: String) {
        val vipSwitch = mPresenter.getSystemConfigBean()?.isVipSwitch == true
        tv_vip_pay.text = if (vipSwitch) str else getString(R.string.vip_closed_button_tip)
        if (!vipSwitch) {
            tv_vip_pay.setBackgroundResource(R.drawable.bg_vip_pay_button_disable)
        }
    }

    /**
     * With the switch off, the requested colour is ignored and the normal gold is used.
     */
    private fun setPayButtonColor(colorRes: Int) {
        val vipSwitch = mPresenter.getSystemConfigBean()?.isVipSwitch == true
        tv_vip_pay.setTextColor(ContextCompat.getColor(context!!, if (vipSwitch) colorRes else R.color.vip_gold_corlor))
    }

    /**
     * The choosed flag lives on the config's own setting objects, so a duration picked earlier is
     * restored when the user returns to that level. With month, season marked choosed and year,
     * selectedDuration becomes season; with none marked, the first option is marked and used.
     */
    private fun refreshCosts() {
        costs.clear()

        if (selectedLevel == "low") {
            if (isLowEnabled) {
                vipConfig!!.config.low.setting.forEach {
                    if (it.enable) {
                        costs.add(it)
                    }
                }
            }
        } else if (selectedLevel == "middle") {
            if (isMiddleEnabled) {
                vipConfig!!.config.middle.setting.forEach {
                    if (it.enable) {
                        costs.add(it)
                    }
                }
            }
        }

        val choosed = costs.any { it.choosed }
        costs.firstOrNull { it.choosed }?.let { selectedDuration = it.duration }

        if (!choosed && costs.isNotEmpty()) {
            costs[0].choosed = true
            selectedDuration = costs[0].duration
        }

        // The cost adapter is created only in setupCostView, which first runs after the first
        // refreshCosts.
        if (::costAdapter.isInitialized) {
            costAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A new grid adapter is built on each call, with one column per enabled option. With a 1080px
     * screen, a 30px spacing and 3 options, each item is (1080 - 4 × 30) / 3 = 320px wide.
     */
    private fun setupCostView() {
        var costCount = 0

        if (selectedLevel == "low") {
            if (isLowEnabled) {
                tv_vip_privilege_cost.text = getString(R.string.vip_cost_top_tip_format, vipConfig?.config?.low?.name)
                costCount = vipConfig!!.config.low.setting.count {
                    it.enable
                }
            }
        } else if (selectedLevel == "middle") {
            if (isMiddleEnabled) {
                tv_vip_privilege_cost.text = getString(R.string.vip_cost_top_tip_format, vipConfig!!.config.middle.name)
                costCount = vipConfig!!.config.middle.setting.count {
                    it.enable
                }
            }
        }

        // With no enabled options both views are hidden and the old adapter is left as it was.
        if (costCount < 1) {
            rv_vip_cost.visibility = View.GONE
            tv_vip_privilege_cost.visibility = View.GONE
            return
        } else {
            tv_vip_privilege_cost.visibility = View.VISIBLE
        }

        val itemWidth = (DeviceUtils.getScreenWidth(context) - (costCount + 1) * resources.getDimensionPixelOffset(R.dimen.vip_cost_card_sapcing)) / costCount
        rv_vip_cost.layoutManager = GridLayoutManager(context, costCount)
        costAdapter = object : CommonAdapter<VipCostBean>(context, R.layout.item_vip_cost, costs) {
            override fun convert(holder: ViewHolder, t: VipCostBean, position: Int) {
                val cl_cost_container = holder.getView<View>(R.id.cl_cost_container)
                cl_cost_container.layoutParams.width = itemWidth
                holder.setBackgroundRes(R.id.cl_cost_container, if (t.choosed) R.drawable.bg_vip_cost_choosed else R.drawable.bg_vip_cost_choose)
                holder.setText(R.id.tv_cost, ConvertUtils.getPrettyNumber(t.price.toString()))
                when (t.duration) {
                    VipCostBean.COST_MONTH -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.month_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber(t.price.toString())))
                    }
                    VipCostBean.COST_SEASON -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.season_card))
                        // Season and year tips show a per-month price: a season at 90 shows 30 and
                        // a year at 240 shows 20.
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber((t.price / 3).toString())))
                    }
                    VipCostBean.COST_YEAR -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.year_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber((t.price / 12).toString())))
                    }
                }

                // Only one option carries the flag at a time; the tap updates the duration, then
                // the price label and the privilege title, while the level and the privilege list
                // stay as they are.
                holder.setOnClickListener(R.id.cl_cost_container) {
                    if (!t.choosed) {
                        costs.forEach {
                            it.choosed = false
                        }

                        costs[position].choosed = true
                        selectedDuration = costs[position].duration

                        costAdapter.notifyDataSetChanged()

                        updatePriceButton()
                        updatePrivilegeTitles()
                    }
                }
            }
        }

        rv_vip_cost.adapter = costAdapter
    }

    /**
     * The header count matches the list size: low shows 3, or 4 with private topics; middle shows
     * 7, or 8 with private topics.
     */
    private fun buildPrivileges() {
        privileges.clear()

        privileges += VipPrivilegeBean().apply {
            title = getString(R.string.vip_tip1)
            resId = R.mipmap.privilege1
        }

        // privilege counts shown in the title of each level
        var lowPrivateTopicTitleIndex = 3
        var middlePrivateTopicTitleIndex = 7
        if (selectedLevel == "low") {
            // Only the flag of the selected level is reset and recomputed; updatePrivilegeTitles
            // reads only that flag, so the other one may stay stale.
            lowPrivateTopicEnabled = false
            if (vipConfig!!.config.low.createPrivateTopic) {
                privileges += VipPrivilegeBean().apply {
                    title = getString(R.string.vip_tip2, vipConfig!!.config.low.topic_num)
                    resId = R.mipmap.privilege2
                }
                lowPrivateTopicEnabled = true
                lowPrivateTopicTitleIndex = 4
            }
        } else if (selectedLevel == "middle") {
            middlePrivateTopicEnabled = false
            if (vipConfig!!.config.middle.createPrivateTopic) {
                privileges += VipPrivilegeBean().apply {
                    title = getString(R.string.vip_tip2, vipConfig!!.config.middle.topic_num)
                    resId = R.mipmap.privilege2
                }
                middlePrivateTopicEnabled = true
                middlePrivateTopicTitleIndex = 8
            }
        }

        privileges += VipPrivilegeBean().apply {
            title = getString(R.string.vip_tip3)
            resId = R.mipmap.privilege3
        }

        privileges += VipPrivilegeBean().apply {
            title = getString(R.string.vip_tip4)
            resId = R.mipmap.privilege4
        }

        // Any level other than low gets the four extra entries and the middle level's name in the
        // header.
        if (selectedLevel != "low") {
            try {
                tv_vip_privilege_title.visibility = View.VISIBLE
                tv_vip_privilege_title.text = getString(R.string.vip_card_privilege_top_tip, vipConfig!!.config.middle.name, middlePrivateTopicTitleIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            privileges += VipPrivilegeBean().apply {
                title = getString(R.string.fast_verify)
                resId = R.mipmap.privilege5
            }

            privileges += VipPrivilegeBean().apply {
                title = getString(R.string.privite_vip_activity)
                resId = R.mipmap.privilege6
            }

            privileges += VipPrivilegeBean().apply {
                title = getString(R.string.private_vip_kown)
                resId = R.mipmap.privilege7
            }

            privileges += VipPrivilegeBean().apply {
                title = getString(R.string.vip_hot_dynamic)
                resId = R.mipmap.privilege8
            }
        } else {
            try {
                tv_vip_privilege_title.visibility = View.VISIBLE
                tv_vip_privilege_title.text = getString(R.string.vip_card_privilege_top_tip, vipConfig!!.config.low.name, lowPrivateTopicTitleIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        privilegeAdapter.notifyDataSetChanged()
    }

    /**
     * Four columns, so the eight middle entries fill two rows and the three or four low entries
     * fill one.
     */
    private fun setupPrivilegeView() {
        rv_vip_card_privilege.layoutManager = GridLayoutManager(context, 4)
        privilegeAdapter = object : CommonAdapter<VipPrivilegeBean>(context, R.layout.item_vip_privilege, privileges) {
            override fun convert(holder: ViewHolder, t: VipPrivilegeBean, position: Int) {
                holder.setText(R.id.tv_privilege, t.title)
                holder.setImageResource(R.id.iv_privilege, t.resId)
            }
        }
        rv_vip_card_privilege.adapter = privilegeAdapter
    }

    /**
     * Both getters throw while vipConfig is null, so they are safe to read only after a config has
     * been stored.
     */
    private val isLowEnabled get() = vipConfig!!.config.low.enable
    private val isMiddleEnabled get() = vipConfig!!.config.middle.enable

    /**
     * Popups are dismissed before super.onDestroyView so their windows do not outlive the view
     * they were shown over.
     */
    override fun onDestroyView() {
        dismissPop(payPopup)
        dismissPop(upgradePopup)
        super.onDestroyView()
    }

    /**
     * A new confirmation popup is built on each call; confirming hides it and asks the presenter
     * to upgrade.
     */
    private fun showUpgradePopup() {
        upgradePopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.vip_exchange_tip))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .item2ClickListener {
                    upgradePopup?.hide()
                    mPresenter.upgradeVip()
                }
                .bottomClickListener { upgradePopup?.hide() }
                .build()
        upgradePopup?.show()
    }
}

/*
 * Shows one express record's tracking history as a fixed list under a header with the carrier name
 * and tracking number. onCreate injects the presenter and reads the record, order and refund flag
 * from the arguments. initData fills the header and asks the presenter for the record by id, and
 * getDataSuccesss stores the result and rebuilds the list. For the order's shopkeeper, a top-bar
 * menu offers edit, which opens the express input screen, or delete, which goes through the
 * presenter after confirmation. The delete success prompt then lowers the order's express count,
 * posts the order on the event bus and closes the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LogisticListDetailFragment : TSListFragment<LogisticListDetailContract.Presenter, ExpressDetailBean>(),
        LogisticListDetailContract.View {

    companion object {
        /**
         * These are the argument keys, and LogisticListDetailActivity.start writes under the same
         * keys.
         */
        const val EXTRA_EXPRESS_INFO = "bundle_express_info"
        const val EXTRA_GOODS_ORDER = "bundle_goods_order"
        const val EXTRA_IS_REFUND_EXPRESS = "bundle_is_refund_express"
        fun newInstance(bundle: Bundle?): LogisticListDetailFragment {
            val fragment = LogisticListDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mLogisticListPresenter: LogisticListDetailPresenter

    private lateinit var expressInfo: ExpressInfoBean

    private lateinit var goodsOrder: GoodsOrderBean

    private var refundExpress: Boolean = false

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Pull-to-refresh, load-more and the status view are all off, so rows appear only through
     * loadExpressDetails.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun isRefundExpress(): Boolean {
        return refundExpress
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerLogisticListDetailPresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLogisticListDetailPresenterModule(LogisticListDetailPresenterModule(this))
                .build()
                .inject(this)

        // A missing express info or order falls back to an empty bean, and a missing flag reads as
        // false.
        if (arguments != null) {
            expressInfo = requireArguments().getParcelable(EXTRA_EXPRESS_INFO) ?: ExpressInfoBean()
            goodsOrder = requireArguments().getParcelable(EXTRA_GOODS_ORDER) ?: GoodsOrderBean()
            refundExpress = requireArguments().getBoolean(EXTRA_IS_REFUND_EXPRESS)
        }
    }

    override fun setRightImg(): Int {
        // Returning 0 leaves the right slot without an icon for anyone but the shopkeeper, and
        // setRightClick repeats the same check before opening the menu.
        return if (isCurrentUserShopkeeper()) R.mipmap.topbar_more_black else 0
    }

    override fun setRightClick() {
        super.setRightClick()
        if (isCurrentUserShopkeeper()) {
            showActionPopup()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        adjustHeaderLayout()
    }

    override fun initData() {
        super.initData()
        updateExpressHeader()
        updateExpressInfo(expressInfo)
    }

    private var actionPopupWindow: ActionPopupWindow? = null

    private fun showActionPopup() {
        val isCurrentUserShopkeeper = isCurrentUserShopkeeper()
        // The popup is kept in actionPopupWindow so its listeners and onDestroyView can dismiss
        // it. dismissActionPopup relies on this having run first.
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(
                        if (isCurrentUserShopkeeper()) R.string.edit else R.string.empty))
                .item2Str(getString(
                        if (isCurrentUserShopkeeper) R.string.delete else R.string.empty))
                .item1ClickListener {
                    openExpressInput()
                }
                .item2ClickListener {
                    showDeleteConfirm()
                }
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener {
                    dismissActionPopup()
                }
                .build()
        actionPopupWindow!!.show()
    }

    private fun dismissActionPopup() {
        actionPopupWindow!!.dismiss()
    }

    /**
     * Compares the order's shopkeeper id with the logged-in user id from AppApplication.
     */
    private fun isCurrentUserShopkeeper(): Boolean = goodsOrder.shopkeeper_id == AppApplication.getMyUserId()

    private fun openExpressInput() {
        dismissActionPopup()
        ExpressInputActivity.start(requireContext(), expressInfo, null, 0L, false)
    }

    private fun showDeleteConfirm() {
        dismissActionPopup() // 隐藏底部弹窗
        // The confirm callback only sends the delete request, and the screen closes later in
        // snackViewDismissWhenTimeOut.
        showDeleteTipPopupWindow(getString(R.string.sure_delete_logistict), { deleteExpressInfo() }, true)
    }

    private fun deleteExpressInfo() {
        mPresenter.delExpressInfo(expressInfo.id.toLong())
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (mActivity != null) {
            // Only a success prompt whose text equals the delete_success string counts, so other
            // prompts leave the screen open. For example, an order with expresses_count 3 is
            // posted with 2 on tag event_update_goods_order before finish.
            if (prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
                // 删除成功，物流总数减 1
                goodsOrder.expresses_count = goodsOrder.expresses_count - 1
                EventBus.getDefault().post(goodsOrder, "event_update_goods_order")
                // 关闭当前界面
                mActivity.finish()
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes away. The view cache is cleared so that
        // lookups after a new view is created do not return views from the old one.
        dismissPop(actionPopupWindow)
        super.onDestroyView()
        clearViewCache()
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_logisticlist

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> = LogisticListDetailAdapter(context, R.layout.item_express_detail, mListDatas)

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean = false

    override fun setCenterTitle(): String = getString(R.string.express_detail_title)


    /**
     * 修改头部布局， 只要一条线
     */
    private fun adjustHeaderLayout() {
        (getCachedView(R.id.tv_look) as TextView).visibility = View.GONE
        // With tv_look hidden, v_line gets rules for both parent edges so it spans the full header
        // width. This needs the fragment view, which is why it runs from initView after
        // super.initView.
        val vLineHeader = getCachedView(R.id.v_line)
        val vLineHeaderLp = vLineHeader?.layoutParams as RelativeLayout.LayoutParams
        vLineHeaderLp.addRule(RelativeLayout.ALIGN_PARENT_START)
        vLineHeaderLp.addRule(RelativeLayout.ALIGN_PARENT_END)
        getCachedView(R.id.v_line)!!.layoutParams = vLineHeaderLp
        (getCachedView(R.id.tv_title) as TextView).setTextColor(getColor(R.color.important_for_content))
        (getCachedView(R.id.tv_express_info) as TextView).setTextColor(getColor(R.color.colorW3))
    }

    // 从服务器取到真实数据展示到列表上
    override fun getDataSuccesss(expressInfo: ExpressInfoBean) {
        // The held record is replaced first because both the header and the list read
        // this.expressInfo.
        this.expressInfo = expressInfo
        updateExpressHeader()
        loadExpressDetails()
    }

    override fun getExpressInfo(): ExpressInfoBean = expressInfo

    /**
     * 加载物流详情
     */
    private fun loadExpressDetails() {
        // The list is cleared before filling, so each response replaces the earlier rows instead
        // of adding to them.
        mListDatas.clear()
        // 服务器详情列表为空，默认展示 “您的订单暂未更新，我们将争取与下次查询时为您更新最新的物流信息” 这简单的一句话
        if (expressInfo.infos != null) {
            mListDatas.addAll(expressInfo.infos)
        } else {
            // When infos is null, a single placeholder row shows the default message, with the
            // record's created_at converted through TimeUtils as its time.
            mListDatas.add(ExpressDetailBean().apply {
                content = getString(R.string.express_logist_default_content)
                time = TimeUtils.utcStringt2DefaultString(expressInfo.created_at)
            })
        }
        refreshData()
    }

    /**
     * The header text is the carrier name, three spaces, then the tracking number, with a null
     * name or number becoming empty. For example, a null company with number 123 gives "   123".
     */
    private fun updateExpressHeader() {
        (getCachedView(R.id.tv_express_info) as TextView).text = StringBuilder().also { builder ->
            builder.append(expressInfo.company?.name ?: "")
                    .append("   ")
                    .append(expressInfo.number ?: "")
        }.toString()
    }

    /**
     * Runs on an event-bus post under this tag and once from initData. The posted bean is not
     * read, and the request uses the id of the held record.
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpressInfo(expressInfo: ExpressInfoBean) {
        // 更新后从服务器获取特定物流信息展示
        mPresenter.getSingleExpressInfo(this.expressInfo.id.toLong())
    }

    /**
     * Works like the activity's id-keyed cache. Lookups return null while the fragment has no
     * view, and results that are null are not stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(resId: Int): View? {
        return viewCache[resId] ?: (view ?: return null).findViewById<View>(resId).also { view ->
            if (view == null) return null
            viewCache[resId] = view
        }
    }
}

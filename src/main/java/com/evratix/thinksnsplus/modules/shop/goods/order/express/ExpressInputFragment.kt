/*
 * Collects a tracking number, an express company and a remark, and asks the presenter to send
 * them. The company comes either from the parcel being edited or from the company list screen,
 * which reports back over EventBus. On success the fragment posts the returned parcel info for
 * other screens and closes its activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Type a tracking number and pick the express company (from the company list), then send.
 */
class ExpressInputFragment : TSFragment<ExpressInputContract.Presenter>(), ExpressInputContract.View {

    private var expressInfo: ExpressInfoBean? = null
    private var orders: ArrayList<GoodsOrderBean>? = null
    private var orderId = 0L
    private var isRefund = false
    private var company: ExpressCompany? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_express_input

    override fun setCenterTitle(): String = getString(R.string.express_input_title)

    override fun useEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            expressInfo = it.getParcelable(ExpressInputActivity.EXTRA_EXPRESS_INFO)
            orders = it.getParcelableArrayList(ExpressInputActivity.EXTRA_ORDERS)
            orderId = it.getLong(ExpressInputActivity.EXTRA_ORDER_ID)
            isRefund = it.getBoolean(ExpressInputActivity.EXTRA_IS_REFUND)
        }
        // Editing a parcel starts with its current company, so the user need not pick one again.
        company = expressInfo?.company
        // Injection runs after the arguments are read, and the module hands this fragment to the
        // presenter as its view.
        DaggerExpressInputComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .expressInputModule(ExpressInputModule(this))
                .build()
                .inject(this)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Only an existing parcel prefills the number; a new one starts empty.
        expressInfo?.let { rootView.findViewById<EditText>(R.id.et_express_number)!!.setText(it.number) }
        showCompany(rootView)
        rootView.findViewById<View>(R.id.tv_express_company)!!.setOnClickListener {
            startActivity(Intent(mActivity, CompanyListActivity::class.java))
        }
        rootView.findViewById<View>(R.id.bt_express_send)!!.setOnClickListener { send(rootView) }
    }

    private fun showCompany(rootView: View) {
        rootView.findViewById<TextView>(R.id.tv_express_company)!!.text = company?.name ?: getString(R.string.express_choose_company)
    }

    private fun send(rootView: View) {
        val number = rootView.findViewById<EditText>(R.id.et_express_number)!!.text.toString().trim()
        // The company is copied to a local so the null check smart-casts for the call below. It is
        // checked before the number, so with neither set only the choose-company message shows,
        // and a number of only spaces trims to empty and is rejected.
        val chosen = company
        when {
            chosen == null -> showSnackErrorMessage(getString(R.string.express_choose_company))
            number.isEmpty() -> showSnackErrorMessage(getString(R.string.express_number_empty))
            else -> mPresenter.sendExpress(expressInfo, orders, orderId, isRefund, chosen, number,
                    rootView.findViewById<EditText>(R.id.et_express_remark)!!.text.toString())
        }
    }

    /**
     * The company chosen in the company list.
     */
    @Subscriber(tag = "event_get_choose_company")
    fun onCompanyChosen(expressCompany: ExpressCompany) {
        // If the view is already gone, the company is still kept, and initView shows it when the
        // view is made again.
        company = expressCompany
        view?.let { showCompany(it) }
    }

    override fun sendSuccess(expressInfo: ExpressInfoBean) {
        // The info is posted under this tag before the activity finishes, so screens listening for
        // it can refresh with the returned parcel.
        EventBus.getDefault().post(expressInfo, "event_update_goods_order_express")
        showSnackSuccessMessage(getString(R.string.express_send_success))
        mActivity.finish()
    }
}

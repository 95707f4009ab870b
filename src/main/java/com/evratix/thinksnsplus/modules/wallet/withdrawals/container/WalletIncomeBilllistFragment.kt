/*
 * Shows the user's income bills in a TSListFragment whose WalletIncomeAdapter shares mListDatas
 * with the base list. autoLoadInitData returns false, so the first load does not start by itself.
 * onCreate starts injectAsync, which builds the Dagger component on an io thread with this
 * fragment as the view. When the build completes, initData is posted to the view on the main
 * thread. The toolbar, status bar and divider are turned off, and the list background is white.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop.WalletIncomeAdapter

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WalletIncomeBilllistFragment : TSListFragment<WalletIncomeContract.Presenter, RechargeSuccessV2Bean>(), WalletIncomeContract.View {

    @Inject
    lateinit var mWalletInComePresenter: WalletInComePresenter
    override fun getAdapter(): RecyclerView.Adapter<*> {
        // The adapter gets the same list object the base class fills, so updates to mListDatas
        // show up in the adapter.
        return WalletIncomeAdapter(mActivity, mListDatas)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectAsync()
    }

    // Injects dependencies on a background thread, then loads the initial data on the main thread.
    fun injectAsync() {
        val fragment = this
        Observable.create<Any>({
            // WalletIncomeModule hands this fragment to the component as
            // WalletIncomeContract.View, and inject sets mWalletInComePresenter.
            DaggerWalletIncomeComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .walletIncomeModule(WalletIncomeModule(fragment))
                    .build()
                    .inject(fragment)
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        try {
                            // If the view is not created yet or is already gone, view!! throws and
                            // the catch drops it, so initData is skipped for that call.
                            view!!.post { fragment.initData() }
                        } catch (e: NullPointerException) {
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failed injection is only printed; initData is then never posted.
                        e.printStackTrace()
                    }

                    override fun onNext(o: Any?) {

                    }
                })
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun setListBackColor(): Int {
        return R.color.white
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setCenterText(centerText: String?) {
    }

    override fun isLayzLoad(): Boolean = true

}

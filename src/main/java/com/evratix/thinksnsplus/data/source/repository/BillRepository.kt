package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.google.gson.JsonObject
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean
import com.evratix.thinksnsplus.data.beans.integration.IntegrationConfigBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.WalletClient
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The wallet's bills, withdrawals and recharges, through WalletClient. Every call subscribes on IO
 * and delivers on the main thread.
 */
class BillRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mWalletClient: WalletClient = serviceManager.walletClient

    /**
     * A page of the current user's bills from the given offset; type "income" keeps the income.
     */
    fun getBillList(offset: Int, type: String?): Observable<List<RechargeSuccessV2Bean>> {
        return mWalletClient.getBillList(offset, type, TSListFragment.DEFAULT_PAGE_SIZE).onMain()
    }

    fun getBills(offset: Int): Observable<List<RechargeSuccessBean>> {
        return mWalletClient.getBills(offset, TSListFragment.DEFAULT_PAGE_SIZE).onMain()
    }

    /**
     * A recharge order of the money (in fen) to pay by way of type; answers it with its pay data.
     */
    fun recharge(amount: Long, type: String): Observable<JsonObject> {
        return mWalletClient.recharge(amount, type).onMain()
    }

    fun getCurrency(): Observable<IntegrationConfigBean> = mWalletClient.getCurrency().onMain()

    /**
     * A points recharge order of the money (in fen) to pay by way of type, with its pay data.
     */
    fun rechargeCurrency(amount: Long, type: String): Observable<JsonObject> =
            mWalletClient.rechargeCurrency(amount, type).onMain()

    fun withdrawCurrency(points: Long): Observable<Any> = mWalletClient.withdrawCurrency(points).onMain()

    fun getWithdrawalsList(offset: Int): Observable<List<WithdrawalsListBean>> {
        return mWalletClient.getWithdrawalsList(offset, TSListFragment.DEFAULT_PAGE_SIZE).onMain()
    }

    /**
     * Asks to pay out the money (in fen) to the account.
     */
    fun withdraw(value: Long, type: String, account: String): Observable<Any> {
        return mWalletClient.withdraw(value, type, account).onMain()
    }

    private fun <T> Observable<T>.onMain(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

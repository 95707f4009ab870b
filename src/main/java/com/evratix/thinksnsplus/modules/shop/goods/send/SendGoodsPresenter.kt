/*
 * Runs the goods-sending screen's background requests and hands each result to the view: the
 * merchant check, the VIP configuration and the goods category list. Each request subscribes
 * through BaseSubscribeForV2, whose onSuccess forwards the data to the view. Each subscription is
 * registered with addSubscription, so the base presenter keeps hold of it. Category fetching also
 * writes the fetched list into the local GreenDao table, replacing what was stored, before the
 * view is updated.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class SendGoodsPresenter @Inject constructor(
        rootView: SendGoodsContract.View
) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {
    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * needTip is not used here; it is passed back untouched with the result so the view can decide
     * whether to show a prompt.
     */
    override fun checkMerchantInfo(needTip: Boolean) {
        val subscription = mShopRepository.checkMerchantInfo()
                .subscribe(object : BaseSubscribeForV2<MerchantInfoCheckBean>() {
                    override fun onSuccess(data: MerchantInfoCheckBean) {
                        rootView.checkMerchantSuccess(data, needTip)
                    }
                })
        addSubscription(subscription)
    }

    /**
     * systemRepository is not declared in this class, so it comes from the base presenter rather
     * than from injection here.
     */
    override fun checkVipConfig() {
        val subscription = systemRepository.vipConfig
                .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                    override fun onSuccess(data: VipConfigBean) {
                        rootView.getVipConfigSuccess(data)
                    }
                })
        addSubscription(subscription)
    }

    override fun getGoodsCategory() {
        val subscription = mShopRepository.getGoodsCategories()
                .observeOn(Schedulers.io())
                .map {
                    // Clearing first makes the table hold exactly the latest list instead of
                    // merging it with older categories.
                    mGoodsCategoriesBeanGreenDao.clearTable()
                    mGoodsCategoriesBeanGreenDao.saveMultiData(it)
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        rootView.updateGoodsCategories(data)
                    }
                })
        addSubscription(subscription)
    }
}

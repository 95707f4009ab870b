package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean

interface GoodsListContract {

    /**
     * Besides the goods pages, the presenter loads what the shop's home pages show around the list:
     * brands, categories, the top advert and the shopping cart count.
     */
    interface Presenter : ITSListPresenter<GoodsBean> {

        fun getGoodsBrands()

        fun getGoodsCategories()

        fun getShopTopAdvert()

        fun getShoppingCartCount()

        /**
         * Whether the list first asks its cache.
         */
        fun isCacheEnabled(): Boolean

        /**
         * Cancels the goods page still loading.
         */
        fun releaseRequst()

        /**
         * Shares the goods with its picture: position 0 to WeChat, 1 to WeChat Moments.
         */
        fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int)

        fun getSystemConfigBean(): SystemConfigBean
    }

    interface View : ITSListView<GoodsBean, Presenter> {

        fun updateGoodsBrands(data: List<BrandBean>)

        fun updateGoodsCategories(data: List<GoodsCategoriesBean>)

        /**
         * The shop's first advert, or null when there is none.
         */
        fun showTopAdvert(data: RealAdvertListBean?)

        fun updateShoppingCartCount(data: ShoppingCartCountBean)

        /**
         * The searched keyword; null or empty when the list is not a search.
         */
        fun getKeyWords(): String?

        /**
         * "only" for the goods the user collected, else null.
         */
        fun getCollect(): String?

        /**
         * The seller whose goods are listed, or null for every seller.
         */
        fun getUserId(): Long?

        /**
         * The brand the goods are filtered by, or null.
         */
        fun getBrandId(): Int?

        /**
         * The kind of list (see GoodsListFragment's PAGE_TYPE values).
         */
        fun getType(): Int

        /**
         * The category the goods are filtered by; null or 0 for every category.
         */
        fun getCurrenCategoryId(): Long?

        /**
         * Lists the goods found by the keyword.
         */
        fun doSearch(keyWords: String)
    }
}

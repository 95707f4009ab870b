/*
 * Shows the body of a goods detail page: optional top and bottom texts, a vertical list of content
 * images and, when stored locally, a list of adverts. initView injects the advert DAO; initData
 * then reads the GoodsBean from the arguments, fills the texts, builds the image adapter over the
 * shared mImages list and sets up the adverts. updateGoods later swaps in a new bean, toggles the
 * texts and refills mImages in place before notifying the adapter. Every view is reached through
 * getCachedView, whose map is cleared in onDestroyView.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 *
 * @describe 商品详情
 *
 */
class GoodsDetailFragment : TSFragment<IBasePresenter>() {

    companion object {
        /**
         * Written by newInstance and read back in initData.
         */
        const val GOODS_BUNDLE_KEY = "bundle_data_goods"

        fun newInstance(goodsBean: GoodsBean): GoodsDetailFragment {
            val fragment = GoodsDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(GOODS_BUNDLE_KEY, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var imageAdapter: CommonAdapter<ImageBean>? =null
    private var advertAdapter: CommonAdapter<RealAdvertListBean>? =null
    private var goodsBean: GoodsBean? = null
    /**
     * Only non-null views are ever stored, despite the nullable value type.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * The image adapter holds this same list, so updates must change its contents rather than
     * replace it.
     */
    private val mImages: MutableList<ImageBean> = mutableListOf()

    /**
     * lateinit: reading it before initView's inject call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var advertListDao: AllAdvertListBeanGreenDaoImpl

    /**
     * @return 当前fragment 布局
     */
    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun initView(rootView: View) {
        // Fills advertListDao, which initAdvert reads.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun initData() {


        // Images are appended, not replaced, and the texts below are only ever made visible here,
        // never hidden.
        if (arguments != null) {
            goodsBean = requireArguments().getParcelable(GOODS_BUNDLE_KEY)
            if (goodsBean != null) {
                if (goodsBean?.content_images != null)
                    mImages.addAll(goodsBean!!.content_images)
            }
        }

        // Expects the arguments to hold a GoodsBean; if they don't, the !! throws.
        if (!TextUtils.isEmpty(goodsBean!!.top_text)) {
            getCachedView(R.id.tv_goods_top_des)!!.visibility = View.VISIBLE
            (getCachedView(R.id.tv_goods_top_des) as TextView).text = goodsBean!!.top_text
        }
        if (!TextUtils.isEmpty(goodsBean!!.bottom_text)) {
            getCachedView(R.id.tv_goods_bottom_des)!!.visibility = View.VISIBLE
            (getCachedView(R.id.tv_goods_bottom_des) as TextView).text = goodsBean!!.bottom_text
        }

        //初始化富文本列表
        val imageLayoutManager = LinearLayoutManager(context)
        (getCachedView(R.id.rv_goods_detial_pic) as NoPullRecycleView).setLayoutManager(imageLayoutManager)
        (getCachedView(R.id.rv_goods_detial_pic) as NoPullRecycleView).addItemDecoration(LinearDecoration(0, 0, 0, 0))
        // Receives the screen width in pixels together with mImages, the list that updateGoods
        // later refills.
        imageAdapter = DetailImageAdapter(
                DeviceUtils.getScreenWidth(requireContext()),
                context,
                mImages
        )
        (getCachedView(R.id.rv_goods_detial_pic) as NoPullRecycleView).setAdapter(imageAdapter)
        // Runs after the image list is set up; it needs advertListDao to be injected already.
        initAdvert()
    }

    private fun getAdvertListBean(): AllAdverListBean? {
        return advertListDao.getGoodsDetailAdvert()
    }

    private fun initAdvert() {

        val advertListBean = getAdvertListBean()
        // With no stored advert bean, or a null list inside it, the advert RecyclerView gets no
        // layout manager or adapter.
        if (advertListBean != null && advertListBean.mRealAdvertListBeen != null) {
            //有广告数据
            val imageLayoutManager = LinearLayoutManager(context)
            (getCachedView(R.id.rv_goods_detial_advert) as NoPullRecycleView).setLayoutManager(imageLayoutManager)
            (getCachedView(R.id.rv_goods_detial_advert) as NoPullRecycleView).addItemDecoration(LinearDecoration(0, 0, 0, 0))
            advertAdapter = object : CommonAdapter<RealAdvertListBean>(
                    context, R.layout.item_goods_detail_advert,
                    advertListBean.mRealAdvertListBeen
            ) {
                override fun convert(
                        vh: ViewHolder,
                        realAdvertListBean: RealAdvertListBean,
                        position: Int
                ) {
                    val imageView = vh.getView<ImageView>(R.id.iv_image)
                    //有base64格式的预览图时加载预览图，否则加载原图
                    if (realAdvertListBean.advertFormat!!.image!!.base64Image.isNullOrEmpty()) {
                        Glide.with(context)
                                .load(realAdvertListBean.advertFormat!!.image!!.image)
                                .into(AdvertImageTarget(imageView))
                    } else {
                        Glide.with(context)
                                .load(realAdvertListBean.advertFormat!!.image!!.base64Image)
                                .into(AdvertBase64ImageTarget(imageView))
                    }
                    // throttleFirst passes the first tap of each one-second window: taps at 0.0 s
                    // and 0.4 s open the link once, and a tap at 1.2 s opens it again.
                    RxView.clicks(imageView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                val link = realAdvertListBean.advertFormat!!.image!!.link
                                // A null or empty link makes the tap do nothing.
                                if (!link.isNullOrEmpty()) {
                                    RealAdvertListBean.handleAdervtClick(mActivity, link, realAdvertListBean.title)
                                }
                            }
                }
            }
            (getCachedView(R.id.rv_goods_detial_advert) as NoPullRecycleView).setAdapter(advertAdapter)
        }

    }

    /**
     * Unlike initData, this hides a text when its value is empty and replaces the images instead
     * of appending them. It needs imageAdapter, created in initData, or the !! throws.
     */
    fun updateGoods(goodsBean: GoodsBean) {
        this.goodsBean = goodsBean
        if (!TextUtils.isEmpty(goodsBean.top_text)) {
            getCachedView(R.id.tv_goods_top_des)!!.visibility = View.VISIBLE
            (getCachedView(R.id.tv_goods_top_des) as TextView).text = goodsBean.top_text
        } else {
            getCachedView(R.id.tv_goods_top_des)!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(goodsBean.bottom_text)) {
            getCachedView(R.id.tv_goods_bottom_des)!!.visibility = View.VISIBLE
            (getCachedView(R.id.tv_goods_bottom_des) as TextView).text = goodsBean.bottom_text
        } else {
            getCachedView(R.id.tv_goods_bottom_des)!!.visibility = View.GONE
        }
        mImages.clear()
        if (goodsBean.content_images != null) {
            mImages.addAll(goodsBean.content_images)
        }
        imageAdapter!!.notifyDataSetChanged()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Same lookup as in the comment fragment: only hits are stored, and it returns null once the
     * root view is gone or the id is absent.
     */
    fun getCachedView(viewId: Int): View? {
        var cache = viewCache[viewId]
        if (null == cache && view != null) {
            val view = view!!.findViewById<View>(viewId)
            if (null != view) {
                viewCache[viewId] = view
                cache = view
            }
        }
        return cache
    }
}

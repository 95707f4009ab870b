package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Rows of goods: the cover (the first picture, or the first video's cover image), the title and
 * the price (with the points of a points goods). A goods home's rows also name the goods' category (classify tab) or brand (brand tab);
 * with showConditionButton, goods that ask for tasks before buying get a button to do them.
 */
class GoodsListAdapter(context: Context, datas: List<GoodsBean>, private var showConditionButton: Boolean = false) :
        CommonAdapter<GoodsBean>(context, R.layout.item_goods_list, datas) {

    private val coverSize = context.resources.getDimensionPixelOffset(R.dimen.goods_list_item_cover_size)

    /**
     * null: the rows name neither category nor brand; true: the category; false: the brand.
     */
    private var classifyTab: Boolean? = null

    private var conditionListener: OnDoConditionButtonClickLisenler? = null

    fun setClassifyTab(classifyTab: Boolean) {
        this.classifyTab = classifyTab
        notifyDataSetChanged()
    }

    fun setShowConditionButton(show: Boolean) {
        showConditionButton = show
    }

    fun setOnDoConditionButtonClickListener(listener: OnDoConditionButtonClickLisenler?) {
        conditionListener = listener
    }

    interface OnDoConditionButtonClickLisenler {
        fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean)
    }

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        val cover = data.photos?.firstOrNull()?.image
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo),
                ImageUtils.getImageResizeUrl(cover, coverSize, coverSize, 100))
        holder.setText(R.id.tv_title, data.title)
        // what the order screens charge: member goods at the caller's price, points goods in money and points
        holder.setText(R.id.tv_price, if (data.type == "member") {
            ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getDisplayPrice(ShoppingCartOrderBean().apply { commodity = data }))
        } else {
            ShopUtils.convertDisplayPriceWithColorForOrder(mContext, data.price, data.score, SystemRepository.getGoodsPriceType(mContext),
                    R.color.goods_list_item_price, R.color.colorW3)
        })
        val tag = when (classifyTab) {
            true -> data.category?.name
            false -> data.brand?.name
            null -> null
        }
        holder.setText(R.id.tv_tag, tag ?: "")
        holder.setVisible(R.id.tv_tag, !tag.isNullOrEmpty())
        val condition = holder.getView<View>(R.id.tv_condition)
        condition.visibility = if (showConditionButton && ShopUtils.checkGoodsConditionShow(data)) View.VISIBLE else View.GONE
        condition.setOnClickListener { conditionListener?.onDoConditionClicked(holder.getImageViwe(R.id.iv_photo), data) }
    }
}

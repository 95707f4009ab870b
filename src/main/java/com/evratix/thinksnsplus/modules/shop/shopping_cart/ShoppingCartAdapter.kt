/*
 * Binds the cart as one row per shop, each with a nested list of that shop's goods. Every row
 * works out its select-all icon from which goods are available and chosen. It then builds a
 * ShoppingCartCommondityAdapter that gets the same listener, so taps from nested rows and from the
 * select-all icon all reach one OnGoodNumChangeLisenler. The listener must be set before rows
 * bind, because each nested adapter copies it at bind time. The companion helpers decide whether
 * an item can be bought, look up the sku extra price and inventory for the chosen option, and
 * compute the shown price.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ShoppingCartAdapter(context: Context, datas: List<ShoppingCartOrderContainerBean>) :
    CommonAdapter<ShoppingCartOrderContainerBean>(context, R.layout.item_shopping_cart_container, datas) {
    /**
     * When null, taps on the select-all icon and on nested rows do nothing.
     */
    private var listener: OnGoodNumChangeLisenler? = null


    /**
     * Unavailable goods are skipped when checking the choice. For example, with one available
     * chosen item and one deleted item, choosedAll stays true. A null or empty commodities list
     * leaves both flags true.
     */
    override fun convert(holder: ViewHolder, t: ShoppingCartOrderContainerBean, position: Int) {
        holder.let { viewHolder ->
            var noneAvailebale = true
            var choosedAll = true
            t.commodities?.forEach {
                val isAvailable = isAvailable(it)
                if (isAvailable) {
                    noneAvailebale = false
                }
                if (isAvailable && !it.choosed) {
                    choosedAll = false
                }
            }
            // noneAvailebale is tested first, so a shop with no buyable goods shows choose_type
            // even though choosedAll is also true.
            viewHolder.setImageResource(R.id.iv_conatiner_choose, when {
                noneAvailebale -> R.mipmap.choose_type
                choosedAll -> R.mipmap.msg_box_choose_now
                else -> R.mipmap.ico_choose_stroke
            })


            val imageView = viewHolder.getView<UserAvatarView>(R.id.iv_avatar)
            ImageUtils.loadCircleUserHeadPic(t.shopkeeper, imageView)
            viewHolder.setText(R.id.tv_shopper_name, t.shopkeeper?.name ?: "")
            val commodities = t.commodities
            commodities?.let {
                val recycleview = viewHolder.getView<RecyclerView>(R.id.rv_commondies)
                // A fresh nested adapter is built on each bind and given the shop's position, so
                // its callbacks report the right parent row.
                val commondisAdapter = ShoppingCartCommondityAdapter(mContext, position, it)
                commondisAdapter.setOnGoodNumChangeListener(listener)
                recycleview.layoutManager = LinearLayoutManager(mContext)
                recycleview.adapter = commondisAdapter
            }
            // Only the shop position is sent, and the listener handles choosing all of that shop's
            // goods.
            RxView.clicks(viewHolder.getView(R.id.iv_conatiner_choose))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    listener?.onAllCommondityChoosed(position)
                }
        }

    }

    fun setOnGoodNumChangeListener(listener: OnGoodNumChangeLisenler?) {
        this.listener = listener
    }


    /**
     * parantPosition is the shop row index, and position is the index within that shop's
     * commodities.
     */
    interface OnGoodNumChangeLisenler {
        fun onGoodsNumAdd(parantPosition: Int, position: Int)
        fun onGoodsNumReduce(parantPosition: Int, position: Int)
        fun onCommondityChoosed(parantPosition: Int, position: Int)
        fun onAllCommondityChoosed(parantPosition: Int)

    }

    companion object {

        // 购物车商品是否可用
        fun isAvailable(mListData: ShoppingCartOrderBean): Boolean {
            val option = mListData.commodity_option
            val hasOption = !option.isNullOrEmpty()
            val optionInventory = getOptionInventory(mListData)
            val deletedAt = mListData.commodity?.deleted_at
            val isDeleted = if (mListData.commodity != null && deletedAt.isNullOrEmpty()) {
                false
            } else {
                true
            }
            var available = !hasOption || mListData.quantity <= optionInventory
            available = available && !isDeleted
            return available
        }



        /**
         * Matches a sku only when its name equals the whole option string, and returns the first
         * match's extra. It returns 0 when there is no option, commodity, sku list or match.
         */
        fun getOptionExtraExact(data: GoodsOrderBean): Int {
            val option = data.commodity_option
            if (option.isNullOrEmpty()) {
                return 0
            }
            data.commodity?.let {
                it.sku?.forEach {
                    if (data.commodity_option == it.name) {
                        return it.extra
                    }
                }
            }
            return 0
        }

        /**
         * Uses a substring match, so the first sku whose name appears inside the option wins and
         * the order of sku matters. For example, option "red,XL" with sku "red" of extra 5 returns
         * 5.
         */
        fun getOptionExtraContains(data: ShoppingCartOrderBean): Int {
            val option = data.commodity_option
            if (option.isNullOrEmpty()) {
                return 0
            }
            data.commodity?.let {
                it.sku?.forEach {
                    if (data.commodity_option?.contains(it.name) == true) {
                        return it.extra
                    }
                }
            }
            return 0
        }

        /**
         * Uses the same substring match as getOptionExtraContains. The 0 fallback means an option
         * with no matching sku fails isAvailable for any positive quantity.
         */
        fun getOptionInventory(data: ShoppingCartOrderBean): Int {
            val option = data.commodity_option
            if (option.isNullOrEmpty()) {
                return 0
            }
            data.commodity?.let {
                it.sku?.forEach {
                    if (data.commodity_option?.contains(it.name) == true) {
                        return it.inventory
                    }
                }
            }
            return 0
        }

        /**
         * commodity must be non-null. For a VIP user and a "member" commodity, "low" and "middle"
         * use their member price (market_price if unset) and other levels use market_price. The option
         * extra is always added. With market_price 100, low 80 and extra 20, a low member pays 100 and
         * anyone else 120.
         */
        fun getDisplayPrice(data: ShoppingCartOrderBean): Int {
            val optionPrice = getOptionExtraContains(data)
            var price = data.commodity!!.market_price.toInt() + optionPrice
            if (data.commodity!!.type == "member") {
                val currentLoginUser = AppApplication.getCurrentLoginAuth()?.user
                // With no logged-in user, or a user who is not a member, the code falls through to
                // the base price at the end.
                currentLoginUser?.let {
                    if (VipUtils.checkIsMember(currentLoginUser.vip)) { // 如果是会员，处理会员价格
                        val level: String? = it.vip.level
                        when (level) {
                            "low" -> {
                                price = data.commodity!!.extra.low ?: data.commodity!!.market_price.toInt()
                                return price + optionPrice
                            }
                            "middle" -> {
                                price = data.commodity!!.extra.middle ?: data.commodity!!.market_price.toInt()
                                return price + optionPrice
                            }
                            else -> {
                                price = data.commodity!!.market_price.toInt()
                                return price + optionPrice
                            }
                        }
                    }
                }
            }
            return price
        }

        /**
         * Returns false when nobody is logged in.
         */
        fun isCurrentUserMember(): Boolean {
            val currentLoginUser = AppApplication.getCurrentLoginAuth()?.user
            currentLoginUser?.let {
                return VipUtils.checkIsMember(it.vip)
            }
            return false
        }
    }
}

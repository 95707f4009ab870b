/*
 * Binds each ImageBean in the goods photo grid to a square cell and sends the cell's taps back to
 * the owning SendGoodsFragment. An item whose imgUrl and url are both empty is drawn as the
 * add-photo frame. Any other item loads a thumbnail, and video items also show the choose-cover
 * bar. The companion functions change the fragment's state directly. Deleting removes the entry
 * from sendGoodsData.netPhotos and selectedImages, then rebinds the whole list. Tapping the frame
 * or choosing a cover hands off to the fragment's photo source and photo selector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SendGoodsPhotoAdapter(private val photoSize: Int, private val fragment: SendGoodsFragment, val ctx: Context, data: ArrayList<ImageBean>) : CommonAdapter<ImageBean>(ctx, R.layout.item_send_goods_photo_list, data) {


    override fun convert(holder: ViewHolder, data: ImageBean, position: Int) {

        // Each cell is a quarter of photoSize on both sides, using integer division: photoSize
        // 1000 gives 250 by 250, and 1003 also gives 250. The same width and height are used for
        // the thumbnail load below.
        val lp = holder.convertView.getLayoutParams()
        lp.width = photoSize / 4
        lp.height = photoSize / 4

        val llCover = holder.getView<LinearLayout>(R.id.ll_choose_cover)
        val ivPhoto = holder.getView<FilterImageView>(R.id.iv_dynamic_img)
        val ivFilter = holder.getView<View>(R.id.iv_dynamic_img_filter)
        val ivDelete = holder.getView<View>(R.id.iv_delete)
        val tvChooseCover = holder.getTextView(R.id.tv_record)
        if (TextUtils.isEmpty(data.imgUrl) && TextUtils.isEmpty(data.url)) {
            ivFilter.visibility = View.GONE
            llCover.visibility = View.GONE
            ivPhoto.setImageResource(R.mipmap.img_edit_photo_frame)
            ivPhoto.setIshowGifTag(false)
        } else {
            // Thumbnail source order: for photos, imgUrl and then url; for videos, cover first,
            // then imgUrl, then url.
            val imgUrl: String
            if (!data.isVideo) {
                imgUrl = if (TextUtils.isEmpty(data.imgUrl)) data.url else data.imgUrl
                llCover.visibility = View.GONE
            } else {
                llCover.visibility = View.VISIBLE
                imgUrl = if (TextUtils.isEmpty(data.cover)) {
                    if (TextUtils.isEmpty(data.imgUrl)) data.url else data.imgUrl
                } else {
                    data.cover
                }
            }
            Glide.D(context)
                    .i(imgUrl)
                    .w0(R.drawable.shape_default_image)
                    .x(R.drawable.shape_default_error_image)
                    .v0(lp.width, lp.height)
                    .j1(ivPhoto)
            ivPhoto.setIshowGifTag(ImageUtils.imageIsGif(data.mime))
        }

        // The delete button depends only on url, so an item that has an imgUrl but an empty url
        // shows its thumbnail without a delete button.
        ivDelete.visibility = if (TextUtils.isEmpty(data.url)) View.GONE else View.VISIBLE

        // Listeners are set again on every bind and capture this bind's data and position.
        // onDeleteClick ends with notifyDataSetChanged, so the remaining cells are rebound with
        // their new positions.
        tvChooseCover.setOnClickListener { onChooseCoverClick(fragment, it) }
        ivDelete.setOnClickListener { onDeleteClick(fragment, data, position, it) }
        ivPhoto.setOnClickListener { onImageClick(this, data, fragment, position, it) }
    }

    private companion object {
        fun onDeleteClick(fragment: SendGoodsFragment, data: ImageBean, position: Int, v: View?) {
            // For a video, the item's url is matched against the media's video url; otherwise it
            // is matched against the image url. Only the first match is removed.
            var removeBean: GoodsBean.MediaBean? = null
            for (netPhoto in fragment.sendGoodsData.netPhotos) {
                if (data.isVideo) {
                    if (netPhoto.video.url == data.url) {
                        removeBean = netPhoto
                        fragment.sendGoodsData.netPhotos.remove(removeBean)
                        // Leaves the loop right after the removal, so iteration never goes on over
                        // the changed list.
                        break
                    }
                } else {
                    if (netPhoto.image.url == data.url) {
                        removeBean = netPhoto
                        fragment.sendGoodsData.netPhotos.remove(removeBean)
                        break
                    }
                }
            }
            // Uses the position captured at bind time; removeAt throws if that position is outside
            // selectedImages.
            fragment.selectedImages.removeAt(position)
            if (fragment.isPhotoListFull) {
                fragment.callAddPlaceHolder()
            }
            val adapter = fragment.photoAdapter
            adapter?.notifyDataSetChanged()
        }

        fun onImageClick(t: SendGoodsPhotoAdapter, data: ImageBean, fragment: SendGoodsFragment, position: Int, v: View?) {
            try {
                // Hides the keyboard first. Any exception from here on is printed and swallowed,
                // so a failed tap does nothing visible.
                DeviceUtils.hideSoftKeyboard(t.context, v)
                // For the empty add-photo cell the choice depends on hasVideoSelected; a filled
                // cell opens a preview at its position instead.
                if (TextUtils.isEmpty(data.imgUrl) && TextUtils.isEmpty(data.url)) {
                    if (fragment.hasVideoSelected()) {
                        fragment.showPhotoSourcePopup()
                    } else {
                        fragment.onPhotoSourceHide()
                    }
                } else {
                    fragment.previewImageAt(data, position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onChooseCoverClick(fragment: SendGoodsFragment, v: View?) {
            // Writes this fragment's class name into a shared static field before opening the
            // selector, and sets isSelectingCover only afterwards. photoSelector must be non-null,
            // or the !! throws.
            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
            fragment.photoSelector!!.getPhotoListFromSelector(1, null)
            fragment.isSelectingCover = true
        }
    }
}

/*
 * A Glide target for advert pictures. When a picture is ready, the view's height is set from its
 * width and the picture's proportions; a failed load or a clear shows Glide's error or placeholder
 * drawable.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a loaded advert picture as wide as its view and as tall as the picture's proportions give.
 */
open class AdvertImageTarget(imageView: ImageView) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val width = view.width
        // Skipped when the view is not laid out yet (width 0) or the drawable has no intrinsic
        // width, so no division by zero; the picture is still shown. Example: width 1080, picture
        // 600×400 gives height 1080*400/600 = 720.
        if (width > 0 && resource.intrinsicWidth > 0) {
            view.layoutParams.height = width * resource.intrinsicHeight / resource.intrinsicWidth
            view.requestLayout()
        }
        view.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}

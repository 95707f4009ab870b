package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.widget.ImageView

/**
 * Shows an advert's inline (base64 data) preview picture the way AdvertImageTarget shows a loaded
 * one.
 */
class AdvertBase64ImageTarget(imageView: ImageView) : AdvertImageTarget(imageView)

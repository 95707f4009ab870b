package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.baseproject.base.ImageBean
import kotlinx.android.parcel.Parcelize

/**
 * A goods brand. Only the constructor properties are parcelled.
 */
@Parcelize
data class BrandBean(
    var id: Int = 0,
    var name: String? = null,
    var avatar: ImageBean? = null
) : BaseListBean(), Parcelable

package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.baseproject.base.ImageBean
import kotlinx.android.parcel.Parcelize

/**
 * A goods brand. Only the constructor properties are parcelled. The avatar property's JVM
 * accessors are renamed so that getAvatar() can also be called in the getter form.
 */
@Parcelize
data class BrandBean(
    var id: Int = 0,
    var name: String? = null,
    @get:JvmName("avatarImage") @set:JvmName("avatarImage")
    var avatar: ImageBean? = null
) : BaseListBean(), Parcelable {

    fun getAvatar(): ImageBean? = avatar
}

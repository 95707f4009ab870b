package com.evratix.thinksnsplus.data.beans.activities

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A user who wants to join, or is interested in, an activity. Only constructor properties are
 * parcelled.
 */
@Parcelize
data class ActivitiesUserBean(
    var id: Int,
    var event_id: Int,
    var user_id: Long,
    var created_at: String?,
    var user: UserInfoBean?,
    @SerializedName("event") var activity: ActivitiesBean? = null,
) : BaseListBean(), Parcelable

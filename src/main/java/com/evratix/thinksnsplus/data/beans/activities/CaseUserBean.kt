/*
 * Parcelable list row holding ids, a creation time string and a nullable ActivitiesBean;
 * @Parcelize generates its parceling code.
 */
package com.evratix.thinksnsplus.data.beans.activities

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CaseUserBean(
    var id: Int,
    var event_id: Int,
    var user_id: Int,
    var created_at: String,
    var anjian: ActivitiesBean?,
) : BaseListBean(), Parcelable {
}

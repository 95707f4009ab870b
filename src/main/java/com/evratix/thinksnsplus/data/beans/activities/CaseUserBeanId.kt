/*
 * Same fields as CaseUserBean except anjian, which is a nullable ActivitiesBeanCase here;
 * @Parcelize generates its Parcelable code.
 */
package com.evratix.thinksnsplus.data.beans.activities

import android.os.Parcelable

import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CaseUserBeanId(
    var id: Int,
    var event_id: Int,
    var user_id: Int,
    var created_at: String,
    var anjian: ActivitiesBeanCase?,
) : BaseListBean(), Parcelable {
}

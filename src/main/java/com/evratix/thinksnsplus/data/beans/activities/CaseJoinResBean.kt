package com.evratix.thinksnsplus.data.beans.activities

import com.evratix.thinksnsplus.data.beans.WXPayInfo

/**
 *  参加案件返回数据
 */


data class CaseJoinResBean(
  val status: Int,
  val pay_data: WXPayInfo
) {
 
}

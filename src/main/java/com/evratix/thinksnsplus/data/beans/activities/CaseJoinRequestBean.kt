package com.evratix.thinksnsplus.data.beans.activities

/**
 *  参加案件请求参数
 */
data class CaseJoinRequestBean(
    var id: Long,
    var pay_method: String = "WechatPay",//交易类型
) {
}

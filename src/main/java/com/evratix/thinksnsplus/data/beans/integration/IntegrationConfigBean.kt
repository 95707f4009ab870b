package com.evratix.thinksnsplus.data.beans.integration

/**
 * The caller's points and the points rules: sum held, ratio (points for one yuan), and the least
 * points one withdrawal takes.
 */
class IntegrationConfigBean(val sum: Long = 0, val ratio: Int = 0, val cash_min: Long = 0)

package com.evratix.thinksnsplus.modules.wallet.coins

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity

/**
 * The user's points, as the order screens open them when the points are short: the points screen
 * with its recharge and withdrawal.
 */
class MineCoinsActivity : MineIntegrationActivity()

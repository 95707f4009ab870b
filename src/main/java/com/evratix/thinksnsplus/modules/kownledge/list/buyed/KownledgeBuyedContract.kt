/*
 * Pairs the bought-knowledge list view with its presenter; neither adds methods to the base list
 * contracts.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * The knowledge the user bought.
 */
interface KownledgeBuyedContract {

    interface View : ITSListView<KownledgeBean, Presenter>

    interface Presenter : ITSListPresenter<KownledgeBean>
}

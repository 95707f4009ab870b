package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Picks an activity's place: the area from the area list, the address typed or found by the
 * place picker.
 */
interface ChooseActivitiesAddressContract {

    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}

/*
 * Pairs the address screen's view, typed with a nullable presenter, with a presenter adding
 * nothing.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

interface ChooseActivitiesAddressContract {
    interface View: IBaseView<Presenter?>
    interface Presenter: IBaseTouristPresenter
}

/*
 * Declares the agreement screen's MVP pair. The presenter's updateCurrentActivities loads the
 * agreement, and the view receives it as a CaseXieyiBean.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean

interface XieyiContract {

    interface View : IBaseView<Presenter> {
        fun updateActivities(bean: CaseXieyiBean)
    }

    interface Presenter : IBaseTouristPresenter {

        fun updateCurrentActivities()
    }

}

package com.evratix.thinksnsplus.modules.activities.create.address

import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

/**
 * The place picker asks the server nothing: the area list and the place screen do the work.
 */
class ChooseActivitiesAddressPresenter @Inject constructor(rootView: ChooseActivitiesAddressContract.View) :
        AppBasePresenter<ChooseActivitiesAddressContract.View>(rootView), ChooseActivitiesAddressContract.Presenter

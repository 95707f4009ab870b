/*
 * Presenter with no members of its own; Dagger builds it with the module's view, and all behaviour
 * comes from AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.address

import com.evratix.thinksnsplus.base.AppBasePresenter
import javax.inject.Inject

class ChooseActivitiesAddressPresenter @Inject
constructor(rootView: ChooseActivitiesAddressContract.View) : AppBasePresenter<ChooseActivitiesAddressContract.View>(rootView), ChooseActivitiesAddressContract.Presenter

package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component

/**
 * Gives the create/edit knowledge screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [CreateKownledgePresenterModule::class])
interface CreateKownledgeComponent {
    fun inject(activity: CreateKownledgeActivity)
}

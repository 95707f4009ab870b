/*
 * Declares the injector for the order list fragment; it depends on AppComponent for app-wide
 * objects and on a module that hands back the view it was constructed with.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * Gives a knowledge order list its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [KownOrderMsgListPresenterModule::class])
interface KownOrderMsgListComponent {
    fun inject(fragment: KownOrderMsgListFragment)
}

@Module
class KownOrderMsgListPresenterModule(private val view: KownOrderMsgListContract.View) {

    @Provides
    fun provideContractView(): KownOrderMsgListContract.View = view
}

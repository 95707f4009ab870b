/*
 * Declares the chapter publishing component together with its module. The module holds the view
 * passed to it and provides it as PublishChapterContract.View. The component uses that view to
 * build the presenter it injects into the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.thinksnsplus.base.AppComponent
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * Gives the chapter publishing screen its presenter, drawing on AppComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [PublishChapterPresenterModule::class])
interface PublishChapterComponent {
    fun inject(activity: PublishChapterActivity)
}

@Module
class PublishChapterPresenterModule(private val view: PublishChapterContract.View) {

    @Provides
    fun provideFeedBackContractView(): PublishChapterContract.View = view
}

/*
 * Dagger module that supplies the view given at construction wherever XieyiContract.View is
 * needed.
 */
package com.evratix.thinksnsplus.modules.legalcase.create.xieyi

import dagger.Module
import dagger.Provides

@Module
class XieyiPresenterModule(mView: XieyiContract.View) {
    var view: XieyiContract.View = mView

    @Provides
    fun provideView(): XieyiContract.View {
        return this.view
    }
}

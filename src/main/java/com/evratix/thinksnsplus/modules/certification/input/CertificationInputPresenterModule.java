/*
 * Dagger module that holds the view passed to its constructor and provides that same instance
 * whenever the certification input graph asks for the view.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationInputPresenterModule {

    private final CertificationInputContract.View mView;

    public CertificationInputPresenterModule(CertificationInputContract.View view) {
        mView = view;
    }

    /**
     * The page the presenter is built for.
     */
    @Provides
    CertificationInputContract.View provideCertificationInputContractView() {
        return mView;
    }
}

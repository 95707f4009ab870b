/*
 * Builds a QARepository around the QAClient from qaClientProvider; the constructor is the only
 * step, as the repository has no injected fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.QAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QARepository_Factory implements Factory<QARepository> {
  public final Provider<QAClient> qaClientProvider;

  public QARepository_Factory(Provider<QAClient> qaClientProvider) {
    this.qaClientProvider = qaClientProvider;
  }

  @Override
  public QARepository get() {
    // Returns a new repository on each call, wrapping whatever client the provider returns at that
    // moment.
    return newInstance(qaClientProvider.get());
  }

  public static QARepository_Factory create(Provider<QAClient> qaClientProvider) {
    return new QARepository_Factory(qaClientProvider);
  }

  public static QARepository newInstance(QAClient qaClient) {
    return new QARepository(qaClient);
  }
}

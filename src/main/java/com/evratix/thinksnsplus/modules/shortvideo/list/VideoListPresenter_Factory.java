/*
 * Offers only the static newInstance, which calls VideoListPresenter's constructor with the four
 * dependencies. The private constructor stops the class from being instantiated, and there is no
 * provider-backed get().
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VideoListPresenter_Factory {
  private VideoListPresenter_Factory() {
  }

  public static VideoListPresenter newInstance(DynamicContract.View rootView,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
      BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
    return new VideoListPresenter(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
  }
}

/*
 * Presenter for the short-video list. It takes all of its list, like, report and share behaviour
 * from BaseDynamicPresenter and passes its view, its SendDynamicDataBeanV2GreenDaoImpl, its circle
 * repository and its comment repository straight to that base.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;

import javax.inject.Inject;

/**
 * The short videos: the dynamics with a video, liked, reported and shared like any dynamic.
 */
public class VideoListPresenter extends BaseDynamicPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter> {

    /**
     * Dagger builds the presenter through this constructor. The view comes in as a raw
     * DynamicContract.View, which is why unchecked warnings are suppressed.
     */
    @Inject
    @SuppressWarnings("unchecked")
    public VideoListPresenter(DynamicContract.View rootView, SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                              BaseCircleRepository baseCircleRepository, CommentRepository commentRepository) {
        super(rootView, sendDynamicDataBeanV2GreenDao, baseCircleRepository, commentRepository);
    }

    /**
     * The override has an empty body, so this presenter takes no action for a Q&A answer.
     */
    @Override
    public void adoptQAAnswer(com.evratix.thinksnsplus.data.beans.DynamicDetailBean dynamicDetailBeanV2) {
    }
}

/*
 * Checks that a dynamic has text, pictures or a video, uploads each file, and sends the resulting
 * nodes with the text through the dynamic repository. Pictures go up one by one in their given
 * order, the video and the cover each as a single upload. zip waits for all three before building
 * the send request. The view then gets sendDynamicSuccess, or an error message on failure.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;


import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sends a dynamic through the dynamic repository.
 */
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {

    /**
     * Used to build a fresh UpLoadRepository on every send.
     */
    private final ServiceManager mServiceManager;
    private final SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView, ServiceManager serviceManager,
                                SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao) {
        super(rootView);
        mServiceManager = serviceManager;
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
    }

    @Override
    public void sendDynamic(String content, List<String> pictures, String videoPath, String coverPath, String type, Long sourceId) {
        // The content is trimmed, so a text of only spaces counts as empty; a cover alone does not
        // make a dynamic non-empty.
        String text = content == null ? "" : content.trim();
        if (text.isEmpty() && pictures.isEmpty() && videoPath == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.dynamic_send_empty));
            return;
        }
        // Runs after the empty check, so an empty dynamic still gets the empty message; a true
        // result stops the send before any upload starts.
        if (handleTouristControl()) {
            return;
        }
        UpLoadRepository upLoadRepository = new UpLoadRepository(mServiceManager);
        // concatMap uploads one picture after another, and toList keeps their nodes in that order;
        // an empty picture list yields an empty node list.
        Observable<List<String>> pictureNodes = Observable.from(pictures)
                .concatMap(path -> upLoadRepository.doUpLoadImageTaskWithCompress(mContext, path, "public", false, null))
                .map(result -> result.getNode())
                .toList();
        Observable<String> videoNode = upload(upLoadRepository, videoPath, true);
        Observable<String> coverNode = upload(upLoadRepository, coverPath, false);
        // Empty strings from upload() become null here, so a missing video or cover is sent as
        // null; the send observable is built inside zip, and flatMap then subscribes to it.
        addSubscription(Observable.zip(pictureNodes, videoNode, coverNode, (images, video, cover) ->
                        mBaseDynamicRepository.sendDynamic(text, images, video.isEmpty() ? null : video,
                                cover.isEmpty() ? null : cover, type, sourceId))
                .flatMap(send -> send)
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        mRootView.sendDynamicSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleException(throwable);
                    }
                }));
    }

    /**
     * The node of the uploaded file, or "" when there is no file.
     */
    private Observable<String> upload(UpLoadRepository upLoadRepository, String path, boolean isVideo) {
        // A missing file yields "" rather than an empty stream, since zip would otherwise emit
        // nothing and the dynamic would never be sent.
        if (path == null) {
            return Observable.just("");
        }
        return upLoadRepository.doUpLoadImageTaskWithCompress(mContext, path, "public", isVideo, null)
                .map(result -> result.getNode());
    }
}

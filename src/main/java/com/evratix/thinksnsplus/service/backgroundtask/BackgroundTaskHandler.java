package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the requests that no screen waits for. Each task is stored before it is sent and removed
 * once the server has answered it, so a task that fails (no network, server down) stays stored
 * and is sent again when the handler next starts.
 */
public class BackgroundTaskHandler {

    private static final String TAG = "BackgroundTaskHandler";

    @Inject
    Application mApplication;
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    SystemRepository mSystemRepository;
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    @Inject
    BaseMessageRepository mBaseMessageRepository;

    /**
     * Tasks added before the fields were injected; they are stored and sent by start().
     */
    private final List<BackgroundRequestTaskBean> mWaitingTasks = new ArrayList<>();
    private boolean mStarted;

    /**
     * Call once the fields are injected: sends the tasks stored by earlier runs, then the ones
     * added meanwhile.
     */
    public synchronized void start() {
        mStarted = true;
        for (BackgroundRequestTaskBean task : mBackgroundRequestTaskBeanGreenDao.getMultiDataFromCache()) {
            sendTask(task);
        }
        for (BackgroundRequestTaskBean task : mWaitingTasks) {
            addBackgroundRequestTask(task);
        }
        mWaitingTasks.clear();
    }

    public synchronized void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        if (!mStarted) {
            mWaitingTasks.add(task);
            return;
        }
        mBackgroundRequestTaskBeanGreenDao.saveSingleData(task);
        sendTask(task);
    }

    private void sendTask(BackgroundRequestTaskBean task) {
        mSystemRepository.handleBackgroundTask(task).subscribe(
                answer -> mBackgroundRequestTaskBeanGreenDao.deleteSingleCache(task),
                error -> LogUtils.e(TAG, "kept for a later try: " + task.getPath() + ": " + error));
    }
}

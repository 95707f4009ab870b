package com.evratix.baseproject.share;

/**
 * Told how a share goes.
 */
public interface OnShareCallbackListener {
    /** The share has started. */
    void onStart(Share share);

    /** The share went through; the id is the shared content's resource id, if it has one. */
    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    /** The user backed out of the share. */
    void onCancel(Share share);

    /** A target that the policy does not share to itself was chosen. */
    void onCustomCallBack(Share share);
}

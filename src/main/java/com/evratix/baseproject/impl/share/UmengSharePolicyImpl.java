package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shares to WeChat: a link share sends the title, text and url as text, an image share sends the
 * bitmap as a PNG file. The share opens WeChat for a result; the activity hands that result to
 * {@link #onActivityResult}, which tells the listener (OK: success, anything else: cancelled).
 * Without content, or with WeChat not installed, the share fails at once.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    private static final int REQUEST_CODE_SHARE = 0x5348;
    private static final String SHARE_IMAGE_DIR = "share";
    private static final String SHARE_IMAGE_FILE = "share_image.png";
    /** The FileProvider of the manifest that serves SHARE_IMAGE_DIR. */
    private static final String SHARE_AUTHORITY = "com.evratix.thinksnsplus.share";
    private static final int PNG_QUALITY = 100;

    /** The share of each activity that waits for its result. */
    private static final Map<Activity, PendingShare> sPendingShares = new WeakHashMap<>();

    private final Activity mActivity;
    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;

    public UmengSharePolicyImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    @Override
    public ShareContent getShareContent() {
        return mShareContent;
    }

    @Override
    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        mOnShareCallbackListener = listener;
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(activity, listener, Share.WEIXIN, SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(activity, listener, Share.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * Hands a share result to the listener of the activity's waiting share. Activities that share
     * call it from their onActivityResult; other request codes are left alone.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode != REQUEST_CODE_SHARE) {
            return;
        }
        PendingShare pending;
        synchronized (sPendingShares) {
            pending = sPendingShares.remove(activity);
        }
        if (pending == null || pending.listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            pending.listener.onSuccess(pending.share, pending.resourceId);
        } else {
            pending.listener.onCancel(pending.share);
        }
    }

    /** Forgets the activity's waiting share; its result will not be reported. */
    public static void onDestroy(Activity activity) {
        synchronized (sPendingShares) {
            sPendingShares.remove(activity);
        }
    }

    private void share(Activity activity, OnShareCallbackListener listener, Share share, SHARE_MEDIA media) {
        Activity target = activity != null ? activity : mActivity;
        OnShareCallbackListener callback = listener != null ? listener : mOnShareCallbackListener;
        if (callback != null) {
            callback.onStart(share);
        }
        Intent intent;
        try {
            if (mShareContent == null) {
                throw new IllegalStateException("nothing to share");
            }
            if (!UMShareAPI.get(target).isInstall(target, media)) {
                throw new IllegalStateException("the app of " + media + " is not installed");
            }
            intent = buildShareIntent(target, media);
        } catch (IllegalStateException | IOException e) {
            if (callback != null) {
                callback.onError(share, e);
            }
            return;
        }
        synchronized (sPendingShares) {
            sPendingShares.put(target, new PendingShare(share, mShareContent.getResourceId(), callback));
        }
        try {
            target.startActivityForResult(intent, REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            onDestroy(target);
            if (callback != null) {
                callback.onError(share, e);
            }
        }
    }

    /** A link share when the content has a url or no bitmap, an image share otherwise. */
    private Intent buildShareIntent(Activity activity, SHARE_MEDIA media) throws IOException {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(media.getPackageName());
        Bitmap bitmap = mShareContent.getBitmap();
        if (TextUtils.isEmpty(mShareContent.getUrl()) && bitmap != null) {
            File dir = new File(activity.getCacheDir(), SHARE_IMAGE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, SHARE_IMAGE_FILE);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, out);
            }
            intent.setType("image/png");
            // a file link may not leave the app, so the picture goes as a content link it may read
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, SHARE_AUTHORITY, file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{mShareContent.getTitle(), mShareContent.getContent(), mShareContent.getUrl()}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() == 0 ? "" : "\n").append(part);
                }
            }
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, mShareContent.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        return intent;
    }

    private static final class PendingShare {
        final Share share;
        final Long resourceId;
        final OnShareCallbackListener listener;

        PendingShare(Share share, Long resourceId, OnShareCallbackListener listener) {
            this.share = share;
            this.resourceId = resourceId;
            this.listener = listener;
        }
    }
}

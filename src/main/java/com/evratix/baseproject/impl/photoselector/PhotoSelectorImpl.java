package com.evratix.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;

/**
 * Picks photos for a fragment through the system's picker or camera. The fragment hands its
 * activity results to {@link #onActivityResult}; the photos come back to the listener as
 * ImageBeans whose imgUrl is a file in the app's cache: the photos already chosen first, then the
 * new ones.
 */
public class PhotoSelectorImpl {

    /** The request code of the picker; pages forward results with it here. */
    public static final int REQUEST_CODE_ALBUM = 1000;
    /** The request code of the camera. */
    public static final int REQUEST_CODE_CAMERA = 1001;

    /**
     * The simple class name of the page that opened the selector last. Pages that all receive
     * the same photo event act only when it names them.
     */
    public static String CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = "";

    /** Told the photos picked, or why none could be. */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }

    private static final String CACHE_FOLDER = "photo_selector";

    private final IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final List<ImageBean> mSelected = new ArrayList<>();
    private int mMaxCount = Integer.MAX_VALUE;

    /**
     * @param cropShape the cut the page asks for (0 for none); pictures come back uncut
     */
    public PhotoSelectorImpl(IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
    }

    /**
     * Opens the picker for photos on top of the ones already chosen (may be null), up to maxCount
     * in all.
     */
    public void getPhotoListFromSelector(int maxCount, List<Photo> selectedPhotos) {
        keepSelected(selectedPhotos);
        mMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount - mSelected.size() > 1);
        start(intent, REQUEST_CODE_ALBUM);
    }

    /** Opens the camera for one photo, added to the ones already chosen (may be null). */
    public void getPhotoFromCamera(List<Photo> selectedPhotos) {
        keepSelected(selectedPhotos);
        mMaxCount = Integer.MAX_VALUE;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    /**
     * Takes the picker's or the camera's result; other request codes and cancelled results are
     * left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CODE_ALBUM && requestCode != REQUEST_CODE_CAMERA) || resultCode != Activity.RESULT_OK) {
            return;
        }
        Context context = mFragment.getContext();
        if (context == null || data == null) {
            return;
        }
        List<ImageBean> photos = new ArrayList<>(mSelected);
        try {
            if (requestCode == REQUEST_CODE_CAMERA) {
                Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
                if (picture instanceof Bitmap) {
                    photos.add(saveBitmap(context, (Bitmap) picture));
                }
            } else {
                for (Uri uri : pickedUris(data)) {
                    photos.add(copyToCache(context, uri));
                }
            }
        } catch (IOException e) {
            mPhotoBackListener.getPhotoFailure(context.getString(R.string.photo_selector_read_failed));
            return;
        }
        if (photos.size() > mMaxCount) {
            photos = new ArrayList<>(photos.subList(0, mMaxCount));
        }
        mPhotoBackListener.getPhotoSuccess(photos);
    }

    private void keepSelected(List<Photo> selectedPhotos) {
        mSelected.clear();
        if (selectedPhotos == null) {
            return;
        }
        for (Photo photo : selectedPhotos) {
            ImageBean image = new ImageBean();
            image.setImgUrl(photo.getPath());
            mSelected.add(image);
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            mFragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            mPhotoBackListener.getPhotoFailure(mFragment.getString(R.string.photo_selector_no_app));
        }
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file photo is used where it is; any other is copied into the cache. */
    private static ImageBean copyToCache(Context context, Uri uri) throws IOException {
        ImageBean image = new ImageBean();
        ContentResolver resolver = context.getContentResolver();
        image.setMime(resolver.getType(uri));
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            image.setImgUrl(uri.getPath());
            return image;
        }
        File file = newCacheFile(context);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("No content at " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        image.setImgUrl(file.getAbsolutePath());
        return image;
    }

    private static ImageBean saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = newCacheFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageBean image = new ImageBean();
        image.setImgUrl(file.getAbsolutePath());
        image.setMime("image/jpeg");
        return image;
    }

    private static File newCacheFile(Context context) throws IOException {
        File folder = new File(context.getCacheDir(), CACHE_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        return File.createTempFile("photo_", ".jpg", folder);
    }
}

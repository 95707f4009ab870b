package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the photo selector of a page: the listener told the photos, the fragment that opens
 * the picker, and the cut the page asks for (0 for none).
 */
@Module
public class PhotoSeletorImplModule {
    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropShape;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
        mCropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mPhotoBackListener, mFragment, mCropShape);
    }
}

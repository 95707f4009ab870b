/*
 * Publishes or updates a shop goods listing from the goods images and rich-text content photos the
 * user picked, uploading only the local media the server does not already hold. publishGoods works
 * on sendGoodsData, the value returned by ConvertUtils.clone, and merges both image lists into
 * one, goods first, so the upload results come back in a known order. That order is then split
 * back into video, goods photos and content images next to the server-side netPhotos and
 * netContentImages. The bean goes to ShopRepository as a create when goodsId is null and as an
 * update otherwise, and the view is told the outcome on the main thread.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import com.evratix.baseproject.base.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 发商品内容编辑富文本
 */

@FragmentScoped
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>) {
        val sendGoodsData = ConvertUtils.clone(sendGoodsDataBean)

        val seletedGoodsImages = arrayListOf<ImageBean>()
        seletedGoodsImages.addAll(goodsImages)

        val selectedPhotos = arrayListOf<ImageBean>()
        selectedPhotos.addAll(contentPhotos)

        // A last entry with an empty imgUrl is dropped from each list; only the final element is
        // checked, so an empty entry elsewhere stays.
        if (seletedGoodsImages.isNotEmpty() && TextUtils.isEmpty(seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl)) {
            seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
        }

        if (selectedPhotos.isNotEmpty() && TextUtils.isEmpty(selectedPhotos[selectedPhotos.size - 1].imgUrl)) {
            selectedPhotos.removeAt(selectedPhotos.size - 1)
        }

        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing))
        // Content photos are appended after the goods images, so upload tasks and their results
        // run goods first and content last, which the otherIndex split below relies on.
        seletedGoodsImages.addAll(selectedPhotos)

        // Each call to saveVideoCover saves a frame of the first video that still has no cover, so
        // filling covers in list order gives each coverless video a frame from its own file.
        if (seletedGoodsImages.saveVideoCover() != null) {
            for (i in seletedGoodsImages.indices) {
                if (seletedGoodsImages[i].isVideo && seletedGoodsImages[i].cover == null) {
                    seletedGoodsImages[i].cover = seletedGoodsImages.saveVideoCover()
                }
            }
        }

        // If nothing is local, the else branch only rebuilds the bean from server media;
        // needsUpload ignores server matches, so this branch can still end with zero tasks.
        if (seletedGoodsImages.needsUpload()) {
            addSubscription(Observable.just(seletedGoodsImages)
                    .map {
                        // Tasks are added in list order: for a video, its file comes first and
                        // then its cover, and each is skipped when its path already matches a
                        // server URL.
                        val uploadTasks = mutableListOf<Observable<UploadTaskResult>>()
                        for (i in seletedGoodsImages.indices) {
                            if (seletedGoodsImages[i].isVideo) {
                                seletedGoodsImages[i].imgUrl?.let {
                                    if (!sendGoodsData.containsVideoUrl(it)) {
                                        uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                mContext, it, "public", true, null
                                        ))
                                    }
                                }

                                seletedGoodsImages[i].cover?.let {
                                    if (!sendGoodsData.containsNetPhotoUrl(it)) {
                                        uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                mContext, it, "public", false, null
                                        ))
                                    }
                                }
                            } else {
                                seletedGoodsImages[i].imgUrl?.let {
                                    if (!sendGoodsData.containsImageUrl(it)) {
                                        uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(
                                                mContext, it, "public", false, null
                                        ))
                                    }
                                }
                            }
                        }
                        uploadTasks
                    }
                    .flatMap { uploadTasks ->
                        // zip over no tasks would end without a result, so that goes on at once.
                        if (uploadTasks.isEmpty()) Observable.just(emptyList<UploadTaskResult>())
                        else Observable.zip(uploadTasks) { it.map { it as UploadTaskResult } }
                    }
                    .flatMap {
                        // The photos order is the video entry, then server photos, then newly
                        // uploaded goods photos; content keeps server images before new ones.
                        val photos = mutableListOf<SendGoodsDataBean.SendMediaBean?>()
                        val content: MutableList<String?> = mutableListOf()
                        // number of leading upload results consumed by the video entry
                        val photosIndex = if (seletedGoodsImages.hasVideo()) {
                            var videoMedia: SendGoodsDataBean.SendMediaBean? = sendGoodsData.findNetVideoMedia()
                            // With no server video, results 0 and 1 are the new video file and its
                            // cover; if the server video has no image, result 0 is its cover;
                            // otherwise no result is used.
                            val usedResults = if (videoMedia == null) {
                                videoMedia = SendGoodsDataBean.SendMediaBean().apply {
                                    video = it[0].node
                                    image = it[1].node
                                }
                                2
                            } else if (videoMedia.image.isNullOrEmpty()) {
                                videoMedia.image = it[0].node
                                1
                            } else 0
                            photos += videoMedia
                            usedResults
                        } else 0

                        // netPhotoCount counts server photos that are already in photos, so the
                        // split below does not treat them as needing an upload result.
                        var netPhotoCount = 0
                        if (sendGoodsData.netPhotos != null && !sendGoodsData.netPhotos.isEmpty()) {
                            for (i in sendGoodsData.netPhotos.indices) {
                                if (sendGoodsData.netPhotos[i].video == null) {
                                    val sendMedia = SendGoodsDataBean.SendMediaBean(sendGoodsData.netPhotos[i].image.node)
                                    photos += sendMedia
                                    netPhotoCount++
                                }
                            }
                        }

                        if (sendGoodsData.netContentImages != null && !sendGoodsData.netContentImages.isEmpty()) {
                            for (image in sendGoodsData.netContentImages) {
                                content += image.node
                            }
                        }

                        // This is the first result index that belongs to the content images. The
                        // video entry yields photosIndex results in place of its one entry.
                        // Example: a new video with cover, 2 new goods images, 1 content photo and
                        // no server photos gives size 4, -1 +2 = 5, -1 -0 = 4. Results 0-1 are the
                        // video, 2-3 are goods photos, and 4 is content.
                        val otherIndex = (if (!seletedGoodsImages.hasVideo()) seletedGoodsImages.size else seletedGoodsImages.size - 1 + photosIndex) - selectedPhotos.size - netPhotoCount

                        // Results from photosIndex up to otherIndex become goods photos and the
                        // rest become content image nodes.
                        for (i in photosIndex until it.size) {
                            if (i < otherIndex) {
                                val sendMedia = SendGoodsDataBean.SendMediaBean(it[i].node)
                                photos += sendMedia
                            } else {
                                content += it[i].node
                            }
                        }

                        if (content.isNotEmpty()) {
                            sendGoodsData.content_images = content
                        }

                        if (photos.isNotEmpty()) {
                            sendGoodsData.photos = photos
                        }

                        // Empty lists become null, and the server-side lists are cleared before
                        // the bean is passed to the repository.
                        if (sendGoodsData.photos != null && sendGoodsData.photos.isEmpty()) sendGoodsData.photos = null
                        if (sendGoodsData.content_images != null && sendGoodsData.content_images.isEmpty()) sendGoodsData.content_images = null

                        sendGoodsData.netPhotos = null
                        sendGoodsData.netContentImages = null

                        // A null goodsId means a new listing; the success message below is picked
                        // by the same test.
                        if (sendGoodsData.goodsId == null) {
                            mShopRepository.createGoods(sendGoodsData)
                        } else {
                            mShopRepository.updateGoods(sendGoodsData)
                        }
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onSuccess(data: GoodsBean) {
                            // A response without a user gets the user from the current login auth
                            // so the view can show the owner.
                            if (data.user == null) {
                                data.user = AppApplication.getCurrentLoginAuth().user
                            }

                            mRootView.updateGoodsBean(data)
                            // Local video files are deleted only after success, so a failed
                            // publish leaves them for a retry.
                            seletedGoodsImages.deleteLocalVideoFiles()
                            mRootView.showSnackSuccessMessage(
                                    if (sendGoodsData.goodsId != null)
                                        mContext.getString(R.string.edit_success)
                                    else
                                        mContext.getString(R.string.publish_success)
                            )
                        }

                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }
                    }))

        } else {
            // Nothing local needs uploading, so photos and content are rebuilt only from the
            // server media, keeping a server video together with its cover if it has one.
            addSubscription(Observable.just(arrayListOf<Any?>())
                    .flatMap {
                        val content = mutableListOf<String?>()
                        val photos = mutableListOf<SendGoodsDataBean.SendMediaBean>()
                        if (sendGoodsData.netPhotos != null && !sendGoodsData.netPhotos.isEmpty()) {
                            for (i in sendGoodsData.netPhotos.indices) {
                                val p = sendGoodsData.netPhotos[i]
                                if (p.video != null) {
                                    val sendMediaBean = SendGoodsDataBean.SendMediaBean()
                                    sendMediaBean.video = p.video.node
                                    if (p.image != null) {
                                        sendMediaBean.image = p.image.node
                                    }
                                    photos.add(sendMediaBean)
                                } else {
                                    photos.add(SendGoodsDataBean.SendMediaBean(sendGoodsData.netPhotos[i].image.node))
                                }
                            }
                        }

                        if (sendGoodsData.netContentImages != null && !sendGoodsData.netContentImages.isEmpty()) {
                            for (i in sendGoodsData.netContentImages.indices) {
                                content += sendGoodsData.netContentImages[i].node
                            }
                        }

                        if (content.isNotEmpty()) {
                            sendGoodsData.content_images = content
                        }
                        if (photos.isNotEmpty()) {
                            sendGoodsData.photos = photos
                        }

                        // For a create, empty lists are sent as null; for an update, null lists
                        // are sent as empty lists.
                        if (sendGoodsData.goodsId == null) {

                            if (sendGoodsData.photos != null && sendGoodsData.photos.isEmpty()) {
                                sendGoodsData.photos = null
                            }
                            if (sendGoodsData.content_images != null && sendGoodsData.content_images.isEmpty()) {
                                sendGoodsData.content_images = null
                            }
                            sendGoodsData.netPhotos = null
                            sendGoodsData.netContentImages = null
                            mShopRepository.createGoods(sendGoodsData)
                        } else {
                            if (sendGoodsData.content_images == null) {
                                sendGoodsData.content_images = arrayListOf()
                            }
                            if (sendGoodsData.photos == null) {
                                sendGoodsData.photos = arrayListOf()
                            }
                            sendGoodsData.netPhotos = null
                            sendGoodsData.netContentImages = null
                            mShopRepository.updateGoods(sendGoodsData)
                        }


                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onSuccess(data: GoodsBean) {
                            var goodsBean = data
                            if (goodsBean.user == null) {
                                // The user is looked up by the current user id and falls back to
                                // the login auth user when that returns null.
                                goodsBean.user = userInfoDataSource.getSingleDataFromCache(AppApplication.getMyUserId())
                                        ?: AppApplication.getCurrentLoginAuth().user
                            }
                            mRootView.updateGoodsBean(goodsBean)
                            seletedGoodsImages.deleteLocalVideoFiles()
                            mRootView.showSnackSuccessMessage(
                                    if (sendGoodsData.goodsId != null)
                                        mContext.getString(R.string.edit_success)
                                    else
                                        mContext.getString(R.string.publish_success)
                            )

                        }

                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }
                    }))
        }
    }


    /**
     * Returns true as soon as any entry is a video; an empty list gives false.
     */
    private fun ArrayList<ImageBean>.hasVideo(): Boolean {
        this.forEach {
            if (it.isVideo)
                return true
        }
        return false
    }

    /**
     * Matches imgUrl against the URL of each server entry that has a video; null netPhotos gives
     * false.
     */
    private fun SendGoodsDataBean.containsVideoUrl(imgUrl: String): Boolean {
        netPhotos?.let {
            this.netPhotos.forEach {
                if (it.video != null && imgUrl == it.video.url) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Matches a video cover path against the image URLs of server photos, so a cover the server
     * already has is not uploaded again.
     */
    private fun SendGoodsDataBean.containsNetPhotoUrl(imgUrl: String): Boolean {
        netPhotos?.let {
            this.netPhotos.forEach {
                if (it.image != null && imgUrl == it.image.url) {
                    return true
                }
            }
        }
        return false

    }


    private fun ArrayList<ImageBean>.needsUpload(): Boolean {
        this.forEach {
            if (it.isVideo) {
                if (!TextUtils.isEmpty(it.imgUrl) || (!it.cover.isNullOrEmpty() && !it.cover.startsWith("http"))) {
                    return true
                }
            } else if (!TextUtils.isEmpty(it.imgUrl)) {
                return true
            }
        }
        return false
    }

    /**
     * A non-video path counts as already on the server if it equals any server photo image URL or
     * any server content image URL.
     */
    private fun SendGoodsDataBean.containsImageUrl(imgUrl: String): Boolean {
        netPhotos?.let {
            this.netPhotos.forEach {
                if (it.image != null && imgUrl == it.image.url) {
                    return true
                }
            }
        }

        netContentImages?.let {
            this.netContentImages.forEach {
                if (imgUrl == it.url) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Reads one frame from the file at path with MediaMetadataRetriever.getFrameAtTime(), which
     * can return null when no frame can be decoded.
     */
    fun retrieveVideoFrame(path: String): Bitmap? {
        return MediaMetadataRetriever().apply {
            setDataSource(path)
        }.frameAtTime
    }

    /**
     * Only video entries whose imgUrl is non-empty and not an "http" URL are local files to
     * delete; a failed delete is logged and the loop goes on.
     */
    private fun ArrayList<ImageBean>.deleteLocalVideoFiles() {
        if (this.hasVideo()) {
            this.forEach {
                if (it.isVideo && it.imgUrl != null && it.imgUrl.isNotEmpty() && !it.imgUrl.startsWith("http")) {
                    try {
                        FileUtils.deleteFile(it.imgUrl)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Del Video Path:" + e.message)
                    }
                }
            }
        }
    }

    /**
     * Saves a frame of the first coverless video as a JPEG whose name starts with the current time
     * in milliseconds, and returns the path from FileUtils; with no coverless video it returns
     * null.
     */
    private fun ArrayList<ImageBean>.saveVideoCover(): String? {
        this.forEach {
            if (it.isVideo && it.cover == null) return FileUtils.saveBitmapToFile(mContext, retrieveVideoFrame(it.imgUrl), "${System.currentTimeMillis()}video_cover.jpg")
        }
        return null
    }

    /**
     * Builds a send entry from the first server item that has a video, adding its image node when
     * present; null netPhotos or no video gives null.
     */
    private fun SendGoodsDataBean.findNetVideoMedia(): SendGoodsDataBean.SendMediaBean? {
        netPhotos?.let {
            for (i in netPhotos.indices) {
                if (netPhotos[i].video != null) {
                    val sendMediaBean = SendGoodsDataBean.SendMediaBean()
                    sendMediaBean.video = netPhotos[i].video.node
                    if (netPhotos[i].image != null) {
                        sendMediaBean.image = netPhotos[i].image.node
                    }
                    return sendMediaBean
                }
            }
        }
        return null
    }

    /**
     * Both repositories are filled by field injection after construction and are only read inside
     * publishGoods, so a lateinit access before injection would throw.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
}

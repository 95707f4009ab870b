package com.evratix.thinksnsplus.data.source.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.source.remote.CommonClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Sends local files to the server's file storage.
 */
class UpLoadRepository @Inject constructor(serviceManager: ServiceManager) {

    private val mCommonClient: CommonClient = serviceManager.commonClient

    /**
     * Uploads a local file into the storage channel (such as "public"). An image is first scaled
     * down to at most [MAX_IMAGE_SIDE] pixels a side and saved as JPEG; a video or a GIF goes as
     * it is. A null mimeType is guessed from the file name. Runs on the io scheduler; the result
     * names the node the file is reached by.
     */
    fun doUpLoadImageTaskWithCompress(context: Context, filePath: String, channel: String, isVideo: Boolean,
                                      mimeType: String?): Observable<UploadTaskResult> {
        return Observable.fromCallable {
            val file = File(filePath)
            if (isVideo || filePath.endsWith(".gif", ignoreCase = true)) file else compressImage(context, file)
        }.flatMap { file ->
            val type = mimeType ?: URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            val filePart = MultipartBody.Part.createFormData("file", file.name,
                    RequestBody.create(MediaType.parse(type), file))
            mCommonClient.upload(RequestBody.create(MultipartBody.FORM, channel), filePart)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The image scaled down and saved as JPEG in the cache; the file itself when it cannot be
     * decoded as an image.
     */
    private fun compressImage(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: return file
        val compressed = File(context.cacheDir, "upload_${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
        FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return compressed
    }

    companion object {
        const val MAX_IMAGE_SIDE = 1920
        const val JPEG_QUALITY = 85
    }
}

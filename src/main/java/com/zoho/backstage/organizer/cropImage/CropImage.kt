package com.zoho.backstage.organizer.cropImage

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entry point of the image cropper. CropImage.activity(uri)...start(activity) opens
 * CropImageActivity, whose result comes back to onActivityResult with request code
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE; read it with getActivityResult.
 */
object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    internal const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS"
    internal const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    /**
     * Null when the crop was cancelled or the intent carries no result.
     */
    fun getActivityResult(data: Intent?): ActivityResult? =
        data?.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)

    /**
     * Rotation, flipping and auto zoom are off unless set; this cropper offers none of them, so
     * those options are only carried along.
     */
    @Parcelize
    data class CropImageOptions(
        var allowRotation: Boolean = false,
        var allowFlipping: Boolean = false,
        var autoZoomEnabled: Boolean = false,
        var minCropWindowWidth: Int = 0,
        var minCropWindowHeight: Int = 0,
        var aspectRatioX: Int = 1,
        var aspectRatioY: Int = 1,
        var fixAspectRatio: Boolean = false
    ) : Parcelable

    class ActivityBuilder internal constructor(private val source: Uri?) {

        private val options = CropImageOptions()

        fun setAllowRotation(allowRotation: Boolean) = apply { options.allowRotation = allowRotation }

        fun setAllowFlipping(allowFlipping: Boolean) = apply { options.allowFlipping = allowFlipping }

        fun setAutoZoomEnabled(autoZoomEnabled: Boolean) = apply { options.autoZoomEnabled = autoZoomEnabled }

        /**
         * The smallest crop, in pixels of the source image.
         */
        fun setMinCropWindowSize(minCropWindowWidth: Int, minCropWindowHeight: Int) = apply {
            options.minCropWindowWidth = minCropWindowWidth
            options.minCropWindowHeight = minCropWindowHeight
        }

        /**
         * Fixes the crop window to aspectRatioX : aspectRatioY.
         */
        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            options.aspectRatioX = aspectRatioX
            options.aspectRatioY = aspectRatioY
            options.fixAspectRatio = true
        }

        fun start(activity: Activity) {
            val intent = Intent(activity, CropImageActivity::class.java)
                .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
                .putExtra(CROP_IMAGE_EXTRA_OPTIONS, options)
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    /**
     * uri is the cropped image; cropRect is the chosen area in pixels of the source image.
     */
    @Parcelize
    data class ActivityResult(val uri: Uri?, val cropRect: Rect?) : Parcelable
}

package com.zoho.backstage.organizer.view

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

// Loads the image as a circle-cropped bitmap of the given size into the state.
class GlideImageLoader(
    private val imageUrl: String?,
    private val context: Context,
    private val imageSize: Int,
    private val bitmap: MutableState<Bitmap?>,
) {

    suspend operator fun invoke() {
        // A null URL leaves the state holding its previous bitmap.
        if (imageUrl != null) {
            val target = Glide.with(context).asBitmap().load(imageUrl)
                .apply(RequestOptions.circleCropTransform()).submit(imageSize, imageSize)
            // get() blocks the calling thread until Glide finishes and throws if the load fails.
            bitmap.value = target.get()
        }
    }
}

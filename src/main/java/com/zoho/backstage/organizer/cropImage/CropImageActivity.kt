/*
 * Shows the image to crop and returns the chosen area to the caller. It reads the source uri and
 * the options from the intent that CropImage.ActivityBuilder.start built, decodes the image scaled
 * down if it is large, and hands both to CropImageView. On done it takes the cropped bitmap and
 * the crop rect in source pixels from the view, writes the JPEG and returns an ActivityResult
 * under CROP_IMAGE_EXTRA_RESULT. A missing or unreadable image, or a failed crop, ends with
 * RESULT_CANCELED.
 */
package com.zoho.backstage.organizer.cropImage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.databinding.CropImageActivityBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the source image in a CropImageView. Done saves the crop as a JPEG in the cache folder and
 * returns it; back returns RESULT_CANCELED.
 */
class CropImageActivity : AppCompatActivity() {

    private val binding by lazy { CropImageActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val source: Uri? = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        // Without options, the defaults apply: no fixed aspect ratio and no minimum crop size.
        val options: CropImage.CropImageOptions =
            intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: CropImage.CropImageOptions()

        // A null uri or an image that cannot be decoded gives null and cancels at once.
        val bitmap = source?.let { loadBitmap(it) }
        if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        binding.cropImageView.setOptions(options)
        // sampleSize must be read after loadBitmap, which sets it, so the view can report the crop
        // rect in source pixels.
        binding.cropImageView.setImageBitmap(bitmap, sampleSize)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.toolbar.menu.add(R.string.done)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                cropAndFinish()
                true
            }
    }

    private var sampleSize = 1

    /**
     * Large images are sampled down to at most MAX_SIDE pixels a side; sampleSize keeps the factor
     * so the crop rect can be given in source pixels.
     */
    private fun loadBitmap(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the size and uses up its stream, so decoding opens the uri a
        // second time.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // For a 5000 x 3000 image, 5000 is over 2048, so the factor becomes 2; 2500 is still over,
        // so it becomes 4; 1250 x 750 fits, so sampleSize ends at 4.
        while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
            // Doubling keeps the factor a power of two, which is what BitmapFactory applies for
            // inSampleSize.
            sampleSize *= 2
        }
        val decode = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decode) }
    }

    private fun cropAndFinish() {
        val cropped = binding.cropImageView.getCroppedImage()
        val cropRect = binding.cropImageView.cropRect
        // Both are null when the view has no bitmap.
        if (cropped == null || cropRect == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // The timestamp gives each crop its own file name in the cache folder.
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result uri is a file uri to that cached JPEG.
        val result = CropImage.ActivityResult(Uri.fromFile(file), cropRect)
        setResult(Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        finish()
    }

    companion object {
        private const val MAX_SIDE = 2048
    }
}

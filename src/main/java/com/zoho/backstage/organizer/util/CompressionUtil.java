/*
 * Turns an Android Bitmap into JPEG bytes in a ByteArrayOutputStream. When resizing, it decodes
 * those bytes again with an inSampleSize and re-encodes the result. The enum's single constant is
 * the shared instance. The smaller overloads only choose a quality and a sample size, then pass
 * them to the four-argument getCompressedBitmap. The three-argument one instead reads the JPEG's
 * bounds and gets its sample from calculateInSampleSize for a 1600 by 1200 target.
 */
package com.zoho.backstage.organizer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public enum CompressionUtil {

    INSTANCE;

    public interface CompressionCallback {
        void onCompressionComplete(ByteArrayOutputStream byteArrayOutputStream);
    }

    /**
     * Returns 1 when the image already fits. Otherwise it doubles the factor while half of each
     * side, divided by the factor, still meets the request. Example: 4000 wide and 3000 high
     * against 1600 by 1200 gives halves 2000 and 1500. At 1, 1500>=1200 and 2000>=1600, so the
     * factor becomes 2; at 2, 750 falls short, so it returns 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public ByteArrayOutputStream getCompressedBitmap(Bitmap bitmap, int quality, boolean resize, int sampleSize) {
        ByteArrayOutputStream compressedByteArrayOutputStream=new ByteArrayOutputStream();
        // Encodes at the given quality first; when resize is false this stream is the result,
        // otherwise its bytes are decoded again.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedByteArrayOutputStream);
        if(resize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // The bitmap decoded here is shrunk by inSampleSize, then re-encoded at the same
            // quality into a fresh stream, so the output is JPEG-encoded twice.
            Bitmap bm = BitmapFactory.decodeByteArray(compressedByteArrayOutputStream.toByteArray(), 0, compressedByteArrayOutputStream.size(), options);
            compressedByteArrayOutputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, quality, compressedByteArrayOutputStream);
        }
        return compressedByteArrayOutputStream;
    }

    public ByteArrayOutputStream getCompressedBitmap(Bitmap bitmap, int quality, boolean resize) {
        ByteArrayOutputStream compressedByteArrayOutputStream=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedByteArrayOutputStream);
        if(resize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // calculateInSampleSize reads them.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(compressedByteArrayOutputStream.toByteArray(), 0, compressedByteArrayOutputStream.size(), options);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = calculateInSampleSize(options, 1600, 1200);
            Bitmap bm = BitmapFactory.decodeByteArray(compressedByteArrayOutputStream.toByteArray(), 0, compressedByteArrayOutputStream.size(), decodeOptions);
            compressedByteArrayOutputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, quality, compressedByteArrayOutputStream);
        }
        return compressedByteArrayOutputStream;
    }

    public ByteArrayOutputStream getCompressedBitmap(Bitmap bitmap, int quality) {
        return getUltraCompressedBitmap(bitmap, quality, 0);
    }

    public ByteArrayOutputStream getCompressedBitmap(Bitmap bitmap, boolean high) {
        return getUltraCompressedBitmap(bitmap, high, 0);
    }

    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap bitmap, int quality, int sampleSize) {
        // A sample size of 0 means encode only; any other value re-decodes with that sample.
        return sampleSize== 0 ? getCompressedBitmap(bitmap, quality, false, sampleSize) : getCompressedBitmap(bitmap, quality, true, sampleSize);
    }

    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap bitmap, boolean high, int sample) {
        // high picks quality 70, otherwise 40.
        int quality=high?70:40;
        return sample== 0 ? getCompressedBitmap(bitmap, quality, false, sample) : getCompressedBitmap(bitmap, quality, true, sample);
    }

    public ByteArrayOutputStream getUltraCompressedBitmap(Bitmap bitmap, boolean high) {
        // high picks a sample of 2, otherwise 3; neither is 0, so the call always resizes.
        int sample=high?2:3;
        return getUltraCompressedBitmap(bitmap, true, sample);
    }
}

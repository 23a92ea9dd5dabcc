/*
 * Shrinks photos in two passes. Decoding first reads only the bounds, picks a power-of-two sample
 * size and then decodes at that scale. compressBmpToFile then JPEG-encodes the result in memory at
 * falling quality and overwrites the source file.
 */
package com.cn.prinelia.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Down-sampled decoding and in-place JPEG compression of photos before upload.
 */
public class ImageUtils {

    private static final int MAX_BYTES = 200 * 1024;

    /**
     * Decodes the file at no more than about reqWidth x reqHeight; null when it cannot be read.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight. For an unreadable file these are -1, so the sample size stays 1 and the
        // second decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Re-encodes the file in place as a down-sampled JPEG, lowering the quality until it is under
     * about 200 KB.
     */
    public static void compressBmpToFile(String path, int width, int height) {
        Bitmap bitmap = decodeSampledBitmapFromFile(path, width, height);
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 100, 90 and down to 10, at most nine re-encodes, and stops at 10
        // even if the data is still too large. reset is needed because compress appends to the
        // stream.
        while (baos.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream fos = null;
        try {
            // The file is opened only once the whole JPEG is in memory, because opening it
            // truncates the source that was decoded.
            fos = new FileOutputStream(path);
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Example: a 4000x3000 image asked for at 800x600 halves to 2000x1500. Sizes 1 and 2
            // pass the check, at 4 the width 500 is below 800, so the decode uses 4 and gives
            // 1000x750, never below the request.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}

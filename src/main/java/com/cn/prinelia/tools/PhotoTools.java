/*
 * Launches the system camera, the image picker and a crop activity with startActivityForResult.
 * Camera and crop write into files named here under the app's pictures folder, and their Uris are
 * returned so the caller can find the output when the matching result arrives. DeleteImage removes
 * such a file from disk and from the media store.
 */
package com.cn.prinelia.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Camera, album and crop intents. Results come back as 1011 (camera), 1022 (album) and
 * 1033 (crop).
 */
public class PhotoTools {

    private static final int TAKE_PHOTO = 1011;
    private static final int ALBUM = 1022;
    private static final int ZOOM = 1033;

    /**
     * Starts the camera writing into a new file; returns that file's Uri.
     */
    public static Uri takePhoto(Activity activity) {
        Uri uri = Uri.fromFile(newImageFile(activity, "photo_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, TAKE_PHOTO);
        return uri;
    }

    public static void getImageFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ALBUM);
    }

    /**
     * Starts a square crop of uri into a new file; returns that file's Uri.
     */
    public static Uri startPhoneZoom(Uri uri, Activity activity) {
        Uri out = Uri.fromFile(newImageFile(activity, "crop_"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop activity read a content Uri, such as one picked from the album.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        // With return-data false, the 300x300 crop is written to the EXTRA_OUTPUT file instead of
        // travelling in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, ZOOM);
        return out;
    }

    /**
     * Deletes the image file (path with or without "file://") and removes it from the media store.
     */
    public static void DeleteImage(String path, Context context) {
        if (path == null) {
            return;
        }
        if (path.startsWith("file://")) {
            // The plain path is needed both for File and for matching the DATA column, which holds
            // paths without a scheme.
            path = path.substring("file://".length());
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        // Removes every media store row whose data path equals this path so galleries stop listing
        // it; the scan broadcast then refreshes that entry.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    private static File newImageFile(Context context, String prefix) {
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the current millisecond, so two files with the same prefix in the same
        // millisecond get the same name.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}

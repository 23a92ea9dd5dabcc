/*
 * Encodes text as a QR bitmap with CodeUtils and passes CaptureActivity.handleFrame a preview
 * frame of the same size. A uniform frame must return false and leave the activity running. Once
 * the frame's luminance bytes hold the QR pixels, the call must return true, set RESULT_OK with
 * the text under DECODED_CONTENT_KEY, and finish the activity.
 */
package com.cn.prinelia.weight;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.cn.prinelia.BackendTestBase;
import com.cn.prinelia.tools.CodeUtils;
import com.cn.prinelia.weight.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CaptureActivityTest extends BackendTestBase {
    @Test
    public void qrCodeMadeByCodeUtilsIsDecodedFromAPreviewFrame() {
        String text = "SN:8800123456 终端";
        Bitmap qr = CodeUtils.createQRCode(text, 240);
        int w = qr.getWidth();
        int h = qr.getHeight();
        // YUV 4:2:0 size: w*h luminance bytes plus half as many chroma bytes. For example, 240 by
        // 240 gives 57600 + 28800 = 86400.
        byte[] frame = new byte[w * h * 3 / 2];
        // Uniform mid-grey holds no pattern, so nothing can decode from it.
        Arrays.fill(frame, (byte) 128);
        CaptureActivity activity = launch(CaptureActivity.class, null);

        assertFalse(activity.handleFrame(frame, w, h));
        assertFalse(activity.isFinishing());

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Only the first w*h bytes are overwritten; each pixel's green value becomes its
                // luminance byte, and the chroma bytes stay at 128.
                frame[y * w + x] = (byte) Color.green(qr.getPixel(x, y));
            }
        }
        assertTrue(activity.handleFrame(frame, w, h));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra(CaptureActivity.DECODED_CONTENT_KEY));
        assertTrue(activity.isFinishing());
    }
}

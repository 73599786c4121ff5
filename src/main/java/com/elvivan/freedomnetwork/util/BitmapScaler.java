package com.elvivan.freedomnetwork.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Scales, turns and encodes the photos that go up with complaints, disputes and account openings.
 */
public class BitmapScaler {

    /**
     * Scales to fit inside width x height, keeping the aspect ratio.
     */
    public static Bitmap scaleToFill(Bitmap bitmap, int width, int height) {
        // The smaller ratio makes both sides fit: 4000x3000 into 1000x1000 gives 0.25, so
        // 1000x750. Small images are enlarged the same way.
        float factor = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // At least 1 pixel per side, since a zero size makes createScaledBitmap throw; 1000x10
        // into 100x100 gives 100x1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }

    public static Bitmap rotateImage(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The PNG of the bitmap in base64 (no data: prefix), or null when it can't be encoded.
     */
    public static String encodeTobase64(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)) return null;
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}

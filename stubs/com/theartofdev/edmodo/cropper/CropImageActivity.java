// Stand-in for the unpublished-on-Maven library Android-Image-Cropper (com.theartofdev.edmodo.cropper):
// only what this app needs. It must be declared in AndroidManifest.xml to be started.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image (ACTION_GET_CONTENT, image/*), copies it into the cache dir and
 * finishes with RESULT_OK and the copy's file Uri under {@link CropImage#CROP_IMAGE_EXTRA_RESULT}
 * (also set as the Intent's data). Any failure or cancellation finishes with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // recreated while the picker is open: its result is still on its way
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        Uri picked = (resultCode == RESULT_OK && data != null) ? data.getData() : null;
        Uri copy = picked != null ? copyToCache(picked) : null;
        if (copy != null) {
            Intent result = new Intent();
            result.setData(copy);
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, copy);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Copies the image to a new file in the cache dir; returns its file Uri, or null on error. */
    private Uri copyToCache(Uri source) {
        String extension = null;
        String mime = getContentResolver().getType(source);
        if (mime != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        }
        if (extension == null) {
            extension = "jpg";
        }
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + "." + extension);
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
        return Uri.fromFile(out);
    }
}

// Stand-in for the unpublished-on-Maven library Android-Image-Cropper (com.theartofdev.edmodo.cropper):
// only the members this app calls. No cropping is done: the picked image is returned as is.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** Entry point: launches {@link CropImageActivity} and reads back the image it returns. */
public final class CropImage {

    /** Request code the picker activity is started with; its result comes back under it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** Result-Intent extra holding the Uri (a file in the app's cache dir) of the picked image. */
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** Returns a builder that starts the image picker. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * Reads the result Intent delivered to onActivityResult for
     * {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}. Returns null when {@code data} is null.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // The real library stores an ActivityResult under this key; this stub stores a bare Uri
        // and falls back to the Intent's data.
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        if (uri == null) {
            uri = data.getData();
        }
        return new ActivityResult(uri);
    }

    /** Starts {@link CropImageActivity} for a result. */
    public static final class ActivityBuilder {

        private ActivityBuilder() {
        }

        /**
         * Starts the picker from {@code fragment}; the fragment's onActivityResult receives
         * {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}.
         */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the picker returned. */
    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** Uri of the image file (file:// in the cache dir), or null if none came back. */
        public Uri getUri() {
            return uri;
        }
    }
}

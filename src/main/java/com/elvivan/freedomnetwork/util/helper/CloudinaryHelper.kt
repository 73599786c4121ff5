package com.elvivan.freedomnetwork.util.helper

import android.util.Log
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.UploadCallback

/**
 * Uploads a local file with an unsigned preset, so no API secret is needed on the device; results
 * go to uploadCallback.
 */
class CloudinaryHelper {

    var uploadCallback: UploadCallback? = null


    // Replace with your Cloudinary upload preset
    private val UNSIGNED_UPLOAD_PRESET = "YOUR_UPLOAD_PRESET"

    fun  uploadImageToCloudinary(filePath: String) {
        // A missing callback is only logged; the upload still dispatches and its result goes
        // unobserved.
        if (uploadCallback == null) {
            Log.e(javaClass.name, "upload callback is not set")
        }

        // Upload the image to Cloudinary using an unsigned upload preset
        MediaManager.get().upload(filePath)
            .unsigned(UNSIGNED_UPLOAD_PRESET)
            .option("resource_type", "auto")
            .policy(
                MediaManager.get().globalUploadPolicy.newBuilder()
                    .maxRetries(2) // maximum 2 retries
                    .build()
            )
            .callback(uploadCallback)
            .dispatch()
    }
}

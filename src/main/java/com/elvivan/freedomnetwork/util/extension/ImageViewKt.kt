/*
 * Loads an image URI into an ImageView with Glide and leaves the view unchanged when the URI is
 * null.
 */
package com.elvivan.freedomnetwork.util.extension

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(imageUrl: Uri?) {
    imageUrl?.let {
        Glide.with(this.context).load(it).into(this)
    }
}

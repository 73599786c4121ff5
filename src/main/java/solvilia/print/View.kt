package solvilia.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

// Renders this view into a new bitmap of the view's size
fun View.print():Bitmap{
    // Throws if the view is not yet laid out, since width or height is zero.
    val  bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
    draw(Canvas(bitmap));
   return bitmap
}

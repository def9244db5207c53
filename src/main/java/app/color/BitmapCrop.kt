@file:JvmName("BitmapCrop")

package app.color

import android.graphics.Bitmap
import android.graphics.Rect

/** A new bitmap of the [rect] part of this one. */
fun Bitmap.crop(rect: Rect): Bitmap = Bitmap.createBitmap(this, rect.left, rect.top, rect.width(), rect.height())

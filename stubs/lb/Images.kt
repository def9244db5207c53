// Stand-in glue (Compose foundation, a served library): the real Image as lb.b0_2.l calls it, the image converted to a painter (a Bitmap, an ImageBitmap or a painter).
@file:JvmName("Images")

package lb

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun image(image: Any?, contentDescription: String?, alignment: h1.a?, modifier: h1.m_2?) {
    val painter = when (image) {
        is Bitmap -> BitmapPainter(image.asImageBitmap())
        is ImageBitmap -> BitmapPainter(image)
        else -> image as Painter
    }
    Image(painter, contentDescription, h1.m_2.real(modifier), alignment?.alignment ?: Alignment.Center)
}

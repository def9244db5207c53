// Stand-in glue (Compose foundation, a served library): the real size modifiers that the short name n0.p0_2 stands for (sizes in dp, NaN: not set).
@file:JvmName("Sizes")

package n0

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun size(width: Float, height: Float): Modifier =
    (if (width.isNaN()) Modifier else Modifier.width(width.dp)).then(if (height.isNaN()) Modifier else Modifier.height(height.dp))

// Stand-in for Compose foundation's PaddingValues under an obfuscated name (a served library): the real PaddingValues of start, top, end and bottom in dp.
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class h0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

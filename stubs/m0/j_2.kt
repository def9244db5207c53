// Stand-in for Compose foundation's MutableInteractionSource under an obfuscated name (a served library): the real one.
package m0

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2 : MutableInteractionSource by MutableInteractionSource()

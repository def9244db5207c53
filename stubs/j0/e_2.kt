// Stand-in for Compose animation's Animatable under an obfuscated name (a served library): the real Animatable of a float; a value set snaps it there.
package j0

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.runBlocking

class e_2(initialValue: Float) {
    @JvmField
    val real = Animatable(initialValue)

    var value: Float
        get() = real.value
        set(value) = runBlocking { real.snapTo(value) }
}

// Stand-in glue (Compose foundation, a served library): the real modifiers that the short names stand for: sizes in dp (NaN: not set) for n0.p0_2, background and clip (a shape stand-in: the rectangle) for ek.b_2 and i0_2.L, clickable (its interaction source and indication, role code, 0 a button) for i0_2.I; pointerInput with detectTapGestures (each tap's position) for x1.i0_2; onPlaced for kotlin.jvm.internal.k_2.q, the placed node given as the stand-in coordinates (node.CoordinatorNode: its size and window position, packed).
@file:JvmName("Foundation")

package n0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

fun size(width: Float, height: Float): Modifier =
    (if (width.isNaN()) Modifier else Modifier.width(width.dp)).then(if (height.isNaN()) Modifier else Modifier.height(height.dp))

private fun shape(shape: Any?): Shape = shape as? Shape ?: RectangleShape

fun background(color: Long, shape: Any?): Modifier = Modifier.background(Color(color.toULong()), shape(shape))

fun clip(shape: Any?): Modifier = Modifier.clip(shape(shape))

fun clickable(interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Int?, onClick: () -> Any?): Modifier {
    val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
    return Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role?.let { roles.getOrNull(it) }) { onClick() }
}

fun taps(key: Any?, onTap: (Any) -> Any?): Modifier = Modifier.pointerInput(key) { detectTapGestures { onTap(it) } }

fun placed(onPlaced: (Any?) -> Any?): Modifier = Modifier.onPlaced {
    val position = it.positionInWindow()
    onPlaced(node.CoordinatorNode().apply {
        packedSize = (it.size.width.toLong() shl 32) or it.size.height.toLong()
        packedPosition = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
    })
}

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ToggleDefaults

/** The volume toggle: the off icon, or the on icon once clicked; each click flips it and runs onToggle. */
@Composable
fun VolumeToggle(offIcon: Painter, onIcon: Painter, iconColor: Long, alignment: h1.a?, onToggle: (() -> Any?)?) {
    var on by remember { mutableStateOf(false) }
    Box(Modifier, contentAlignment = alignment?.alignment ?: h1.a.b.alignment) {
        Icon(
            if (on) onIcon else offIcon, null,
            Modifier.size(ToggleDefaults.size.dp).clickable {
                on = !on
                onToggle?.invoke()
            },
            Color(iconColor.toULong())
        )
    }
}

/** The native ad's container: the ad's content modifier, with the toggle over it calling the first toggle callback. */
@Composable
fun NativeAdContainer(adContent: h1.m_2?, toggleButton: d1.f_2, callbacks: ToggleCallbacks?) {
    Box(h1.m_2.real(adContent)) {
        toggleButton.invoke(callbacks?.first, currentComposer, 0)
    }
}

// Stand-in for Compose foundation's Box (the Compose UI stack is not in this build; plain stand-in): composes its content in place.
@file:JvmName("BoxKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

@Composable
fun Box(modifier: h1.m_2 = h1.k_2.b, contentAlignment: h1.e_2? = null, content: @Composable () -> Unit) {
    content()
}

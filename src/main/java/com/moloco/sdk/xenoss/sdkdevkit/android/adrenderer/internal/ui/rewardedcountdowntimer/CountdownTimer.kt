// The lowered lambdas of MiscUtils.CountdownTimer: the seconds-left initializer (b_2), the
// countdown (n), the resume effect (o_2), the lifecycle observer (c_2), the ring draw block
// (l_2) and the restart block (m_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.util.MiscUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Kind 1: a state holding the seconds left, starting at seconds. */
class b_2(private val seconds: Int, private val kind: Int) : lq.a {
    override fun invoke(): Any = w0.d0_2.D(seconds, w0.c3_2.a)
}

/**
 * Counts secondsLeft down from remainingSeconds once a second, keeps progress at the share left of
 * totalSeconds, and calls onTimerFinish when it reaches zero.
 */
class n(
    private val remainingSeconds: Int, private val totalSeconds: Int, private val progress: j0.e_2,
    private val onTimerFinish: lq.a, private val secondsLeft: w0.j1_2, continuation: Any?
) : lq.g_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any = {
            secondsLeft.value = remainingSeconds
            progress.value = app.device2.SpanUtils.shareLeft(remainingSeconds, totalSeconds)
            while ((secondsLeft.value as Int) > 0) {
                delay(1000)
                val left = (secondsLeft.value as Int) - 1
                secondsLeft.value = left
                progress.value = app.device2.SpanUtils.shareLeft(left, totalSeconds)
            }
            onTimerFinish.invoke()
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)
    }
}

/** Runs when the resumed flag changes: while paused the progress holds still. */
class o_2(private val progress: j0.e_2, private val isResumed: w0.j1_2, continuation: Any?) : lq.g_2 {
    @JvmField
    var heldProgress = Float.NaN

    override fun invoke(scope: Any?, continuation: Any?): Any {
        heldProgress = if (isResumed.value == true) Float.NaN else progress.value
        return Unit
    }
}

/** Kind 1: observes owner's lifecycle and keeps isResumed true only while it is resumed; dispose removes the observer. */
class c_2(
    private val owner: androidx.lifecycle.u_2?, private val progress: j0.e_2, private val isResumed: w0.j1_2,
    private val kind: Int
) : lq.e_2 {
    override fun invoke(scope: Any?): Any {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isResumed.value = true
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isResumed.value = false
            }
        }
        owner?.lifecycle?.addObserver(observer)
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {
                owner?.lifecycle?.removeObserver(observer)
            }
        }
    }
}

/** Draws the countdown ring from the top, 360 degrees times the progress, as a stroke of strokeWidth dp. */
class l_2(
    private val progressColor: Long, private val strokeWidth: Float, private val progress: j0.e_2,
    private val textColor: Long
) : lq.e_2 {
    @JvmField
    var sweepAngle = 0f

    override fun invoke(drawScope: Any?): Any {
        sweepAngle = 360f * progress.value
        val scope = drawScope as DrawScope
        scope.drawArc(Color(progressColor.toULong()), -90f, sweepAngle, false, style = Stroke(with(scope) { strokeWidth.dp.toPx() }))
        return Unit
    }
}

/** Restarts CountdownTimer. */
class m_2(
    private val progressColor: Long, private val textColor: Long, private val modifier: h1.m_2?,
    private val strokeWidth: Float, private val size: Float, private val onTimerFinish: lq.a,
    private val lifecycleOwner: androidx.lifecycle.u_2?, private val totalSeconds: Int, private val remainingSeconds: Int,
    private val changed: Int, private val defaults: Int
) : lq.g_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        MiscUtils.CountdownTimer(
            progressColor, textColor, modifier, strokeWidth, size, onTimerFinish, lifecycleOwner, totalSeconds,
            remainingSeconds, composer as w0.k_2, changed or 1, defaults
        )
        return Unit
    }
}

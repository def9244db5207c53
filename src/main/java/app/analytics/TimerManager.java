/*
 * Keeps named timers as TimerState values in a map and updates them under the map's own lock.
 * Callers start a timer, may pause and resume it with timestamps, and end it, and timers must be
 * non-null before any call.
 */
package app.analytics;

import app.ixlerio.Logger;

import io.ktor.utils.io.t0_2;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class TimerManager {
    public static final Lazy lazyLock = t0_2.t(LazyThreadSafetyMode.SYNCHRONIZED, MapFactory.FACTORY);
    public HashMap timers;

    public final void endTimer(String timerName, long elapsedTime) {
        // Ending an unknown name changes nothing but is still logged.
        synchronized (this.timers) {
            TimerState timerState = (TimerState) this.timers.get(timerName);
            if (timerState != null) {
                timerState.endTime = elapsedTime;
            }
            Logger.log(3, "CyreLio", timerName.concat(" end timer"));
        }
    }

    public final void updateTimerPause(String eventID, long timerState, boolean paused) {
        try {
            synchronized (this.timers) {
                TimerState timerState2 = (TimerState) this.timers.get(eventID);
                // Only a real change of pause state is applied, so repeated pause calls do not add
                // time twice.
                if (timerState2 != null && timerState2.paused != paused) {
                    timerState2.paused = paused;
                    if (paused) {
                        // Started at 1000 and paused at 1500 adds 500 to accumulatedDuration, and
                        // resuming at 2000 only moves startTime to 2000.
                        timerState2.accumulatedDuration = timerState2.accumulatedDuration + timerState - timerState2.startTime;
                    }
                    // startTime is reset on both pause and resume, so the next pause measures only
                    // the latest running span.
                    timerState2.startTime = timerState;
                    Logger.log(3, "CyreLio", eventID + " update Timer State, isPause :" + paused);
                }
            }
        } catch (Exception e) {
            // failures while updating the timer state are ignored
        }
    }

    public final void startTimer(String timerName, TimerState defaultInstance) {
        synchronized (this.timers) {
            // Starting a name that already exists replaces its previous state.
            this.timers.put(timerName, defaultInstance);
            Logger.log(3, "CyreLio", timerName.concat(" start timer"));
        }
    }
}

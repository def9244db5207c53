/*
 * Adapts one target object to many callback interfaces, so one instance can be handed to a player,
 * task, attribution or activity-result API. Each callback casts target to the type it needs and
 * forwards to it. Callbacks with more than one branch use kind to choose the branch, and the
 * others ignore it. The caller must pair each kind with a target of the matching type, because a
 * mismatch fails with a ClassCastException when the callback fires.
 */
package app.player.internal

import android.util.Log
import androidx.activity.result.ActivityResult
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norbenor.activity.GSDActivityBase
import com.norbenor.util.debug.GSDDebug
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.Zb
import com.ironsource.o6_2
import com.ironsource.ua_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.singular.sdk.SingularDeviceAttributionHandler
import app.dispatch2.PlayGamesSnapshotManager
import app.device.StringUtils
import app.singular.SingularReporter
import attribution.AttributionInfo
import constants.AppConstants
import notification.EventType
import services.AppServices
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Holds the object that callbacks forward to and the number that picks the branch in the methods
 * that branch on it.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : jc.i_2<Any?>, bb.c_2, nb.q_2<Any?>, ie.a<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    ja.d_2<Any?, Any?>, u.a<Any?>, SingularDeviceAttributionHandler, E, N2,
    com.mbridge.msdk.config.component.info.provider.listener.a,
    com.mbridge.msdk.config.activity.backdispatcher.b_2 {

    /**
     * The target is the format and the argument is the query, so the query tests the target. The
     * result is 1 when the query accepts it, 0 when it does not, and -1 when the query throws
     * DecoderQueryException.
     */
    override fun c(mediaFormat: Any?): Int {
        val casted = target as SampleFormat
        val decoderQuery = mediaFormat as nb.k_2
        val pattern = nb.r_2.a_4
        return try {
            if (decoderQuery.c(casted)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    /**
     * Kinds 0 to 5 each choose one listener method, and every other kind falls through to m. Kind
     * 2 does not pass its target on directly but reports the playbackError held in its b.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as PlayerListener).onPlayerError(target as PlaybackError)
            1 -> (p1 as PlayerListener).p(target as gc.w_2)
            2 -> (p1 as PlayerListener).onPlayerError((target as PlaybackInfoChange).b.playbackError)
            3 -> (p1 as PlayerListener).onMetadata(target as Metadata)
            4 -> (p1 as PlayerListener).c(target as l_2)
            5 -> (p1 as PlayerListener).e(target as wb.c_2)
            else -> (p1 as PlayerListener).m(target as kc.q_2)
        }
    }

    /**
     * Hands the flag and the target to ua_2.b and returns whatever that produces.
     */
    override fun a(z: Boolean): L2? = ua_2.b(target as ua_2, z)

    override fun a(map: MutableMap<Any, Any>) {
        com.mbridge.msdk.config.component.info.provider.a.a(target as com.mbridge.msdk.config.component.info.provider.a, map)
    }

    /**
     * Kind 23 routes to L2 and kind 24 routes to Zb. Every other kind uses o6_2, with the same two
     * arguments passed through.
     */
    override fun a(c1: C, i: I): B? {
        return when (kind) {
            23 -> L2.l(target as L2, c1, i)
            24 -> Zb.l(target as Zb, c1, i)
            else -> o6_2.b(target as o6_2, c1, i)
        }
    }

    override fun a(l: Long): Long {
        val metadata = target as bb.r_2
        // Multiplies l by the metadata's e and divides by 1,000,000 before jc.b0_2.j is given
        // bounds 0 and j − 1. For example, l = 2,000,000 with e = 44,100 gives 88,200 ahead of
        // that call.
        return jc.b0_2.j(l * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * Serializes the event to a string, logs it, and returns its UTF-8 bytes.
     */
    override fun apply(value: Any?): Any? {
        val event = value as ue.j0_2
        val encoded = ue.k0_2.b.q(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun b(provider: ie.c_2<Any?>) {
        val logger = ld.d_2.a
        when (kind) {
            // Kind 12 stores the provided component in the holder. Any other kind registers target
            // as a rollouts subscriber.
            12 -> {
                val holder = target as ld.b_2
                logger.c("Crashlytics native component now available.", null)
                holder.b.set(provider.get() as ld.a)
            }
            else -> {
                val subscriber = target as ld.c_2
                val rollouts = (provider.get() as pe.h_2).a().k
                (rollouts.e as MutableSet<Any?>).add(subscriber)
                val task = (rollouts.b as qe.d_2).b()
                task.addOnSuccessListener(
                    rollouts.d as Executor,
                    re.a(rollouts, task, subscriber, 0)
                )
                logger.c("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Returns true only when the enqueue task succeeded. A failed delete of the report
            // file is only logged and still returns true.
            14 -> {
                var enqueued = true
                val logger = ld.d_2.a
                if (task.isSuccessful) {
                    val result = task.result as od.a
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + result.b, null)
                    val file = result.c
                    if (file.delete()) {
                        logger.c("Deleted report file: ${file.path}", null)
                    } else {
                        logger.i("Crashlytics could not delete report file: ${file.path}", null)
                    }
                } else {
                    logger.i("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    enqueued = false
                }
                return enqueued
            }
            // Counts the latch down so a thread waiting on it can continue, and returns null.
            15 -> {
                val latch = target as CountDownLatch
                val executor = od.c0_2.a
                latch.countDown()
                return null
            }
            // Runs the callable and returns the Task it produces.
            16 -> {
                val callable = target as Callable<*>
                return callable.call() as Task<*>
            }
            // Runs the runnable and returns an already-completed Task with a null result.
            17 -> {
                val runnable = target as Runnable
                runnable.run()
                return Tasks.forResult(null)
            }
            else -> {
                val manager = target as PlayGamesSnapshotManager
                var bytes: ByteArray? = null
                if ((task.result as SnapshotsClient.DataOrConflict<*>).isConflict) {
                    PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> open 返回冲突")
                    val conflict = (task.result as SnapshotsClient.DataOrConflict<*>).conflict
                    if (conflict != null) {
                        manager.mCurSnapshot = conflict.snapshot
                        manager.mConflictSnapshot = conflict.conflictingSnapshot
                        manager.mConflictId = conflict.conflictId
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> 已保存冲突信息 conflictId=%s", manager.mConflictId)
                    } else {
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> conflict 为 null")
                    }
                } else {
                    manager.mCurSnapshot = (task.result as SnapshotsClient.DataOrConflict<*>).data as Snapshot?
                    PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> open 成功无冲突, mCurSnapshot=%s", if (manager.mCurSnapshot != null) "非null" else "null")
                    try {
                        // Clearing the conflicting snapshot marks that no conflict is pending for
                        // the newly opened snapshot.
                        manager.mConflictSnapshot = null
                        val snapshot = manager.mCurSnapshot
                        if (snapshot != null) {
                            bytes = snapshot.snapshotContents.readFully()
                        }
                    } catch (e: IOException) {
                        GSDDebug.LogE("gsd_google_play_games", e)
                        PlayGamesSnapshotManager.vLog("doLoadPlayerSnapshot -> 读取快照数据异常: %s", e.message)
                    }
                }
                return bytes
            }
        }
    }

    /**
     * Ignores the incoming result and returns a completed Task that holds the target container.
     */
    override fun then(result: Any?): Task<Any?> {
        val container = target as qe.g_2
        val update = result as qe.e_2
        val codes = qe.h_2.k
        return Tasks.forResult(container)
    }

    /**
     * Forwards the callback to VCCpt.g with the target.
     */
    override fun a() {
        VCCpt.g(target as VCCpt)
    }

    /**
     * Builds an AttributionInfo from the attribution map. The network is filled in, events are
     * pushed and the value is stored only when the map has a "network" key. The secondary callback
     * receives the info in every case.
     */
    override fun onDeviceAttributionInfoReceived(result: MutableMap<String, Any?>?) {
        val self = target as SingularReporter
        GSDDebug.LogD("gsd_singular", "Attribution=", GSDDebug.LogStr(result))
        val idea = AttributionInfo(0)
        if (result!!.containsKey("network")) {
            val net = result["network"]!!.toString()
            // 非自然量
            if (!StringUtils.isEmpty(net) && net != "Organic") {
                // For example, a network of "Organic" or an empty value skips this report, while
                // any other network value sends it.
                SingularReporter.reportEvent("C")
            }
            idea.network = net
            AppServices.events().pushEvent(EventType.CyreLio, "98e05184a9822630152c958ec19ca20d", idea)
            AppServices.events().pushEvent(EventType.ShuShuEvent, "98e05184a9822630152c958ec19ca20d", idea)
            val config = AppServices.config()
            val key = AppConstants.ATTRIBUTION_NETWORK
            // Posts a task that stores the network under ATTRIBUTION_NETWORK in the app config.
            config.post(com.applovin.impl.sdk.c0_2(config, key, net, 15))
        }
        self.secondaryConfig?.onCallBack(idea)
    }

    override fun onActivityResult(activityResult: Any?) {
        val target = target
        // Kind 20 hands the result to the activity's own handler. Any other kind calls the MRAID
        // activity's installer helper without checking the result code.
        when (kind) {
            20 -> {
                val p1 = activityResult as ActivityResult
                (target as GSDActivityBase).myOnActivityResult(p1)
            }
            else -> {
                val activity = target as MraidActivity
                val p1 = activityResult as ActivityResult
                val storeInstaller = activity.i

                val resultCode = p1.resultCode
                storeInstaller.a()
            }
        }
    }
}

/*
 * Runs one deferred action chosen by an integer code. run() casts target to the type that the code
 * expects and acts on it, so the pair given to the constructor must agree or the cast throws
 * ClassCastException. The instance holds no state beyond its two fields. All shared state lives in
 * the targets: a network monitor's last type, server-time fields behind a read-write lock, an
 * accessibility delegate's node snapshots, or a worker's result future. Kinds 0, 1, 7, 8 and 21
 * carry real logic; most others call one method. Unmatched codes, including 4 and anything above
 * 28, reach the else branch, which queues a session task.
 */
package app.ixlerio

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import androidx.compose.ui.platform.AndroidComposeViewPrivate
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.platform.w1_2
import androidx.compose.ui.platform.x_2
import androidx.compose.ui.platform.z_2
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import arrays.IndexIterator
import codec.CountdownGate
import collector.EventCollector
import collector.EventInvoker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.moloco.sdk.internal.publisher.i0_2
import constraints.ConstraintWatcher
import core.Registry
import context.EmptyContext
import dispatch.ActivityReflection
import dispatch.IndexedRunnable
import dispatch.LifecycleCallbacksWrapper
import events.PendingEvents
import events.UploadState
import futures.CancelledState
import io.bidmachine.j1_2
import lists.ListUtils
import metrics.MetricsCollector
import node.OwnerSupport
import queues.Queue
import refs.ReferenceCounter
import renderer.PlaybackController
import app.requests.RequestMethod
import app.resources.ResourceReleaser
import requests.RequestSpec
import scheduling.ScheduledTask
import scheduling.TaskDispatcher
import sdk.IndexedPairRunnable
import sdk.Reporter
import semantics.ActionKeys
import semantics.ActionValue
import semantics.NodeInfo
import semantics.RoleValue
import semantics.SemanticsKeys
import sessions.SessionController
import app.store.SaveLatestGapTimeJob
import app.store.SaveLatestNetTimeJob
import support.CastGuard
import tasks.StoredTimeQuery
import app.task2.TaskRunnable
import app.coroutines.AppScope as TaskScope
import text.StyledText
import text.TextSelection
import util.Helpers
import video.VideoPlayer
import view.ViewStateHelper
import workers.TrackingTags
import workimpl.WorkRuntime

class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {
    /**
     * The suppression covers the List<String> casts of semantics values in kind 7, which erasure
     * makes unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Acts only when the freshly read network type differs from the monitor's stored
                // one, so posting this again with no change does nothing.
                val monitor = target as NetworkMonitor
                val current = i0_2.u(NetworkMonitor.context)
                if (monitor.networkType != current) {
                    // The new type is stored before any listener work, so a later run compares
                    // against it.
                    monitor.networkType = current
                    // With no network the #network_type super property is updated but no upload is
                    // scheduled. Any other type also requests an upload with zero delay. Each body
                    // runs once per registered listener, so with no listeners nothing is set.
                    if (current == NetworkType.NETWORK_NO) {
                        for (listener in monitor.listeners) {
                            val typeName = i0_2.m(NetworkType.NETWORK_NO)
                            Tracker.instance?.superProperties?.set("#network_type", typeName)
                        }
                    } else {
                        for (listener in monitor.listeners) {
                            Logger.log(4, "onNetConnChanged", current)
                            val typeName = i0_2.m(current)
                            Tracker.instance?.superProperties?.set("#network_type", typeName)
                            // Both the registry instance and the tracker instance are
                            // null-checked, so a missing one skips that step silently.
                            Reporter.registry.instance()?.scheduleUpload(0L)
                        }
                    }
                }
            }
            1 -> {
                val sync = target as ServerTimeSync
                // Proceeds only when no server time is known yet and no sync is already marked in
                // progress. The flag is raised before any work and lowered at the end of both
                // branches.
                if (sync.serverTime == 0L && !sync.syncing.get()) {
                    System.currentTimeMillis()
                    sync.syncing.set(true)
                    val context = Registry.contextHolder().get()
                    val processName = kotlin.jvm.internal.k_2.i(context)
                    // A process whose name differs from the package name is not the app's main
                    // process.
                    if (context.packageName != processName) {
                        // Outside the main process only the stored values are loaded
                        sync.lock.writeLock().lock()
                        val storedTime = j1_2.Q0(EmptyContext.INSTANCE, StoredTimeQuery(4)) as Long?
                        val storedElapsed = j1_2.Q0(EmptyContext.INSTANCE, StoredTimeQuery(3)) as Long?
                        sync.serverTime = storedTime ?: 0L
                        sync.elapsedAtSync = storedElapsed ?: 0L
                        sync.lock.writeLock().unlock()
                        sync.syncing.set(false)
                    } else {
                        val registry = Reporter.registry
                        // With no registry instance the url stays null and the request is still
                        // built and sent.
                        val url: String? = if (registry.instance() != null) {
                            Reporter.serverUrl()
                        } else {
                            null
                        }
                        // The request body is an empty JSON array. The same url, headers, body,
                        // params and retry count of 3 go to the call below.
                        val request = RequestSpec(RequestMethod.POST_SYNC, url)
                        request.body = "[]"
                        request.retryCount = 3
                        val result = com.moloco.sdk.internal.e_2().a(url, request.headers, "[]", request.params, 3)
                        // A null result or a server time of 0 applies nothing; the syncing flag is
                        // still cleared afterwards.
                        if (result != null) {
                            val serverTime = result.serverTime
                            if (serverTime != 0L) {
                                sync.lock.writeLock().lock()
                                // Re-checked under the write lock, so a server time set since the
                                // unlocked check above is not overwritten.
                                if (sync.serverTime == 0L) {
                                    val storedTime = j1_2.Q0(EmptyContext.INSTANCE, StoredTimeQuery(2)) as Long?
                                    val storedElapsed = j1_2.Q0(EmptyContext.INSTANCE, StoredTimeQuery(1)) as Long?
                                    if (serverTime - (storedTime ?: 0L) > 5000L) {
                                        sync.serverTime = serverTime
                                        // The wall clock and the monotonic elapsedRealtime are
                                        // captured together with the accepted server time.
                                        sync.localTimeAtSync = System.currentTimeMillis()
                                        sync.elapsedAtSync = SystemClock.elapsedRealtime()
                                        val store = Registry.store()
                                        val savedTime = sync.serverTime
                                        // Persisting is launched asynchronously on the task scope.
                                        // The values are first copied into locals, so the jobs get
                                        // the numbers current at this moment.
                                        Helpers.launch(TaskScope.get(), SaveLatestNetTimeJob(store, savedTime))
                                        val gapStore = Registry.store()
                                        val savedElapsed = sync.elapsedAtSync
                                        Helpers.launch(TaskScope.get(), SaveLatestGapTimeJob(gapStore, savedElapsed))
                                    } else {
                                        sync.serverTime = storedTime ?: 0L
                                        sync.elapsedAtSync = storedElapsed ?: 0L
                                    }
                                }
                                // The lock is released before notifying pending events.
                                // onTimeSynced runs for any nonzero server answer, even when the
                                // re-check above found a time already set.
                                sync.lock.writeLock().unlock()
                                PendingEvents.INSTANCE.onTimeSynced()
                                // A zero-delay upload is requested only once uploading has been
                                // started.
                                if (UploadState.started.get()) {
                                    registry.instance()?.scheduleUpload(0L)
                                }
                            }
                        }
                        sync.syncing.set(false)
                        System.currentTimeMillis()
                    }
                }
            }
            2 -> {
                val holder = target as androidx.activity.m_2
                // The pending action runs once and is cleared afterwards. A null action does
                // nothing, and an action that throws stays stored.
                val pending = holder.c
                if (pending != null) {
                    pending.run()
                    holder.c = null
                }
            }
            3 -> {
                androidx.activity.q_2.a(target as androidx.activity.q_2)
            }
            5 -> {
                ViewStateHelper.refresh(target as ViewStateHelper)
            }
            6 -> {
                // Resets the view's l0 flag, then requires the stored previous motion event to be
                // ACTION_HOVER_EXIT (masked action 10) before passing it to B. Any other action
                // throws IllegalStateException, and a null event throws from the !! check.
                val view = AndroidComposeViewPrivate(target as android.view.View)
                view.l0 = false
                val lastEvent = view.previousMotionEvent!!
                if (lastEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.B(lastEvent)
            }
            7 -> {
                // Compares every current semantics node with its snapshot in the map q, queues
                // accessibility events for the differences, then refills q and the pane-title set,
                // so each run diffs against the state left by the previous run.
                val delegate = target as a0_2
                val view = delegate.a_4
                // The view is synced before the semantics tree is read, so the diff uses current
                // node data.
                OwnerSupport.sync(view)
                delegate.q(view.semanticsOwner.rootNode(), delegate.r)
                val newNodes = delegate.g()
                val pending = delegate.u
                // Scroll observations from the last pass are copied and the live list is emptied.
                // Entries found in the copy are reused, and only ids without one get a new w1_2.
                val previous = ArrayList(pending)
                pending.clear()
                val idIterator = newNodes.keys.iterator()
                outer@ while (idIterator.hasNext()) {
                    val id = (idIterator.next() as Number).toInt()
                    // Ids with no old snapshot are skipped here. They only receive a snapshot when
                    // q is rebuilt below.
                    val oldNode = delegate.q[id] ?: continue
                    // Every id taken from newNodes.keys is expected to map to a node, so the !!
                    // only fails if g() returns a different map.
                    val node = newNodes[id]?.a!!
                    val newConfig = node.config
                    val entries = newConfig.iterator()
                    var propertyChanged = false
                    while (entries.hasNext()) {
                        val oldConfig = oldNode.a
                        val entry = entries.next()
                        // A scroll property observed for the first time always counts as changed
                        var newlyObserved = false
                        if (entry.key == SemanticsKeys.horizontalScroll || entry.key == SemanticsKeys.verticalScroll) {
                            // Looks up this id in the previous observations. On a miss a new one
                            // is created and flagged, which bypasses the equal-value skip below.
                            var observed = i0_2.W(id, previous)
                            if (observed == null) {
                                observed = w1_2(id, pending)
                                newlyObserved = true
                            }
                            pending.add(observed)
                        }
                        // Entries whose value equals the old configuration's value for the same
                        // key are not diffed further.
                        if (!newlyObserved && entry.value == i0_2.g0(oldConfig, entry.key)) continue
                        val key = entry.key
                        when {
                            // A title change on a node that already had a title is reported here.
                            // A title appearing for the first time is handled when the pane set is
                            // refilled below.
                            key == SemanticsKeys.paneTitle -> {
                                val title = entry.value as String
                                if (oldConfig.contains(SemanticsKeys.paneTitle)) {
                                    delegate.o(id, 8, title)
                                }
                            }
                            key == SemanticsKeys.stateDescription || key == SemanticsKeys.toggleState -> {
                                // The same n call is made twice, first with 64 and then with 0 as
                                // its fourth argument. The progress-range branch below repeats
                                // this pair.
                                a0_2.n(delegate, delegate.k(id), 2048, 64, 8)
                                a0_2.n(delegate, delegate.k(id), 2048, 0, 8)
                            }
                            key == SemanticsKeys.progressRange -> {
                                a0_2.n(delegate, delegate.k(id), 2048, 64, 8)
                                a0_2.n(delegate, delegate.k(id), 2048, 0, 8)
                            }
                            key == SemanticsKeys.selected -> {
                                // Without a role, or with a role other than 4, the change is
                                // reported generically. For role 4, a node that is now selected
                                // gets a type-4 event built from the merged node's description and
                                // text. A deselected node gets only the 0 variant.
                                val role = i0_2.g0(node.unmergedConfig(), SemanticsKeys.role) as RoleValue?
                                if (role == null || !RoleValue.same(role.value, 4)) {
                                    a0_2.n(delegate, delegate.k(id), 2048, 64, 8)
                                    a0_2.n(delegate, delegate.k(id), 2048, 0, 8)
                                } else if (i0_2.g0(node.unmergedConfig(), SemanticsKeys.selected) == true) {
                                    val event = delegate.c(delegate.k(id), 4)
                                    // The true argument builds the node with merged children, so
                                    // the description and text cover the whole subtree.
                                    val mergedNode = NodeInfo(node.outerNode, true)
                                    val descriptions = i0_2.g0(mergedNode.unmergedConfig(), SemanticsKeys.contentDescription) as List<String>?
                                    val description = if (descriptions != null) Helpers.joinText(descriptions) else null
                                    val texts = i0_2.g0(mergedNode.unmergedConfig(), SemanticsKeys.text) as List<String>?
                                    val text = if (texts != null) Helpers.joinText(texts) else null
                                    if (description != null) {
                                        event.contentDescription = description
                                    }
                                    if (text != null) {
                                        event.text.add(text)
                                    }
                                    delegate.l(event)
                                } else {
                                    a0_2.n(delegate, delegate.k(id), 2048, 0, 8)
                                }
                            }
                            key == SemanticsKeys.contentDescription -> {
                                val virtualId = delegate.k(id)
                                // The new description list is passed directly with the node's
                                // virtual id.
                                delegate.m(virtualId, 2048, 4, entry.value as List<String>)
                            }
                            key == SemanticsKeys.editableText -> {
                                // Only text fields that expose the set-text action get a detailed
                                // change event; others fall back to the generic call with 2.
                                if (newConfig.contains(ActionKeys.setText)) {
                                    val oldText: CharSequence = i0_2.g0(oldConfig, SemanticsKeys.editableText) as StyledText? ?: ""
                                    val newText: CharSequence = i0_2.g0(newConfig, SemanticsKeys.editableText) as StyledText? ?: ""
                                    val oldLength = oldText.length
                                    val newLength = newText.length
                                    val shorter = if (oldLength > newLength) newLength else oldLength
                                    // Common prefix and suffix give the changed range
                                    var prefix = 0
                                    while (prefix < shorter && oldText[prefix] == newText[prefix]) prefix++
                                    var suffix = 0
                                    // Example: old "hello" and new "help" give shorter 4 and
                                    // prefix 3, since "hel" matches. The suffix bound is 4 − 3 =
                                    // 1, and 'o' differs from 'p', so suffix is 0. The result is
                                    // fromIndex 3, removed 2, added 1. The bound shorter − prefix
                                    // keeps the suffix from overlapping the prefix. For "aa" to
                                    // "aaa", prefix is 2 and suffix 0, so 1 character is added at
                                    // index 2.
                                    while (suffix < shorter - prefix &&
                                        oldText[oldLength - 1 - suffix] == newText[newLength - 1 - suffix]) suffix++
                                    val removed = oldLength - suffix - prefix
                                    val added = newLength - suffix - prefix
                                    val event = delegate.c(delegate.k(id), 16)
                                    event.fromIndex = prefix
                                    event.removedCount = removed
                                    event.addedCount = added
                                    event.beforeText = oldText
                                    event.text.add(a0_2.t(newText))
                                    delegate.l(event)
                                } else {
                                    a0_2.n(delegate, delegate.k(id), 2048, 2, 8)
                                }
                            }
                            key == SemanticsKeys.textSelection -> {
                                // With no editable text the selection is reported against an empty
                                // string of length 0.
                                var currentText = ""
                                val styled = i0_2.g0(newConfig, SemanticsKeys.editableText) as StyledText?
                                if (styled != null) {
                                    val plain = styled.text
                                    if (plain != null) {
                                        currentText = plain
                                    }
                                }
                                val selection = newConfig.get(SemanticsKeys.textSelection) as TextSelection
                                val virtualId = delegate.k(id)
                                // The selection is packed into one Long, with the start in the
                                // high 32 bits and the end in the low 32. Example: (3L shl 32) or
                                // 7L gives start 3 and end 7.
                                val packed = selection.packed
                                delegate.l(
                                    delegate.d(
                                        virtualId, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(),
                                        currentText.length, a0_2.t(currentText) as String
                                    )
                                )
                                delegate.p(node.id)
                            }
                            key == SemanticsKeys.horizontalScroll || key == SemanticsKeys.verticalScroll -> {
                                delegate.j(node.layoutNode)
                                // The !! holds for any scroll key, because the scroll handling at
                                // the top of this entry has just added an observation for this id
                                // to pending.
                                val observed = i0_2.W(id, pending)!!
                                CastGuard.check(i0_2.g0(newConfig, SemanticsKeys.horizontalScroll))
                                CastGuard.check(i0_2.g0(newConfig, SemanticsKeys.verticalScroll))
                                // A snapshot observer is registered only while the observation is
                                // still contained in its own c collection. Later reads then invoke
                                // the z_2 callback with the delegate and this observation.
                                if (observed.c.contains(observed)) {
                                    val snapshotObserver = delegate.a_4.snapshotObserver
                                    val onChanged = z_2(delegate, observed)
                                    snapshotObserver.observe(observed, delegate.v, onChanged)
                                }
                            }
                            key == SemanticsKeys.focused -> {
                                // Gaining focus sends a type-8 event first. Both gaining and
                                // losing focus also send the generic change call.
                                if (entry.value as Boolean) {
                                    delegate.l(delegate.c(delegate.k(node.id), 8))
                                }
                                a0_2.n(delegate, delegate.k(node.id), 2048, 0, 8)
                            }
                            key == ActionKeys.customActions -> {
                                val newActions = newConfig.get(ActionKeys.customActions) as List<*>
                                val oldActions = i0_2.g0(oldConfig, ActionKeys.customActions) as List<*>?
                                if (oldActions != null) {
                                    val newLabels = LinkedHashSet<Any?>()
                                    if (newActions.size > 0) {
                                        CastGuard.check(newActions[0])
                                        throw NullPointerException()
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    if (oldActions.size > 0) {
                                        CastGuard.check(oldActions[0])
                                        throw NullPointerException()
                                    }
                                    propertyChanged = !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                    continue
                                }
                                // With no old list, an empty new list counts as no change, and any
                                // non-empty list counts as changed.
                                if (newActions.isEmpty()) continue
                                propertyChanged = true
                            }
                            entry.value is ActionValue -> {
                                val action = entry.value as ActionValue
                                val oldValue = i0_2.g0(oldConfig, entry.key)
                                // An action value is unchanged when it is the same instance, or
                                // has the same label and its action is null in both or non-null in
                                // both. Example: label "Open" with an old non-null action and a
                                // new null action counts as changed.
                                val same = if (action !== oldValue) {
                                    if (oldValue is ActionValue && action.label == oldValue.label) {
                                        val oldAction = oldValue.action
                                        val newAction = action.action
                                        (newAction != null || oldAction == null) && (newAction == null || oldAction != null)
                                    } else {
                                        false
                                    }
                                } else {
                                    true
                                }
                                propertyChanged = !same
                                continue
                            }
                            else -> propertyChanged = true
                        }
                    }
                    if (!propertyChanged) {
                        // A property missing from the new configuration also counts as a change
                        val oldEntries = oldNode.a.iterator()
                        var removedProperty = false
                        while (oldEntries.hasNext()) {
                            val oldEntry = oldEntries.next()
                            if (!node.unmergedConfig().contains(oldEntry.key)) {
                                removedProperty = true
                                break
                            }
                        }
                        // When no entry changed and no property was removed, the node is left
                        // alone. Otherwise one generic change call is made for it below.
                        if (!removedProperty) continue@outer
                    }
                    a0_2.n(delegate, delegate.k(id), 2048, 0, 8)
                }
                // Pane ids whose node is gone or no longer has a title are removed. Each gets a
                // type-32 call carrying its last known title, or null when no snapshot exists.
                val paneIds = delegate.p
                val paneIterator = IndexIterator(paneIds)
                while (paneIterator.hasNext()) {
                    val paneId = paneIterator.next() as Int
                    val current = delegate.g()[paneId]?.a
                    if (current != null && current.unmergedConfig().contains(SemanticsKeys.paneTitle)) continue
                    paneIds.remove(paneId)
                    val old = delegate.q[paneId]
                    val oldConfig = old?.a
                    val title = if (oldConfig != null) {
                        i0_2.g0(oldConfig, SemanticsKeys.paneTitle) as String?
                    } else {
                        null
                    }
                    delegate.o(paneId, 32, title)
                }
                // The snapshot map is rebuilt from scratch, so nodes that vanished do not survive
                // into the next diff.
                delegate.q.clear()
                for (entry in delegate.g().entries) {
                    // add returns true only for an id not already in the set, so each new pane
                    // gets one type-16 call and a known pane is not announced again.
                    if (entry.value.a.unmergedConfig().contains(SemanticsKeys.paneTitle) && paneIds.add(entry.key)) {
                        delegate.o(entry.key, 16, entry.value.a.config.get(SemanticsKeys.paneTitle) as String?)
                    }
                    delegate.q[entry.key] = x_2(entry.value.a, delegate.g())
                }
                // The root snapshot is refreshed and s is reset, finishing this pass.
                delegate.r = x_2(view.semanticsOwner.rootNode(), delegate.g())
                delegate.s = false
            }
            8 -> {
                val activity = target as Activity
                // A finishing activity is left untouched.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the reflective relaunch method is required. Below 26,
                        // recreate() is still wrapped by the lifecycle callbacks.
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityReflection.relaunchMethod
                        run relaunch@{
                            // The reflective path is tried only if the relaunch method is present
                            // where needed and at least one of the two stop methods exists.
                            if (!((!needsRelaunch || relaunchMethod != null) &&
                                    (ActivityReflection.legacyStopMethod != null || ActivityReflection.stopMethod != null))) {
                                return@relaunch
                            }
                            val token: Any
                            val mainThread: Any
                            val application: Application
                            val callbacks: LifecycleCallbacksWrapper
                            try {
                                // A null token or main-thread object, or any error while reading
                                // them or registering callbacks, abandons the reflective path.
                                token = ActivityReflection.tokenField.get(activity) ?: return@relaunch
                                mainThread = ActivityReflection.mainThreadField.get(activity) ?: return@relaunch
                                application = activity.application
                                callbacks = LifecycleCallbacksWrapper(activity)
                                application.registerActivityLifecycleCallbacks(callbacks)
                            } catch (e: Throwable) {
                                return@relaunch
                            }
                            val handler = ActivityReflection.mainHandler
                            try {
                                // One task is posted to the main handler before recreating. The
                                // finally block posts the cleanup task whether or not recreating
                                // throws, so both are queued in this order.
                                handler.post(TaskRunnable(callbacks, token, 3))
                                try {
                                    if (sdk != 26 && sdk != 27) {
                                        activity.recreate()
                                    } else {
                                        // The relaunch method is invoked on the main-thread object
                                        // with the token and eight fixed arguments.
                                        relaunchMethod!!.invoke(
                                            mainThread,
                                            *arrayOf<Any?>(token, null, null, 0, false, null, null, false, false)
                                        )
                                    }
                                } finally {
                                    handler.post(TaskRunnable(application, callbacks, 4))
                                }
                                // Success returns immediately and skips the fallback recreate
                                // below.
                                return
                            } catch (e: Throwable) {
                            }
                        }
                        // Any failed reflective path falls back to a plain recreate
                        activity.recreate()
                    }
                }
            }
            9 -> {
                val owner = target as androidx.lifecycle.j0_2
                // ON_PAUSE is dispatched only when c is 0, and it sets d. ON_STOP follows only
                // when b is 0 and d is set, whether by this run or an earlier one, after which e
                // is set.
                if (owner.c == 0) {
                    owner.d = true
                    owner.g.c(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    owner.g.c(androidx.lifecycle.m_2.ON_STOP)
                    owner.e = true
                }
            }
            10 -> {
                (target as ResourceReleaser).release()
            }
            11 -> {
                val collector = target as EventCollector
                val eventTime = collector.currentEventTime()
                // Event 1028 is sent with the current event time, and only then are the listeners
                // released.
                collector.sendEvent(eventTime, 1028, EventInvoker(eventTime, 1))
                collector.listeners.release()
            }
            12 -> {
                val metrics = target as MetricsCollector
                // Reports once 300,000 ms (five minutes) have accumulated, then resets the
                // counter. Below that threshold nothing happens.
                if (metrics.elapsedSinceReport >= 300000L) {
                    metrics.reporter.report()
                    metrics.elapsedSinceReport = 0L
                }
            }
            13 -> {
                val task = target as ScheduledTask
                // The released flag makes repeat runs no-ops: the listener hears once, and the
                // task leaves its owner's pending set once.
                if (!task.released) {
                    val listener = task.listener
                    if (listener != null) {
                        listener.onReleased(task.key)
                    }
                    task.owner.pending.remove(task)
                    task.released = true
                }
            }
            14 -> {
                (target as TaskDispatcher).complete(null)
            }
            15 -> {
                val gate = target as CountdownGate
                // Under the gate's lock and only before shutdown, each run consumes one pending
                // flush.
                synchronized(gate.lock) {
                    if (!gate.shutdown) {
                        val remaining = --gate.pendingFlushes
                        // Exactly zero completes the flush. Example: 1 becomes 0 and calls
                        // onFlushCompleted; another run takes it to −1 and records an
                        // IllegalStateException as pendingError instead. The inner synchronized
                        // re-enters the same monitor, since JVM locks are reentrant.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(gate.lock) {
                                    gate.pendingError = error
                                }
                            } else {
                                gate.onFlushCompleted()
                            }
                        }
                    }
                }
            }
            16 -> {
                val player = target as VideoPlayer
                player.preparedListener.onPrepared(player)
            }
            17 -> {
                (target as HandlerThread).quit()
            }
            18 -> {
                (target as PlaybackController).update()
            }
            19 -> {
                val counter = target as ReferenceCounter
                // The count is stored decremented before checking it. Example: 1 becomes 0 and
                // calls onZeroReferences; 0 becomes −1 and throws with "-1" as the message,
                // leaving the count at −1.
                val current = counter.count - 1
                counter.count = current
                if (current <= 0) {
                    if (current < 0) {
                        throw IllegalStateException(counter.count.toString())
                    }
                    counter.gate.onZeroReferences()
                }
            }
            20 -> {
                CoroutineWorker.a(target as CoroutineWorker)
            }
            21 -> {
                val worker = target as ConstraintTrackingWorker
                // Nothing is done once the result future holds a cancelled state.
                if (worker.e.value !is CancelledState) {
                    val delegateClassName = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = androidx.work.t_2.d()
                    // A null or empty delegate class name stores o_2, the same value used on the
                    // other paths logged as having no delegate.
                    if (delegateClassName != null && delegateClassName.length != 0) {
                        // The created delegate is stored in f before the null check, so a null
                        // result leaves f null.
                        val created = worker.workerFactory.a(worker.applicationContext, delegateClassName, worker.b)
                        worker.f = created
                        if (created == null) {
                            logger.a(TrackingTags.TAG, "No worker to delegate to.")
                            worker.e.set(androidx.work.o_2())
                        } else {
                            val runtime = WorkRuntime.getInstance(worker.applicationContext)
                            val specDao = runtime.database.specDao()
                            val id = worker.id.toString()
                            val workSpec = specDao.find(id)
                            // A missing WorkSpec for this worker's id also stores o_2.
                            if (workSpec == null) {
                                worker.e.set(androidx.work.o_2())
                            } else {
                                val trackers = runtime.trackers
                                val watcher = ConstraintWatcher(trackers, worker)
                                // The watcher tracks only this one spec, and allMet is asked about
                                // this worker's id.
                                watcher.replace(ListUtils.listOf(workSpec))
                                val workId = worker.id.toString()
                                if (watcher.allMet(workId)) {
                                    logger.a(TrackingTags.TAG, "Constraints met for delegate " + delegateClassName)
                                    try {
                                        val delegate = worker.f!!
                                        val future = delegate.startWork()
                                        // The delegate's result future gets a listener that runs
                                        // on the worker's background executor. It is built with
                                        // code 29 and carries the worker and the future.
                                        future.addListener(IndexedPairRunnable(29, worker, future), worker.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        val tag = TrackingTags.TAG
                                        val message = com.moloco.sdk.service_locator.c_2.m(
                                            "Delegated worker ", delegateClassName, " threw exception in startWork."
                                        )
                                        // The exception is logged at debug only when the logger's
                                        // level value is at most 3, the value of Log.DEBUG.
                                        if (logger.a <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        // Under lock c, d selects p_2, the value used on the retry
                                        // paths, and otherwise o_2.
                                        synchronized(worker.c) {
                                            if (worker.d) {
                                                logger.a(tag, "Constraints were unmet, Retrying.")
                                                worker.e.set(androidx.work.p_2())
                                            } else {
                                                worker.e.set(androidx.work.o_2())
                                            }
                                        }
                                    }
                                } else {
                                    logger.a(TrackingTags.TAG, "Constraints not met for delegate $delegateClassName. Requesting retry.")
                                    // Unmet constraints store p_2 without starting the delegate.
                                    worker.e.set(androidx.work.p_2())
                                }
                            }
                        }
                    } else {
                        logger.b(TrackingTags.TAG, "No worker to delegate to.")
                        worker.e.set(androidx.work.o_2())
                    }
                }
            }
            22 -> {
                // Kinds 22 to 28 each pass the target to a static method of the target's own
                // class.
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
            }
            23 -> {
                MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            }
            24 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            }
            25 -> {
                com.applovin.impl.sdk.g_2.a(target as com.applovin.impl.sdk.g_2)
            }
            26 -> {
                com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            }
            27 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }
            28 -> {
                MaxAdPlacer.b(target as MaxAdPlacer)
            }
            else -> {
                val controller = target as SessionController
                // The controller is wrapped with code 26 and submitted to its executor. An
                // executor that is not a Queue fails the cast with ClassCastException.
                val task = IndexedRunnable(controller, 26)
                (controller.executor as Queue).submit(task)
            }
        }
    }
}

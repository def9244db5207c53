/*
 * DataWorker lets one class fill many unrelated roles: each constructor sets kind and puts
 * role-specific objects into the three untyped slots first, second and third, and each method
 * casts those slots back to the types its role needs. The roles include a configs table store over
 * a Database, an analytics message sender on its own HandlerThread, a registry of view transitions
 * run on the main dispatcher, a lifecycle event dispatcher, an HTTPS GET client, an audio
 * processor chain, widget measuring, URI template filling, a trimmed line reader, lazy constructor
 * loaders, and builders for token results and transport contexts. A method works only on an
 * instance built by the matching constructor; on any other, its casts throw. Some methods
 * overwrite a slot after construction (third in the line reader, lifecycle dispatcher and priority
 * setter), so later calls see those values.
 */
package app.worker

import adflow.AdAction
import adflow.AdPhase
import adflow.AdPhaseListener
import ui.icons.DispatcherProvider
import analytics.AnalyticsHandler
import analytics.AnalyticsManager
import android.database.Cursor
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher
import app.device2.QueryRunner
import app.view.transition.TransitionController
import app.view.transition.ViewTransition
import audio.AudioProcessor
import audio.FinalAudioProcessor
import callback.ResultCallback
import com.moloco.sdk.service_locator.c_2
import database.Database
import database.InsertAdapter
import database.SqlQuery
import debuglog.DebugLogger
import entity.ConfigEntry
import errors.TrackingError
import extension.ExtensionConstructorSupplier
import extractor.ExtractorConstructorSupplier
import io.bidmachine.TrackEventType
import io.bidmachine.x0_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import measure.Measure
import measure.Measurer
import network.HttpResponse
import priority.Priority
import processing.TailAudioProcessor
import scene.SceneInfo
import scope.AdCoroutineScope
import statement.SharedStatement
import threading.ThreadCheck
import threading.ThreadCheckMode
import threading.ThreadCondition
import token.ResponseCode
import token.TokenResult
import tracking.TrackingListener
import transport.TransportContext
import widgets.Widget
import widgets.WidgetContainer

@Suppress("UNCHECKED_CAST")
open class DataWorker : ResultCallback, TransitionController {
    // Selects which of the roles below this instance was created for.
    @JvmField
    var kind: Int = 0

    /**
     * Role-dependent slot: the constructor chooses what it holds, and every method that reads it
     * casts it back to that type.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Besides its constructor value, third is rewritten by setPriority, hasNextLine, nextLine and
     * dispatchEvent, so it can change between calls.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores all four values as given, with no checks; the methods that later read the slots
     * decide what types they must have.
     */
    constructor(first: ArrayList<*>, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * first is a plain lock object that guards every use of second, the AnalyticsHandler; the
     * thread has to be started before its looper is read, because getLooper waits for a started
     * thread to prepare it.
     */
    constructor(manager: AnalyticsManager) {
        kind = 1
        third = manager
        first = Any()
        val thread = HandlerThread("DT.AnalyticsMessagesWorker", 1)
        thread.start()
        val looper = thread.looper
        second = AnalyticsHandler(this, looper)
    }

    /**
     * The insert adapter and the update statement are both bound to the same database that
     * insertConfigs and updateConfig later wrap in transactions.
     */
    constructor(database: Database) {
        kind = 0
        first = database
        second = ConfigInsertAdapter(this, database, 0)
        third = ConfigUpdateStatement(this, database, 0)
    }

    /**
     * third maps view ids to their registered transitions; a ConcurrentHashMap lets coroutines on
     * different dispatchers read and write it.
     */
    constructor(coroutineScope: AdCoroutineScope, dispatchers: DispatcherProvider) {
        kind = 15
        first = coroutineScope
        second = dispatchers
        third = ConcurrentHashMap<Int, ViewTransition>()
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this constructor must run
     * on a thread that has one.
     */
    constructor(provider: LifecycleOwner) {
        kind = 3
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * third starts as an empty header map; execute adds each of its entries to the request as a
     * request property.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 10
        first = url
        second = queryParams
        third = HashMap<Any?, Any?>()
    }

    /**
     * first collects the match-constraint widgets, second is one Measure reused for every widget,
     * and third is the root container that layoutContainer lays out.
     */
    constructor(container: WidgetContainer) {
        kind = 2
        first = ArrayList<Any?>()
        second = Measure()
        third = container
    }

    constructor(processors: Array<AudioProcessor>) : this(processors, TailAudioProcessor(), FinalAudioProcessor())

    /**
     * Builds an array two longer than the input: the caller's processors keep their order, then
     * tail, then last; with two processors, indices 0 and 1 hold them, 2 holds tail and 3 holds
     * last.
     */
    constructor(processors: Array<AudioProcessor>, tail: TailAudioProcessor, last: FinalAudioProcessor) {
        kind = 13
        val all = arrayOfNulls<AudioProcessor>(processors.size + 2)
        first = all
        System.arraycopy(processors, 0, all, 0, processors.size)
        second = tail
        third = last
        all[processors.size] = tail
        all[processors.size + 1] = last
    }

    /**
     * For every kind except 7, 9 and 11, first and second start as immutable empty lists; third
     * always starts null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 7 && kind != 9 && kind != 11) {
            first = Collections.emptyList<Any?>()
            second = Collections.emptyList<Any?>()
        }
    }

    /**
     * The flag starts false; loadConstructor sets it once the supplier reports a missing class.
     */
    constructor(supplier: ExtensionConstructorSupplier) {
        kind = 8
        first = supplier
        second = AtomicBoolean(false)
    }

    constructor(supplier: ExtractorConstructorSupplier) {
        kind = 5
        first = supplier
        second = AtomicBoolean(false)
    }

    /**
     * Lines queued in second are handed out before anything is read from the reader in first.
     */
    constructor(extraLines: ArrayDeque<*>, reader: BufferedReader) {
        kind = 14
        second = extraLines
        first = reader
    }

    /**
     * Suspends until perform has returned on the main dispatcher.
     */
    suspend fun performAction(action: AdAction) {
        withContext((second as DispatcherProvider).mainDispatcher()) {
            action.perform()
        }
    }

    suspend fun applyPhase(phase: AdPhase) {
        withContext((second as DispatcherProvider).mainDispatcher()) {
            phase.enter()
        }
    }

    /**
     * A null priority is rejected here, so buildTransportContext only sees a missing priority if
     * this was never called.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }

    /**
     * Saves the minimum sizes and zeroes them so the new width and height are set with no minimums
     * in place, then restores them, raising a negative saved value to 0 (saved -5 becomes 0, saved
     * 40 stays 40); the pass and layout go to the root container in third, which may differ from
     * container.
     */
    fun layoutContainer(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Rebuilds the list from scratch on each call, so widgets from an earlier call do not stay in
     * it.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        (first as ArrayList<Any?>).clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as Widget
            val behaviour = widget.dimensionBehaviour
            // 3 marks a dimension that follows its constraints
            if (behaviour[0] == 3 || behaviour[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        // Marked invalidated after the scan so the container's dependency graph is not reused as
        // it was.
        container.dependencyGraph.invalidated = true
    }

    /**
     * Falls back to a generic TrackingError when none is given, then passes the URL list, listener
     * and event action value with it to x0_2.a.
     */
    override fun onFailure(error: Any?) {
        val trackingError = error as TrackingError?
        val reported = trackingError ?: TrackingError.create("Failed to track URL")
        x0_2.a(first as List<*>, second as TrackingListener, (third as TrackEventType).actionValue, reported)
    }

    /**
     * Returns 0 when the cursor has no row; the cursor is closed and the query released even if
     * reading throws.
     */
    fun countConfigs(name: String): Int {
        val query = SqlQuery.acquire(1, "select count(*) from configs where name = ?")
        query.bindString(1, name)
        (first as Database).assertNotMainThread()
        val cursor: Cursor = QueryRunner.query(first as Database, query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Storing under the view id replaces any transition that was registered earlier for the same
     * id.
     */
    suspend fun registerTransition(view: View, transition: ViewTransition, scene: SceneInfo?, awaitLayout: Boolean) {
        (third as MutableMap<Int, ViewTransition>)[view.id] = transition
        if (awaitLayout) {
            awaitView(view)
        }
        transition.reset(view, scene)
    }

    /**
     * Posts a runnable to the view's queue and suspends until it runs, so the caller resumes only
     * after the work already queued ahead of it.
     */
    suspend fun awaitView(view: View) {
        withContext((second as DispatcherProvider).mainDispatcher()) {
            // Resumes once the view has handled its pending work.
            suspendCancellableCoroutine<Unit> { continuation ->
                view.post { continuation.resume(Unit) }
            }
        }
    }

    /**
     * With no transition registered for the view id, onStart and then onEnd run at once, so
     * callers still get both callbacks in order; otherwise the transition starts without a reset.
     */
    suspend fun playTransition(
        view: View,
        scene: SceneInfo?,
        animate: Boolean,
        awaitLayout: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        val transition = (third as Map<*, *>)[view.id] as ViewTransition?
        if (transition == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (awaitLayout) {
                awaitView(view)
            }
            transition.start(view, scene, onStart, onEnd, animate)
        }
    }

    /**
     * Holding the lock on first while reading second means no other caller can replace the handler
     * between the null check and the send.
     */
    fun sendMessage(message: Message) {
        synchronized(first as Any) {
            val handler = second as Handler?
            if (handler != null) {
                handler.sendMessage(message)
            } else {
                Logger.log(4, "CyreLio", "Dead worker dropping a message: " + message.what)
            }
        }
    }

    /**
     * Enqueues only when no message with the same what is pending, so repeated calls coalesce:
     * three calls with what 5 inside one delay leave one queued message.
     */
    fun sendMessageDelayed(message: Message, delayMillis: Long) {
        synchronized(first as Any) {
            val handler = second as Handler?
            if (handler == null) {
                Logger.log(4, "CyreLio", "Dead worker dropping a message: " + message.what)
            } else if (!handler.hasMessages(message.what)) {
                (second as Handler).sendMessageDelayed(message, delayMillis)
            }
        }
    }

    /**
     * Parameter 1 is the new value (SQL NULL when value is null) and parameter 2 the name; the
     * shared statement is released after the transaction ends, even if the update throws.
     */
    fun updateConfig(name: String, value: String?) {
        (first as Database).assertNotMainThread()
        val statement = (third as SharedStatement).acquire()
        if (value == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, value)
        }
        statement.bindString(2, name)
        (first as Database).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (third as SharedStatement).release(statement)
        }
    }

    /**
     * Returns right away; the listener is called only after the phase has been entered on the main
     * dispatcher.
     */
    fun dispatchPhase(adPhase: AdPhase, scene: SceneInfo?, listener: AdPhaseListener?) {
        (first as CoroutineScope).launch((second as DispatcherProvider).mainDispatcher()) {
            applyPhase(adPhase)
            listener?.onPhaseApplied(adPhase, scene)
        }
    }

    /**
     * Every insert runs in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls all of them back; one statement is acquired once and
     * re-bound for each entry.
     */
    fun insertConfigs(vararg configs: ConfigEntry) {
        (first as Database).assertNotMainThread()
        (first as Database).beginTransaction()
        try {
            val adapter = second as InsertAdapter
            val statement = adapter.acquire()
            try {
                for (config in configs) {
                    adapter.bind(statement, config)
                    statement.executeInsert()
                }
            } finally {
                adapter.release(statement)
            }
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
        }
    }

    suspend fun replayTransition(
        view: View,
        scene: SceneInfo?,
        animate: Boolean,
        awaitLayout: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        val transition = (third as Map<*, *>)[view.id] as ViewTransition?
        if (transition == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (awaitLayout) {
                awaitView(view)
            }
            transition.reset(view, scene)
            transition.start(view, scene, onStart, onEnd, animate)
        }
    }

    /**
     * A null name binds SQL NULL, and because = never matches NULL, no row is found and null is
     * returned; null is also returned when the stored value is NULL, and only the first matching
     * row is read.
     */
    fun getConfigValue(name: String?): String? {
        val query = SqlQuery.acquire(1, "select value from configs where name =?")
        if (name == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, name)
        }
        (first as Database).assertNotMainThread()
        val cursor: Cursor = QueryRunner.query(first as Database, query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun onSuccess(result: Any?) {
        // A successful result needs no further handling.
    }

    /**
     * Only the expiration timestamp in second is required; the token in first and the code in
     * third may be null.
     */
    fun buildTokenResult(): TokenResult {
        val missing = if (second as Long? == null) " tokenExpirationTimestamp" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TokenResult(first as String?, second as Long?, third as ResponseCode?)
    }

    /**
     * If both are missing the message is "Missing required properties: backendName priority"; the
     * bytes in second are optional.
     */
    fun buildTransportContext(): TransportContext {
        var missing = if (first as String? == null) " backendName" else ""
        if (third as Priority? == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContext(first as String?, second as ByteArray?, third as Priority?)
    }

    /**
     * pieces must hold one more entry than identifiers: literal piece i is written, then the value
     * for identifier i, and the last piece closes the string; with pieces ["seg-", ".m4s"],
     * identifiers [2], formats ["%05d"] and segmentNumber 7, the result is "seg-00007.m4s".
     */
    fun buildUri(representationId: String?, segmentNumber: Long, bandwidth: Int, time: Long): String {
        val pieces = first as List<*>
        val identifiers = second as List<*>
        val formats = third as List<*>
        val builder = StringBuilder()
        for (index in 0 until identifiers.size) {
            builder.append(pieces[index] as String?)
            // 1: representation id, 2: segment number, 3: bandwidth, 4: time
            when (identifiers[index] as Int) {
                1 -> builder.append(representationId)
                2 -> builder.append(String.format(Locale.US, formats[index] as String, segmentNumber))
                3 -> builder.append(String.format(Locale.US, formats[index] as String, bandwidth))
                4 -> builder.append(String.format(Locale.US, formats[index] as String, time))
            }
        }
        return builder.append(pieces[identifiers.size] as String?).toString()
    }

    /**
     * Sends a GET with 10-second connect and read timeouts and the headers from third, then reads
     * the whole body as UTF-8 in chunks of 8192 characters; the URL must be https because the
     * connection is cast to HttpsURLConnection, and an IOException from connecting or reading
     * propagates after the stream and connection are closed.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        ThreadCheck.check(ThreadCondition(1), ThreadCheckMode.STRICT)
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var responseCode = 0
        try {
            val url = buildUrl(first as String, second as Map<*, *>)
            DebugLogger.instance.verbose("GET Request URL: $url")
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in third as Map<*, *>) {
                connection.addRequestProperty(key as String?, value as String?)
            }
            connection.connect()
            responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } finally {
            stream?.close()
            connection?.disconnect()
        }
        val response = HttpResponse()
        response.code = responseCode
        response.body = body
        return response
    }

    /**
     * A line already buffered in third is reported again until nextLine takes it; queued lines are
     * used exactly as queued, while reader lines are trimmed and blank ones skipped, so "  " then
     * " a " buffers "a"; at end of input third is left null and false is returned.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (third as String? != null) {
            return true
        }
        val queue = second as Queue<*>
        if (!queue.isEmpty()) {
            val line = queue.poll()!! as String
            third = line
            return true
        }
        var line: String
        do {
            val read = (first as BufferedReader).readLine()
            third = read
            if (read == null) {
                return false
            }
            line = read.trim()
            third = line
        } while (line.isEmpty())
        return true
    }

    /**
     * Kind 5 uses the extractor supplier, every other kind the extension supplier; once a
     * ClassNotFoundException has set the flag, later calls skip the supplier and return whatever
     * third holds, and any other exception is wrapped in a RuntimeException.
     */
    fun loadConstructor(): Constructor<*>? {
        when (kind) {
            5 -> {
                val loaded = second as AtomicBoolean
                synchronized(loaded) {
                    return if ((second as AtomicBoolean).get()) {
                        third as Constructor<*>?
                    } else {
                        try {
                            (first as ExtractorConstructorSupplier).getConstructor()
                        } catch (e: ClassNotFoundException) {
                            (second as AtomicBoolean).set(true)
                            third as Constructor<*>?
                        } catch (e: Exception) {
                            throw RuntimeException("Error instantiating extension", e)
                        }
                    }
                }
            }
            else -> {
                val loaded = second as AtomicBoolean
                synchronized(loaded) {
                    return if ((second as AtomicBoolean).get()) {
                        third as Constructor<*>?
                    } else {
                        try {
                            (first as ExtensionConstructorSupplier).getConstructor()
                        } catch (e: ClassNotFoundException) {
                            (second as AtomicBoolean).set(true)
                            third as Constructor<*>?
                        } catch (e: Exception) {
                            throw RuntimeException("Error instantiating extension", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the widget's behaviours and size into the shared Measure, lets the measurer fill it,
     * and writes the measured size and baseline back; with behaviours [3, 2], a ratio of 1.5 and
     * defaults [4, 0], the horizontal behaviour becomes 1 and the vertical stays 2.
     */
    fun measureWidget(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = second as Measure
        val behaviour = widget.dimensionBehaviour
        measure.horizontalBehaviour = behaviour[0]
        measure.verticalBehaviour = behaviour[1]
        measure.horizontalDimension = widget.getWidth()
        (second as Measure).verticalDimension = widget.getHeight()
        val current = second as Measure
        current.needsSolverPass = false
        current.strategy = strategy
        val horizontalMatch = current.horizontalBehaviour == 3
        val verticalMatch = current.verticalBehaviour == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.matchConstraintDefault
        // A ratio-driven dimension is measured as a fixed one
        if (horizontalRatio && matchDefaults[0] == 4) {
            current.horizontalBehaviour = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            current.verticalBehaviour = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((second as Measure).measuredWidth)
        widget.setHeight((second as Measure).measuredHeight)
        val result = second as Measure
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        // hasBaseline ends up depending only on a positive baseline distance, overriding the flag
        // the measurer reported.
        widget.hasBaseline = widget.baselineDistance > 0
        // Strategy is reset to 0 after each call, but the other Measure fields keep the last
        // widget's values.
        result.strategy = 0
        return result.needsSolverPass
    }

    /**
     * Clearing third makes the next hasNextLine fetch a fresh line instead of reporting this one
     * again.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = third as String
        third = null
        return line
    }

    /**
     * Runs the previously posted runnable right here, so an earlier event is handled before the
     * new one is posted at the front of the handler's queue.
     */
    fun dispatchEvent(event: Lifecycle.Event) {
        val last = third as ServiceLifecycleDispatcher.DispatchRunnable?
        last?.run()
        val runnable = ServiceLifecycleDispatcher.DispatchRunnable(first as LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    companion object {
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, params: Map<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append(entry.key as String?)
                builder.append("=")
                builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String?, "UTF-8") else "")
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    builder.append("&")
                    builder.append(next.key as String?)
                    builder.append("=")
                    builder.append(if (next.value != null) URLEncoder.encode(next.value as String?, "UTF-8") else "")
                }
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                return c_2.C(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return c_2.D(url, "?", query)
        }
    }
}

/*
 * Implements several unrelated callback interfaces in one class whose role depends on which
 * constructor ran: the state tag and target object select the role, and the ready flag is reused
 * by each. As a transform provider, startTransform and endTransform read a TransitionConfig target
 * and either snapshot the view or compute an off-screen slide pose through computeTransform. As a
 * menu callback it forwards open and close events to a ToolbarHost target. It also acts as a gate
 * (open, await, close) and as an extractor factory choosing a parser by MIME type.
 */
package app.core2

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.ActionMenuView
import androidx.media3.common.Format
import app.view.transition.TransformProvider
import app.view.transition.TransitionMappings
import app.view.transition.ViewTransform
import chunk.BundledExtractor
import chunk.ExtractorFactory
import com.moloco.sdk.internal.publisher.i0_2
import config.Direction
import config.Element
import config.ElementSpec
import config.EventType
import config.LayoutSpec
import config.TransitionConfig
import extraction.Extractor
import extraction.TrackOutput
import jpeg.JpegExtractor
import media.MimeTypeUtil
import menu.MenuCallback
import menu.MenuModel
import mkv.MatroskaExtractor
import mp4.FragmentedExtractor
import parser.DefaultParserFactory
import png.PngExtractor
import text.ParserFactory
import text.SubtitleExtractor
import text.TranscodingExtractor
import util.Dimensions
import java.util.ArrayList
import java.util.Objects
import kotlin.NoWhenBranchMatchedException

/**
 * Every method casts target to the type its role needs, so calling a method from another role than
 * the constructor set up throws ClassCastException.
 */
class MenuTransition : MenuCallback, ExtractorFactory, com.moloco.sdk.internal.f_2, TransformProvider {
    /**
     * Role tag: typed constructors set 5, 6, 9 or 10, and the single-int constructor keeps 2, 4 or
     * 7.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var target: Any? = null

    /**
     * Shared flag read differently per role: gate state, close re-entrancy guard, fade-to-zero
     * marker in captureTransform, and switch for text support and wrapping in createExtractor.
     */
    @JvmField
    var ready: Boolean = false

    /**
     * Stores only the tag; variant is not kept and target stays null.
     */
    constructor(state: Int, variant: Int) {
        this.state = state
    }

    constructor(target: Any?, state: Int) {
        this.state = state
        this.target = target
    }

    constructor(target: com.moloco.sdk.internal.e_2) {
        this.state = 6
        this.target = target
    }

    constructor(target: TransitionConfig, ready: Boolean) {
        this.state = 9
        this.target = target
        this.ready = ready
    }

    constructor(target: Element, ready: Boolean) {
        this.state = 10
        this.target = target
        this.ready = ready
    }

    constructor(target: ElementSpec) : this(target, false)

    constructor(target: Float?, ready: Boolean) {
        this.state = 5
        this.ready = ready
        this.target = target
    }

    /**
     * Any tag other than 2, 4 or 7 is rewritten to 1, so new MenuTransition(3) ends up identical
     * to new MenuTransition(1).
     */
    constructor(state: Int) {
        this.state = state
        when (state) {
            2 -> this.target = parser.DefaultParserFactory(0)
            4 -> this.target = ads.DefaultClock.INSTANCE
            7 -> this.target = player.DefaultClock.INSTANCE
            else -> {
                this.state = 1
                this.target = playback.DefaultClock.INSTANCE
            }
        }
    }

    /**
     * The event's mapped group picks the pose: group 1 derives it from the configured animation,
     * group 2 snapshots the view as it is now.
     */
    override fun startTransform(view: View, eventType: EventType): ViewTransform {
        val transform: ViewTransform
        when (TransitionMappings.eventTypes[eventType.ordinal]) {
            1 -> {
                val animation = (target as TransitionConfig).animations[eventType]
                val layout = (target as TransitionConfig).layout
                // A missing animation gives kind 0 and a null direction, which computeTransform
                // answers with captureTransform.
                val kind = animation?.kind ?: 0
                val direction: Direction?
                if (animation != null) {
                    direction = animation.direction ?: Direction.Left
                } else {
                    direction = null
                }
                transform = computeTransform(view, layout, kind, direction)
            }
            2 -> transform = captureTransform(view)
            else -> throw NoWhenBranchMatchedException()
        }
        return transform
    }

    /**
     * Mirror of startTransform: group 1 ends at the style alpha (1 when unset) at the layout
     * offsets in pixels, while group 2 slides off toward the opposite of the configured direction,
     * so a configured Left is computed with Left.opposite().
     */
    override fun endTransform(view: View, eventType: EventType): ViewTransform {
        val layout = (target as TransitionConfig).layout
        val transform: ViewTransform
        when (TransitionMappings.eventTypes[eventType.ordinal]) {
            1 -> {
                val alpha = (target as TransitionConfig).style.alpha
                val targetAlpha = alpha ?: 1.0f
                val context: Context = view.context
                val offsetX = Dimensions.toPx(context, layout.offsetX).toFloat()
                val offsetY = Dimensions.toPx(context, layout.offsetY).toFloat()
                transform = ViewTransform(targetAlpha, offsetX, offsetY)
            }
            2 -> {
                val animation = (target as TransitionConfig).animations[eventType]
                val kind = animation?.kind ?: 0
                val direction: Direction?
                if (animation != null) {
                    direction = (animation.direction ?: Direction.Left).opposite()
                } else {
                    direction = null
                }
                transform = computeTransform(view, layout, kind, direction)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return transform
    }

    /**
     * Keeps the current translation; alpha is forced to 0 while ready is set.
     */
    fun captureTransform(view: View): ViewTransform {
        return ViewTransform(if (ready) 0.0f else view.alpha, view.translationX, view.translationY)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // ready guards against a nested call while popups are dismissed and the panel-closed
        // callback runs; it is cleared at the end so later closes proceed.
        if (ready) {
            return
        }
        ready = true
        val menuView: ActionMenuView? = (target as ActionMenuHost).decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.u
            if (presenter != null) {
                presenter.hideOverflowMenu()
                val popup = presenter.subMenuPopup
                // Only a popup that is still showing is dismissed.
                if (popup != null && popup.isShowing()) {
                    popup.popupWindow.dismiss()
                }
            }
        }
        (target as ActionMenuHost).windowCallback.onPanelClosed(108, menu)
        ready = false
    }

    /**
     * Mapped kind 1 fades to alpha 0 in place; any kind other than 2, or a null direction, returns
     * captureTransform; kind 2 slides using the layout's margins, size and offsets converted to
     * pixels.
     */
    fun computeTransform(view: View, layout: LayoutSpec, kind: Int, direction: Direction?): ViewTransform {
        // A kind of 0 means no animation is set
        val mappedKind = if (kind == 0) -1 else TransitionMappings.animationKinds[kind - 1]
        if (mappedKind == 1) {
            return ViewTransform(0.0f, view.translationX, view.translationY)
        }
        if (mappedKind != 2 || direction == null) {
            return captureTransform(view)
        }
        val context: Context = view.context
        val parent: ViewParent? = view.parent
        val parentView = if (parent is View) parent else null
        val marginLeft = Dimensions.toPx(context, layout.marginLeft).toFloat()
        val marginRight = Dimensions.toPx(context, layout.marginRight).toFloat()
        val marginTop = Dimensions.toPx(context, layout.marginTop).toFloat()
        val marginBottom = Dimensions.toPx(context, layout.marginBottom).toFloat()
        val width: Int = Dimensions.toPx(context, layout.width)
        val height: Int = Dimensions.toPx(context, layout.height)
        // Runs only when neither the layout nor an earlier measure gives a size; the parent is
        // re-measured at its current measured size and the view's visibility is restored
        // afterwards.
        if ((width <= 0 || height <= 0) && (view.measuredWidth == 0 || view.measuredHeight == 0)) {
            // Measure the parent while the view is visible so the view gets a size
            val visibility = view.visibility
            view.visibility = View.VISIBLE
            if (parentView != null) {
                parentView.measure(View.MeasureSpec.makeMeasureSpec(parentView.measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(parentView.measuredHeight, 1073741824))
            }
            view.visibility = visibility
        }
        // A positive layout size wins, else the measured size; a layout width of 0 with a measured
        // width of 300 gives viewWidth 300.
        var viewWidth = width.toFloat()
        if (width <= 0) {
            viewWidth = view.measuredWidth.toFloat()
        }
        var viewHeight = height.toFloat()
        if (height <= 0) {
            viewHeight = view.measuredHeight.toFloat()
        }
        // Offsets are the fallback: they remain when the direction or alignment matches no branch
        // below.
        var translationX = Dimensions.toPx(context, layout.offsetX).toFloat()
        var translationY = Dimensions.toPx(context, layout.offsetY).toFloat()
        // Without a parent View, the view's own size stands in, so the centred case gives (w + w)
        // / 2 = w.
        val parentWidth = if (parentView != null) parentView.measuredWidth.toFloat() else viewWidth
        val parentHeight = if (parentView != null) parentView.measuredHeight.toFloat() else viewHeight
        // Horizontal pass: mapped directions 1 and 2 set translationX from the alignment; the
        // vertical directions leave the offset.
        when (TransitionMappings.directions[direction.ordinal]) {
            1 -> {
                val alignment = i0_2.n(layout)
                val mappedAlignment = if (alignment == null) -1 else TransitionMappings.alignments[alignment.ordinal]
                when (mappedAlignment) {
                    // With parentWidth 1080 and marginLeft 16, translationX is 1064.
                    1 -> translationX = parentWidth - marginLeft
                    2 -> translationX = viewWidth - marginRight
                    3 -> translationX = (parentWidth + viewWidth) / 2
                }
            }
            2 -> {
                val alignment = i0_2.n(layout)
                val mappedAlignment = if (alignment == null) -1 else TransitionMappings.alignments[alignment.ordinal]
                when (mappedAlignment) {
                    // Negative side: viewWidth 200 and marginLeft 16 give -216.
                    1 -> translationX = -viewWidth - marginLeft
                    2 -> translationX = -parentWidth - marginRight
                    3 -> translationX = -(parentWidth + viewWidth) / 2
                }
            }
        }
        // Vertical pass, same pattern with mapped directions 3 and 4 and alignments 4 to 6 setting
        // translationY.
        when (TransitionMappings.directions[direction.ordinal]) {
            3 -> {
                val alignment = i0_2.v(layout)
                val mappedAlignment = if (alignment == null) -1 else TransitionMappings.alignments[alignment.ordinal]
                when (mappedAlignment) {
                    4 -> translationY = parentHeight - marginTop
                    5 -> translationY = viewHeight - marginBottom
                    6 -> translationY = (parentHeight + viewHeight) / 2.0f
                }
            }
            4 -> {
                val alignment = i0_2.v(layout)
                val mappedAlignment = if (alignment == null) -1 else TransitionMappings.alignments[alignment.ordinal]
                when (mappedAlignment) {
                    4 -> translationY = -viewHeight - marginTop
                    // With parentHeight 1920, viewHeight 200 and marginBottom 24, translationY is
                    // -1896.
                    5 -> translationY = -parentHeight + marginBottom
                    6 -> translationY = -(parentHeight + viewHeight) / 2.0f
                }
            }
        }
        // Alpha is kept; a slide changes only position.
        return ViewTransform(view.alpha, translationX, translationY)
    }

    /**
     * Waits on this object's monitor until open sets ready; the loop re-checks the flag after
     * every wakeup, and interruption leaves as InterruptedException.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    fun await() {
        while (!ready) {
            (this as java.lang.Object).wait()
        }
    }

    /**
     * Interruptions are swallowed until ready is set, then the thread's interrupt status is
     * restored so the caller can still see it.
     */
    @Synchronized
    fun awaitUninterruptibly() {
        var interrupted = false
        while (!ready) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    @Synchronized
    fun close() {
        ready = false
    }

    /**
     * Text types need ready; WebM and Matroska prefixes go to MatroskaExtractor; JPEG and PNG get
     * their own extractors; everything else, including a null type, goes to FragmentedExtractor.
     * The result is bundled with the track type and format.
     */
    fun createExtractor(
        trackType: Int,
        format: Format,
        enableEventTrack: Boolean,
        closedCaptionFormats: ArrayList<Format>,
        eventOutput: TrackOutput?
    ): BundledExtractor? {
        val mimeType = format.m
        val extractor: Extractor
        if (MimeTypeUtil.isText(mimeType)) {
            // With ready false there is no text extractor, and null is returned.
            if (!ready) {
                return null
            }
            extractor = SubtitleExtractor((target as DefaultParserFactory).create(format), format)
        } else if (mimeType == null || !mimeType.startsWith("video/webm") && !mimeType.startsWith("audio/webm") && !mimeType.startsWith("application/webm") && !mimeType.startsWith("video/x-matroska") && !mimeType.startsWith("audio/x-matroska") && !mimeType.startsWith("application/x-matroska")) {
            if (Objects.equals(mimeType, "image/jpeg")) {
                extractor = JpegExtractor(1)
            } else if (Objects.equals(mimeType, "image/png")) {
                extractor = PngExtractor(1)
            } else {
                val baseFlags: Int
                if (enableEventTrack) {
                    baseFlags = 4
                } else {
                    baseFlags = 0
                }
                // ready false adds 0x20; enableEventTrack true then gives 0x24.
                val flags = if (!ready) baseFlags or 0x20 else baseFlags
                extractor = FragmentedExtractor(target as ParserFactory, flags, null, null, closedCaptionFormats, eventOutput)
            }
        } else {
            val flags = if (!ready) 3 else 1
            extractor = MatroskaExtractor(flags, target as ParserFactory)
        }
        val result: Extractor
        // With ready set, only extractors whose unwrap() is neither Fragmented nor Matroska, in
        // practice JPEG and PNG, are wrapped.
        if (ready && !MimeTypeUtil.isText(mimeType) && extractor.unwrap() !is FragmentedExtractor && extractor.unwrap() !is MatroskaExtractor) {
            result = TranscodingExtractor(extractor, target as ParserFactory)
        } else {
            result = extractor
        }
        return BundledExtractor(result, trackType, format)
    }

    @Synchronized
    fun isOpen(): Boolean {
        return ready
    }

    @Synchronized
    fun open(): Boolean {
        if (ready) {
            return false
        }
        ready = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    /**
     * Always reports the submenu as handled after forwarding it.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        (target as ActionMenuHost).windowCallback.onMenuOpened(108, subMenu)
        return true
    }
}

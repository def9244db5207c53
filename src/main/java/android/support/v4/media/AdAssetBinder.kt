/*
 * Puts background assets (solid colors, gradients, bitmaps and placeholders) onto Android views,
 * and also copies IAB consent values from SharedPreferences into its fields. In the companion,
 * renderAssets applies a placeholder once through renderAsset and then, depending on a mask bit
 * and the config, applies the real background through applyColorAsset or applyImageAsset. Those
 * methods build drawables with applyBitmap, applyGradient or applySolidColor, and every path ends
 * in setBackgroundAnimated. A color asset that needs a contrast check goes to a task runner as a
 * ViewCheckRequest, which carries both a direct-apply action and a result callback. The untyped
 * fields are cast to whatever type each method needs, so a field must hold that type when the
 * method runs, or the cast throws.
 */
package android.support.v4.media

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import animation.BackgroundAnimatorListener
import animation.DrawableUpdateListener
import assets.ImageSpec
import background.BackgroundDrawable
import background.BitmapBackgroundDrawable
import background.FadeAnimation
import background.GradientAction
import ui.icons.Icons
import background.ShapeState
import background.SolidColorAction
import callbacks.CheckResultCallback
import callbacks.GradientCheckCallback
import colors.ColorSpec
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2
import gradient.Gradient
import identity.AppIdentity
import images.SnapshotLoader
import io.bidmachine.y1_2
import io.bidmachine.z1_2
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import lists.ListUtils
import loading.ImageLoader
import model.BackgroundConfig
import model.ColorBackground
import model.ColorPlaceholder
import model.EmptyImageSource
import model.EncodedImageSource
import model.ExternalImageSource
import model.GradientDirection
import model.GradientFill
import model.GradientType
import model.IconPlaceholder
import model.ImageBackground
import model.ImagePlaceholder
import model.RemoteImageSource
import model.ScaleMode
import model.SolidFill
import platform.PlatformInfo
import prefs.PrefsReader
import render.AssetSpec
import render.CheckConfig
import app.color.ColorExtractor
import render.ColorMatcher
import render.ColorSampler
import render.GradientCheckTask
import render.SolidColorCheckTask
import render.ViewCheckRequest
import state.ObservableValue
import style.BorderStyle
import tasks.TaskRunner
import units.Base64Decoder
import util.DialogContextFinder
import util.ErrorLogger

/**
 * Each field below is declared as Any, and different methods read and write it as different types.
 * The comment on each field lists every shown use, so a change to one user can be checked against
 * the others.
 */
class AdAssetBinder : p_2, y1_2 {

    /**
     * setBackgroundAnimated stores its running ValueAnimator here, and cancelAnimation stops it.
     * readConsent stores the parsed section id list here instead, and create stores the
     * PlatformInfo. cancelAnimation only acts when the value is an Animator.
     */
    @JvmField
    var animator: Any? = null

    /**
     * applyBitmap, applyGradient and applySolidColor cast this to Context for dpToPx. readConsent
     * stores the consent string here, and create stores its uspPrivacy argument.
     */
    @JvmField
    var consentString: Any? = null

    /**
     * applyColorAsset casts this to ColorExtractor to get its sampler, matcher, runner and config.
     * readConsent writes the USP string here, and create writes the version code string.
     */
    @JvmField
    var uspPrivacy: Any? = null

    /**
     * renderAssets casts this to the AtomicBoolean that lets the placeholder apply once.
     * readConsent writes the TC string here, and create writes the package name.
     */
    @JvmField
    var tcString: Any? = null

    /**
     * destroy reads this as an ObservableValue, and setBackgroundAnimated reads it as the
     * AtomicBoolean for "first fade done". readConsent writes the GPP string here, and create
     * writes the version name.
     */
    @JvmField
    var gppString: Any? = null

    /**
     * setBackgroundAnimated reads this as the AtomicBoolean gate. readConsent writes a Boolean or
     * null here, and create writes the source id.
     */
    @JvmField
    var gdprApplies: Any? = null

    /**
     * setBackgroundAnimated and renderAssets read this as a BackgroundConfig. readConsent writes a
     * Boolean or null here, and create writes the list argument.
     */
    @JvmField
    var state: Any? = null

    /**
     * applyImageAsset casts this to ImageLoader to load remote images. create writes its tcString
     * argument here instead.
     */
    var renderer: Any? = null

    /**
     * Only host value 3 builds the renderer; any other value leaves renderer null.
     */
    constructor(hostContext: Int) {
        if (hostContext == 3) {
            renderer = z1_2(this)
        }
    }

    /**
     * Leaves every field null; create calls this and then fills the fields.
     */
    constructor()

    /**
     * Destroys the value held by the observable, if there is one, and then sets the holder to
     * null, so a second destroy call finds nothing to destroy.
     */
    override fun destroy() {
        val secureHolder = gppString as ObservableValue
        val privacyScreen = secureHolder.value as t_2?
        privacyScreen?.destroy()
        secureHolder.update(null)
    }

    /**
     * The animator is cancelled first, so its listeners still get the cancel and end callbacks,
     * and only then are they removed. animator is set to null whether or not it held an Animator.
     */
    fun cancelAnimation() {
        val value = animator as? Animator
        if (value != null) {
            value.cancel()
            value.removeAllListeners()
        }
        animator = null
    }

    /**
     * The drawable is applied only if the gate in gdprApplies allows it. It is faded in only for
     * the first animated change; every other change is set directly.
     */
    fun setBackgroundAnimated(
        view: View,
        skipAnim: Boolean,
        nextBackground: Drawable,
        props: FadeAnimation?
    ) {
        val applied = gdprApplies as AtomicBoolean
        // The call passes only while the flag is false. skipAnim=false leaves the flag false, so
        // placeholders never close the gate. The first skipAnim=true call sets the flag to true,
        // and every later call then returns here.
        if (!applied.compareAndSet(false, skipAnim)) {
            return
        }

        val number = (state as BackgroundConfig).opacity
        // Opacity runs from 0 to 1 and is scaled to an alpha from 0 to 255, truncated. For
        // example, 0.5 gives 127.
        nextBackground.alpha = (number.toFloat() * 255.0f / 1.0f).toInt()
        // The bounds are set to the view size before assigning, so the drawable has the right size
        // when it is set directly.
        nextBackground.setBounds(0, 0, view.width, view.height)

        if (props != null) {
            val duration = props.duration
            // A fade needs a positive duration and a view that has been laid out; in any other
            // case the drawable is set at once further below.
            if (duration > 0L && view.isLaidOut) {
                cancelAnimation()

                // Only the first animated change fades in; later ones are set directly.
                val condition = gppString as AtomicBoolean
                if (!condition.compareAndSet(false, true)) {
                    view.background = nextBackground
                    return
                }

                // The listener holds only a weak reference to the view, so a running fade does not
                // keep a detached view alive.
                val viewRef = WeakReference(view)
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = duration
                animator.interpolator = props.interpolator
                animator.addUpdateListener(DrawableUpdateListener(nextBackground, 2))
                animator.addListener(BackgroundAnimatorListener(viewRef, nextBackground))
                // Stored so that cancelAnimation can stop this fade later.
                this.animator = animator
                animator.start()
                return
            }
        }

        view.background = nextBackground
    }

    fun applyBitmap(
        view: View,
        skipAnim: Boolean,
        bitmap: Bitmap?,
        dismissAnimDuration: ScaleMode?,
        maxTextWidth: Int?,
        progressBarStyle: BorderStyle?
    ) {
        // A failed decode or load gives null, and then the view is left unchanged.
        if (bitmap == null) {
            return
        }

        // With a null or Default mode, scaleType stays null and the drawable's default scale type
        // is used.
        val scaleType = when (dismissAnimDuration) {
            null, ScaleMode.Default -> null
            ScaleMode.Fill -> ImageView.ScaleType.FIT_XY
            ScaleMode.Crop -> ImageView.ScaleType.CENTER_CROP
            ScaleMode.Fit -> ImageView.ScaleType.CENTER_INSIDE
        }

        val shape = BitmapBackgroundDrawable(bitmap)
        val finalScaleType = scaleType ?: BitmapBackgroundDrawable.DEFAULT_SCALE_TYPE
        // refresh runs only when the scale type really changes.
        if (shape.scaleType != finalScaleType) {
            shape.scaleType = finalScaleType
            shape.refresh()
        }

        // All four corners share one radius.
        if (maxTextWidth != null && maxTextWidth > 0) {
            // A positive width is never 0, so the set keeps exactly one value. The second branch
            // then runs: for example, 12 becomes cornerRadius 12f, and all four corners are marked
            // as rounded.
            val progressWidth = maxTextWidth.toFloat()
            val uniqueRadii = HashSet<Float>(4).apply {
                add(progressWidth)
                add(progressWidth)
                add(progressWidth)
                add(progressWidth)
            }

            uniqueRadii.remove(0.0f)
            if (uniqueRadii.size <= 1) {
                if (uniqueRadii.isEmpty()) {
                    shape.cornerRadius = 0.0f
                    val newFlag = progressWidth > 0.0f
                    shape.roundedCorners[0] = newFlag
                    shape.roundedCorners[1] = newFlag
                    shape.roundedCorners[2] = newFlag
                    shape.roundedCorners[3] = newFlag
                } else {
                    val f = uniqueRadii.iterator().next()
                    if (!f.isInfinite() && !f.isNaN()) {
                        if (f >= 0.0f) {
                            shape.cornerRadius = f
                            val newFlag = progressWidth > 0.0f
                            shape.roundedCorners[0] = newFlag
                            shape.roundedCorners[1] = newFlag
                            shape.roundedCorners[2] = newFlag
                            shape.roundedCorners[3] = newFlag
                        }
                    }
                }
            }
        }

        // The border width is written both to the drawable field and to its paint. The color is
        // resolved for the drawable's current state.
        if (progressBarStyle != null) {
            val borderWidth = progressBarStyle.width.toFloat()
            shape.borderWidth = borderWidth
            val paint = shape.borderPaint
            paint.strokeWidth = borderWidth

            val stateList = ColorStateList.valueOf(progressBarStyle.color) ?: ColorStateList.valueOf(0)
            shape.borderColor = stateList
            paint.color = stateList.getColorForState(shape.state, 0)

            // The padding is the border width on every side, except that the top is reduced and
            // the bottom increased by dpToPx(2). For example, width 6 and dpToPx 4 give top 2 and
            // bottom 10.
            val top = progressBarStyle.width - Base64Decoder.dpToPx(consentString as Context, 2.0f)
            view.setPadding(
                progressBarStyle.width,
                top,
                progressBarStyle.width,
                Base64Decoder.dpToPx(consentString as Context, 2.0f) + progressBarStyle.width
            )
        }

        // The fade props are null, so the bitmap is always set directly, provided the gate lets
        // the call through.
        setBackgroundAnimated(view, skipAnim, shape, null)
    }

    fun applyColorAsset(
        view: View,
        skipAnim: Boolean,
        safeArea: ColorSpec,
        maxTextWidth: Int?,
        progressBarStyle: BorderStyle?,
        dismissAnimDuration: FadeAnimation?
    ) {
        // Both fill branches use checkContrast to decide between applying at once and submitting a
        // check. A fill of any other type does nothing.
        val isRound = safeArea.checkContrast
        val fill = safeArea.fill

        if (fill is SolidFill) {
            val solidColorProps = fill.color
            // Only the callback receives skipAnim; the direct action is built without it.
            val applyDirectly = SolidColorAction(
                view,
                solidColorProps,
                this,
                maxTextWidth,
                progressBarStyle,
                dismissAnimDuration
            )

            // Without a contrast check the color is applied at once.
            if (!isRound) {
                applyDirectly.invoke()
                return
            }

            // The sampler, matcher, runner and config are read lazily from the extractor held in
            // uspPrivacy.
            val backgroundDrawable = uspPrivacy as ColorExtractor
            val sampleColor: Int? = solidColorProps
            // Receives the result of the check, and gets the view, skipAnim and the styling needed
            // to apply the color afterwards.
            val onChecked = CheckResultCallback(
                view,
                skipAnim,
                this,
                maxTextWidth,
                progressBarStyle,
                dismissAnimDuration
            )
            // The same config is passed both to the task and to the request.
            val configLazy = backgroundDrawable.configLazy
            (backgroundDrawable.runnerLazy.value as TaskRunner).submit(
                ViewCheckRequest(
                    view,
                    SolidColorCheckTask(
                        backgroundDrawable.samplerLazy.value as ColorSampler,
                        backgroundDrawable.matcherLazy.value as ColorMatcher,
                        backgroundDrawable.resolveColor(sampleColor),
                        backgroundDrawable.resolveContrast(sampleColor),
                        configLazy.value as CheckConfig
                    ),
                    configLazy.value as CheckConfig,
                    applyDirectly,
                    onChecked
                )
            )
        } else if (fill is GradientFill) {
            val gradient = fill.gradient
            // This action is built exactly like the solid one, but it carries the gradient.
            val applyDirectly = GradientAction(
                view,
                gradient,
                this,
                maxTextWidth,
                progressBarStyle,
                dismissAnimDuration
            )

            if (!isRound) {
                applyDirectly.invoke()
                return
            }

            // The gradient check samples against a fixed color, not against the gradient's own
            // colors.
            val backgroundDrawable = uspPrivacy as ColorExtractor
            // Opaque black.
            val sampleColor: Int? = -16777216
            // This callback gets no skipAnim, unlike the solid-color one.
            val onChecked = GradientCheckCallback(
                view,
                gradient,
                this,
                maxTextWidth,
                progressBarStyle,
                dismissAnimDuration,
                3
            )
            val configLazy = backgroundDrawable.configLazy
            (backgroundDrawable.runnerLazy.value as TaskRunner).submit(
                ViewCheckRequest(
                    view,
                    GradientCheckTask(
                        backgroundDrawable.samplerLazy.value as ColorSampler,
                        backgroundDrawable.matcherLazy.value as ColorMatcher,
                        backgroundDrawable.resolveColor(sampleColor),
                        backgroundDrawable.gradientParams,
                        backgroundDrawable.resolveContrast(sampleColor),
                        configLazy.value as CheckConfig
                    ),
                    configLazy.value as CheckConfig,
                    applyDirectly,
                    onChecked
                )
            )
        }
    }

    fun applyImageAsset(
        host: Any,
        view: View,
        skipAnim: Boolean,
        safeArea: ImageSpec,
        maxTextWidth: Int?,
        progressBarStyle: BorderStyle?
    ) {
        // Encoded and remote sources set a background; any other source returns without one.
        val b = (safeArea.source as AssetSpec).value

        if (b is EncodedImageSource) {
            // The bitmap is decoded and applied in the same call.
            val bitmap = Icons.decodeBitmap(b.data)
            applyBitmap(view, skipAnim, bitmap, safeArea.scaleMode as ScaleMode?, maxTextWidth, progressBarStyle)
            return
        }

        if (b is RemoteImageSource) {
            // If the location cannot be parsed, nothing is loaded.
            val bitmapResult = SnapshotLoader.parse(b.location)
            if (bitmapResult == null) {
                return
            }

            // The scale mode is read before loading, so the callback applies the bitmap with the
            // mode that was current when the call was made.
            val bitmapLoader = renderer as ImageLoader
            val scaleMode = safeArea.scaleMode as ScaleMode?
            bitmapLoader.load(bitmapResult, host) {
                applyBitmap(view, skipAnim, it, scaleMode, maxTextWidth, progressBarStyle)
            }
            return
        }

        // Empty and external sources set no background.
        if (b !is EmptyImageSource) {
            val isExternal = b is ExternalImageSource
        }
    }

    /**
     * Each key updates only its own field, and a key that is not listed is ignored. Each field
     * gets the type its key reads (a String, Boolean or list), even though other methods cast the
     * same fields differently.
     */
    fun readConsent(prefs: SharedPreferences, key: String?) {
        // A null or empty key returns before the when block.
        if (TextUtils.isEmpty(key)) {
            return
        }

        when (key) {
            "IABTCF_gdprApplies" -> {
                // The read returns -1 when the key is absent. Then 0 becomes false, 1 becomes
                // true, and any other value becomes null.
                val v = PrefsReader.getInt(prefs, "IABTCF_gdprApplies", -1)
                gdprApplies = when (v) {
                    0 -> false
                    1 -> true
                    else -> null
                }
            }
            "IABGPP_GppSID" -> {
                // An empty or missing value clears the section list.
                val str = PrefsReader.getString(prefs, "IABGPP_GppSID")
                if (TextUtils.isEmpty(str)) {
                    animator = null
                    return
                }

                try {
                    // Section ids are separated by underscores.
                    val parts = str!!.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Trailing empty parts are dropped first. For example, "_" splits to two empty
                    // parts, nothing is left, and the list becomes null.
                    if (parts.isEmpty()) {
                        animator = null
                        return
                    }

                    // The list is published before it is filled. For example, "2_x__7" gives [2,
                    // 7], because non-numeric and empty parts are skipped.
                    val list = ArrayList<Int>()
                    animator = list
                    for (element in parts) {
                        val handler = DialogContextFinder.handler
                        val i = if (!TextUtils.isEmpty(element)) {
                            try {
                                Integer.parseInt(element)
                            } catch (t: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        if (i != null) {
                            list.add(i)
                        }
                    }
                } catch (t: Throwable) {
                    // Any failure while parsing is logged, and the section list is cleared.
                    ErrorLogger.log(t)
                    animator = null
                }
            }
            "IABUSPrivacy_String" -> {
                uspPrivacy = PrefsReader.getString(prefs, "IABUSPrivacy_String")
            }
            "IABConsent_ConsentString" -> {
                consentString = PrefsReader.getString(prefs, "IABConsent_ConsentString")
            }
            "IABTCF_TCString" -> {
                tcString = PrefsReader.getString(prefs, "IABTCF_TCString")
            }
            "IABConsent_SubjectToGDPR" -> {
                // "1" gives true and any other string gives false. A null read gives null.
                val v = PrefsReader.getString(prefs, "IABConsent_SubjectToGDPR")
                state = v?.let { "1" == it }
            }
            "IABGPP_HDR_GppString" -> {
                gppString = PrefsReader.getString(prefs, "IABGPP_HDR_GppString")
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun create(
            context: Context,
            state: AppIdentity,
            uspPrivacy: String?,
            tcString: String?,
            state2: ArrayList<*>?,
            drawable: PlatformInfo
        ): AdAssetBinder {
            // Identifies the host app by its own package name, read through the PackageManager.
            val str = context.packageName
            val gppString = state.sourceId()

            val packageInfo = context.packageManager.getPackageInfo(str, 0)
            // API 28 and later provide the long version code; older releases use the int
            // versionCode. Either way it becomes a decimal string, so 42 becomes "42".
            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                java.lang.Long.toString(packageInfo.longVersionCode)
            } else {
                Integer.toString(packageInfo.versionCode)
            }

            // A missing version name becomes "0.0".
            val versionName = packageInfo.versionName ?: "0.0"

            // The values go to fields whose names do not match them, for example the package name
            // goes to tcString. The other methods read these same fields as different types.
            val binder = AdAssetBinder()
            binder.consentString = uspPrivacy
            binder.renderer = tcString
            binder.state = state2
            binder.gdprApplies = gppString
            binder.tcString = str
            binder.uspPrivacy = versionCode
            binder.gppString = versionName
            binder.animator = drawable
            return binder
        }

        @JvmStatic
        fun applyGradient(
            view: View,
            binder: AdAssetBinder,
            packageName: Int?,
            versionCode: BorderStyle?,
            signingCertificate: FadeAnimation?,
            extras: Gradient
        ) {
            // The gradient type maps to the int stored on ShapeState: Linear is 0, Radial is 1 and
            // Sweep is 3.
            val border = when (extras.type as GradientType) {
                GradientType.Linear -> 0
                GradientType.Radial -> 1
                GradientType.Sweep -> 3
            }

            // Each direction maps to the int that ShapeState takes as its first argument.
            val direction = when (extras.direction as GradientDirection) {
                GradientDirection.BottomRight -> 7
                GradientDirection.Right -> 1
                GradientDirection.BottomLeft -> 3
                GradientDirection.TopRight -> 5
            }

            val gradientDrawable = BackgroundDrawable(
                ShapeState(direction, ListUtils.toIntArray(extras.colors as List<Int>))
            )

            // Marking the drawable dirty and invalidating it makes it pick up the new type.
            gradientDrawable.shapeState.gradientType = border
            gradientDrawable.dirty = true
            gradientDrawable.invalidateSelf()

            // Radial gradients also get centerX 0.5 and radiusType 2, and are marked dirty again.
            if (extras.type == GradientType.Radial) {
                val newProps = gradientDrawable.shapeState
                newProps.centerX = 0.5f
                newProps.radiusType = 2
                gradientDrawable.dirty = true
                gradientDrawable.invalidateSelf()
            }

            // When packageName is non-null it is used as the corner radius.
            if (packageName != null) {
                gradientDrawable.setCornerRadius(packageName)
            }

            // This applies the same stroke and the same padding adjustment by dpToPx(2) as
            // applyBitmap does.
            if (versionCode != null) {
                BackgroundDrawable.setStroke(gradientDrawable, versionCode.width, versionCode.color)
                val horizontalPadding = versionCode.width - Base64Decoder.dpToPx(
                    binder.consentString as Context,
                    2.0f
                )
                view.setPadding(
                    versionCode.width,
                    horizontalPadding,
                    versionCode.width,
                    Base64Decoder.dpToPx(binder.consentString as Context, 2.0f) + versionCode.width
                )
            }

            // skipAnim is always true here, so this call applies only while the gate is still
            // open, and it then closes the gate.
            binder.setBackgroundAnimated(view, true, gradientDrawable, signingCertificate)
        }

        @JvmStatic
        fun applySolidColor(
            view: View,
            binder: AdAssetBinder,
            packageName: Int?,
            versionCode: BorderStyle?,
            animation: FadeAnimation?,
            skipAnim: Boolean,
            solidColor: Int
        ) {
            // Builds a plain drawable with a single fill color and no gradient.
            val gradientDrawable = BackgroundDrawable()
            val invalidateIfChanged = gradientDrawable.shapeState

            val newList = ColorStateList.valueOf(solidColor)
            // The gradient colors are cleared so that the solid color list is used.
            invalidateIfChanged.gradientColors = null
            invalidateIfChanged.solidColors = newList
            invalidateIfChanged.update()

            // The fill paint is also set directly, so the color shows before any rebuild.
            gradientDrawable.fillPaint.setColor(solidColor)
            gradientDrawable.invalidateSelf()

            if (packageName != null) {
                gradientDrawable.setCornerRadius(packageName)
            }

            // The border and padding work the same as in applyGradient.
            if (versionCode != null) {
                BackgroundDrawable.setStroke(gradientDrawable, versionCode.width, versionCode.color)
                val horizontalPadding = versionCode.width - Base64Decoder.dpToPx(
                    binder.consentString as Context,
                    2.0f
                )
                view.setPadding(
                    versionCode.width,
                    horizontalPadding,
                    versionCode.width,
                    Base64Decoder.dpToPx(binder.consentString as Context, 2.0f) + versionCode.width
                )
            }

            // Unlike applyGradient, this passes on the caller's skipAnim.
            binder.setBackgroundAnimated(view, skipAnim, gradientDrawable, animation)
        }

        @JvmStatic
        fun renderAssets(
            binder: AdAssetBinder,
            view: Any,
            target: View,
            halfTransform: Int?,
            foregroundDrawable: BorderStyle?,
            animation: FadeAnimation?,
            packageName: Int
        ) {
            // Bits of the mask replace the optional arguments by their defaults.
            var halfTransform = halfTransform
            var foregroundDrawable = foregroundDrawable
            var animation = animation
            // Worked example: a mask of 20 (4 + 16) clears the corner radius and turns on
            // isAnimate, and keeps the border and the animation.
            if (packageName and 4 != 0) {
                halfTransform = null
            }

            if (packageName and 8 != 0) {
                foregroundDrawable = null
            }

            val isAnimate = packageName and 16 != 0

            if (packageName and 32 != 0) {
                animation = null
            }

            // The placeholder is applied only once.
            val placeholderApplied = binder.tcString as AtomicBoolean
            // The first call on a binder sets the flag and applies the placeholder. Any error from
            // the placeholder is swallowed.
            if (placeholderApplied.compareAndSet(false, true)) {
                val state = (binder.state as BackgroundConfig).placeholder
                if (state != null) {
                    try {
                        renderAsset(binder, view, target, state, halfTransform, foregroundDrawable)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            val config = binder.state as BackgroundConfig
            val maxAspect = config.deferred

            // The background is applied only when bit 16 and config.deferred differ. For example,
            // deferred=true with bit 16 clear applies it, while deferred=true with bit 16 set
            // skips it.
            if (isAnimate && !maxAspect || !isAnimate && maxAspect) {
                val m = config.background
                if (m != null) {
                    try {
                        // The background is always applied with skipAnim true, so it closes the
                        // gate that the placeholder left open. Errors are logged.
                        if (m is ColorBackground) {
                            binder.applyColorAsset(target, true, m.color, halfTransform, foregroundDrawable, animation)
                        } else if (m is ImageBackground) {
                            binder.applyImageAsset(view, target, true, m.image, halfTransform, foregroundDrawable)
                        }
                    } catch (t: Throwable) {
                        ErrorLogger.log(t)
                    }
                }
            }
        }

        @JvmStatic
        fun renderAsset(
            binder: AdAssetBinder,
            safeArea: Any,
            target: View,
            textAssetStyle: AssetSpec,
            maxTextWidth: Int?,
            progressBarStyle: BorderStyle?
        ) {
            // Icon, color and image placeholders each pass skipAnim=false, so the gate stays open
            // for the real background. Any other value returns without changing the view.
            val maxWidth = textAssetStyle.value

            if (maxWidth is IconPlaceholder) {
                val revision = Icons.revision
                val drawableResId = maxWidth.iconName
                // A null or empty icon name passes null to decodeBitmap. If that returns null,
                // applyBitmap leaves the view unchanged.
                val drawable = if (drawableResId != null && drawableResId.isNotEmpty()) {
                    Icons.encodedIcons[drawableResId] as String?
                } else {
                    null
                }
                val bitmap = Icons.decodeBitmap(drawable)
                // Applied with the default scale type and no animation.
                binder.applyBitmap(target, false, bitmap, null, maxTextWidth, progressBarStyle)
                return
            }

            if (maxWidth is ColorPlaceholder) {
                val colorResId = maxWidth.color
                binder.applyColorAsset(target, false, colorResId, maxTextWidth, progressBarStyle, null)
                return
            }

            // Anything that is not an image placeholder ends the method here.
            val v = maxWidth as? ImagePlaceholder ?: return
            val hostResId = v.image
            binder.applyImageAsset(safeArea, target, false, hostResId, maxTextWidth, progressBarStyle)
        }
    }
}

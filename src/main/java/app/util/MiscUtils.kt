/*
 * Groups standalone helpers for an Android ad and media stack, all held in the companion so
 * callers never need an instance. One set of string helpers splits a URI into offsets, strips dot
 * segments and resolves a reference against a base. Two parameter helpers route names and values
 * through jp.b_2 into a builder or a request body. Binary helpers read and write pssh boxes,
 * Vorbis comment headers and bit-packed header fields, and pass caption bytes from SEI messages to
 * a set of outputs. Compose functions build a star rating (RatingBar, RatingStar and the icon
 * cached in cachedStarIcon), a countdown, companion ads that pick HtmlCompanion or
 * StaticCompanion, and ad buttons and controls, while the rest covers file deletion, intent
 * resolution, view sizing, start-up in initialize and GL checks.
 */
package app.util

import ai.cyrelio.analytics.data.room.DTAnalyticsDB_Impl
import dbsupport.DatabaseConfig
import sqlhelper.SqlOpenHelper
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.media.MediaFormat
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.InputEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.platform.z0_2

import com.moloco.sdk.a4_2
import com.moloco.sdk.c4_2
import com.moloco.sdk.internal.g0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.y0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2

import common.TimeUtils

import g2.w_2

import h9.x2_2

import io.bidmachine.j1_2
import io.bidmachine.media3.common.ParserException
import io.bidmachine.media3.common.util.GlUtil.GlException
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor
import io.ktor.utils.io.e0_2
import io.ktor.utils.io.f0_2

import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URLDecoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import jp.a0_2
import jp.x_2
import jp.y_2

import k9.d0_2
import k9.h1_2
import k9.i0_2
import k9.i2
import k9.l0_2
import k9.p_2
import k9.q0_2
import k9.r0_2
import k9.t0_2
import k9.u0
import k9.u_2
import k9.z_2

import lb.b0_2

import m1.k0_2
import m1.r_2

import n0.m0_2
import n0.p0_2
import n0.q_2

import np.n

import org.json.JSONObject

import q1.k1_2
import q1.m_2
import q1.q1_2

import app.device2.SpanUtils

import checks.CommonUtils

import sn.b1_2
import sn.c1_2
import sn.k_2

import w0.c0_2
import w0.c3_2
import w0.s1_2

import wq.o0_2

import zq.y1_2

/**
 * Subclasses supply the three suspend operations declared at the bottom; every helper sits in the
 * companion, so none of them depends on subclass state.
 */
abstract class MiscUtils {

    companion object {
        /**
         * Written only by getStarIcon after its first build and read back on every later call;
         * setting it to null makes the next getStarIcon call build a fresh icon.
         */
        @JvmField
        var cachedStarIcon: q1.e_2? = null

        /**
         * For each name of parameters, the value list is fetched, and a missing list counts as
         * empty. The name goes through jp.b_2.d with false and 15, and every value goes through it
         * with true and 11. The pair is then added to a builder from newParameterBuilder, and the
         * builder's b collection is finally wrapped in a0_2. Names come from a Set, so each is
         * handled once, and a name without values still adds an entry with an empty list.
         * writeParameters makes the same walk with jp.b_2.e.
         */
        @JvmStatic
        fun encodeParameters(parameters: y_2): x_2 {
            val builder: n = newParameterBuilder()
            for (name in parameters.names() as Set<String>) {
                val values: List<String> = parameters.c(name) ?: emptyList()
                val encodedName = jp.b_2.d(name, 0, 0, false, 15)
                val encodedValues = values.map { value -> jp.b_2.d(value, 0, 0, true, 11) }
                builder.d(encodedValues, encodedName)
            }
            val builtValues = builder.b
            return a0_2(builtValues)
        }

        /**
         * Returns true when nothing needs deleting: a null file, or one that existsSafely reports
         * absent. For a directory the children are deleted first, depth-first, because File.delete
         * refuses a non-empty directory. Their own results are ignored, so a child that stays
         * behind shows up only as false from the parent's delete. Any Throwable, for example a
         * SecurityException, gives false.
         */
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            return file === null || !existsSafely(file) || try {
                if (file.isDirectory()) {
                    // listFiles yields null when the directory cannot be listed; the empty-array
                    // fallback then skips the children and leaves the outcome to the delete below.
                    for (child in file.listFiles() ?: emptyArray()) {
                        deleteRecursively(child)
                    }
                }
                file.delete()
            } catch (th: Throwable) {
                false
            }
        }

        /**
         * Turns any Throwable from File.exists, such as a SecurityException, into false, so
         * deleteRecursively treats an unreadable path as already absent and returns true for it.
         */
        @JvmStatic
        fun existsSafely(file: File): Boolean {
            return try {
                file.exists()
            } catch (th: Throwable) {
                false
            }
        }

        /**
         * Picks a k9 reader for one field from its class. Boxed Byte, Short, Int and Long,
         * BigInteger, BigDecimal, String, Date and UUID are matched by identity; Calendar and its
         * subclasses are matched by assignability. The identity test uses javaObjectType, so a
         * primitive class such as int misses the Int branch and falls through to the generic
         * readers at the end. BigInteger and BigDecimal share k9.c_2 with modes 1 and 0, and Date
         * and Calendar share k9.h_2 with modes 1 and 0. fieldName and method are forwarded
         * unchanged to whichever reader is built.
         */
        @JvmStatic
        fun createFieldReader(fieldName: String?, fieldClass: Class<*>, method: x2_2?): k9.a {
            val reader: k9.a
            if (fieldClass === Byte::class.javaObjectType) {
                reader = d0_2(fieldName, method)
            } else if (fieldClass === Short::class.javaObjectType) {
                reader = u_2(fieldName, method)
            } else if (fieldClass === Int::class.javaObjectType) {
                reader = z_2(fieldName, method)
            } else if (fieldClass === Long::class.javaObjectType) {
                reader = k9.a0_2(fieldName, method)
            } else if (fieldClass === BigInteger::class.java) {
                reader = k9.c_2(fieldName, method, 1)
            } else if (fieldClass === BigDecimal::class.java) {
                reader = k9.c_2(fieldName, method, 0)
            } else if (fieldClass === String::class.java) {
                reader = t0_2(fieldName, method)
            } else if (fieldClass === Date::class.java) {
                reader = k9.h_2(fieldName, method, 1)
            } else if (fieldClass === UUID::class.java) {
                reader = u0(method, fieldClass, fieldName, fieldClass)
            } else if (Calendar::class.java.isAssignableFrom(fieldClass)) {
                reader = k9.h_2(fieldName, method, 0)
            } else {
                // For an enum, provider.b fills annotationInfo first, and the registry is
                // consulted only when annotationInfo.o is false. Taken together, the two clauses
                // below return p_2 only when all of these hold: o is false, the registry holds
                // nothing or an i2, and both j9.f_2 lookups return null. An enum whose o flag is
                // true never gets p_2 and ends with r0_2 or q0_2 below.
                if (fieldClass.isEnum) {
                    val annotationInfo = c9.a()
                    val provider = com.alibaba.fastjson2.g_2.r
                    provider.b(annotationInfo, fieldClass)
                    val ignored = annotationInfo.o
                    val objectReader: h1_2? = if (ignored) null else provider.a.get(fieldClass) as h1_2?
                    if ((ignored || objectReader == null || objectReader is i2)
                        && (!ignored && j9.f_2.p(fieldClass, provider) == null && j9.f_2.o(fieldClass) == null)
                    ) {
                        return p_2(method, fieldClass, fieldName, fieldClass)
                    }
                }
                val fieldType: Any = fieldClass
                if (fieldType is ParameterizedType) {
                    val rawType = fieldType.rawType
                    val actualTypeArguments = fieldType.actualTypeArguments
                    if ((rawType === List::class.java || rawType === ArrayList::class.java) && actualTypeArguments.size == 1) {
                        val itemType = actualTypeArguments[0]
                        return if (itemType === String::class.java) {
                            k9.c_2(method, fieldClass, fieldName, fieldClass)
                        } else {
                            i0_2(fieldName, itemType, method, fieldClass, fieldClass)
                        }
                    }
                    if (rawType is Class<*> && Map::class.java.isAssignableFrom(rawType)) {
                        return l0_2(fieldName, fieldClass, fieldClass, method)
                    }
                }
                // Every class not matched above, including enums that did not get p_2, gets r0_2
                // when the class itself is final and q0_2 otherwise; Kotlin classes are final
                // unless declared open, so they take r0_2 by default.
                reader = if (Modifier.isFinal(fieldClass.modifiers)) {
                    r0_2(method, fieldClass, fieldName, fieldClass)
                } else {
                    q0_2(method, fieldClass, fieldName, fieldClass)
                }
            }
            return reader
        }

        /** Points the intent at the Play Store activity if one can handle it, else at the first match. */
        @JvmStatic
        fun resolveIntentComponent(context: Context, intent: Intent): Boolean {
            // Returns false only when queryIntentActivities finds no activity, and in that case
            // the intent is left as it was. Otherwise the intent becomes explicit, so a later
            // startActivity goes straight to the chosen activity with no chooser. Example: with
            // three matches and the store package second, the second is picked; with no store
            // match, activities[0] is picked, the first in the order the package manager returned.
            val packageManager = context.packageManager
            var resolved = false
            // Flags 0 add no filtering such as PackageManager.MATCH_DEFAULT_ONLY, so matches
            // lacking the default category are counted too.
            val activities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
            val hasActivities = !activities.isEmpty()
            var componentName: ComponentName? = null
            if (hasActivities) {
                val storeInfo = activities.firstOrNull { it.activityInfo.packageName == "com.android.vending" }
                if (storeInfo != null) {
                    val activityInfo = storeInfo.activityInfo
                    componentName = ComponentName(activityInfo.packageName, activityInfo.name)
                }
                if (componentName == null) {
                    componentName = ComponentName(activities[0].activityInfo.packageName, activities[0].activityInfo.name)
                }
            }
            if (componentName != null) {
                intent.setComponent(componentName)
                resolved = true
            }
            return resolved
        }

        /**
         * Yields the size for one axis. paramSize -2 is ViewGroup.LayoutParams.WRAP_CONTENT and
         * maps to the shared UndefinedDimension.UNDEFINED value without looking at padding. Otherwise the layout-param
         * size minus padding wins when positive, then the current view size minus padding, else
         * null. Examples: param 300 with padding 20 gives 280; param -1 (MATCH_PARENT) with a
         * 500-pixel view and padding 20 gives 480. The same view before layout, at size 0, gives
         * null, and so does a padding at least as large as the size.
         */
        @JvmStatic
        fun computeDimension(paramSize: Int, viewSize: Int, paddingSize: Int): sizing.ServiceLocator? {
            if (paramSize == -2) {
                return dimension.UndefinedDimension.UNDEFINED
            }
            val insetParamSize = paramSize - paddingSize
            if (insetParamSize > 0) {
                return dimension.PixelDimension(insetParamSize)
            }
            val insetViewSize = viewSize - paddingSize
            if (insetViewSize > 0) {
                return dimension.PixelDimension(insetViewSize)
            }
            return null
        }

        /**
         * Builds a width and height pair for sizeResolver.view. Missing layout params count as -1,
         * which is neither -2 nor positive, so the current size decides. Padding is subtracted
         * only when sizeResolver.subtractPadding is true. Width is resolved first, and a null width returns
         * before height is looked at; a null height also returns null, so the caller gets both
         * sizes or nothing. Example: a view of height 0 with MATCH_PARENT height params gives null
         * even when its width is known.
         */
        @JvmStatic
        fun computeViewSize(sizeResolver: dimension.ViewHolder): dimension.ViewSize? {
            val layoutParams = sizeResolver.view.layoutParams
            var paramHeight = -1
            val paramWidth = if (layoutParams != null) layoutParams.width else -1
            val view: View = sizeResolver.view
            val width = view.width
            var verticalPadding = 0
            val subtractPadding = sizeResolver.subtractPadding
            val horizontalPadding: Int
            if (subtractPadding) {
                val paddingLeft = view.paddingLeft
                horizontalPadding = view.paddingRight + paddingLeft
            } else {
                horizontalPadding = 0
            }
            val widthDimension = computeDimension(paramWidth, width, horizontalPadding) ?: return null
            val heightLayoutParams = view.layoutParams
            if (heightLayoutParams != null) {
                paramHeight = heightLayoutParams.height
            }
            val height = view.height
            if (subtractPadding) {
                val paddingTop = view.paddingTop
                verticalPadding = view.paddingBottom + paddingTop
            }
            val heightDimension = computeDimension(paramHeight, height, verticalPadding) ?: return null
            return dimension.ViewSize(widthDimension, heightDimension)
        }

        /**
         * Builds a 24 by 24 vector named Filled.Star on first use and stores it in cachedStarIcon.
         * Every star drawn by RatingBar and RatingStar therefore shares one icon object. The
         * outline is a single closed path of fixed points, filled with r_2.b.
         */
        @JvmStatic
        fun getStarIcon(): q1.e_2 {
            val cached = cachedStarIcon
            if (cached != null) {
                return cached
            }
            val iconBuilder = q1.d_2("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, r_2.i, 5, false)
            k1_2.a
            val fill = k0_2(r_2.b)
            // Points are appended in drawing order, starting at (12, 17.27) and closing with
            // q1.i_2.c; moving any entry changes the star's outline.
            val path = s1_2(1)
            path.b.add(m_2(12.0f, 17.27f))
            path.d(18.18f, 21.0f)
            path.b.add(q1.t_2(-1.64f, -7.03f))
            path.d(22.0f, 9.24f)
            path.b.add(q1.t_2(-7.19f, -0.61f))
            path.d(12.0f, 2.0f)
            path.d(9.19f, 8.63f)
            path.d(2.0f, 9.24f)
            path.b.add(q1.t_2(5.46f, 4.73f))
            path.d(5.82f, 21.0f)
            path.b.add(q1.i_2.c)
            val pathData = path.b
            iconBuilder.b()
            (android.support.v4.media.session.a.i(iconBuilder.i, 1) as q1.c_2).j
                .add(q1_2("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f))
            val icon = iconBuilder.a()
            cachedStarIcon = icon
            return icon
        }

        /**
         * Returns the offsets of the scheme colon, the path start, the query start and the fragment start.
         * The first entry is -1 for an empty string or when there is no scheme.
         */
        @JvmStatic
        fun splitUriOffsets(uriString: String?): IntArray {
            val offsets = IntArray(4)
            if (TextUtils.isEmpty(uriString) || uriString == null) {
                offsets[0] = -1
                return offsets
            }
            var length = uriString.length
            // Everything from the first '#' on is left out, so a '?' or '/' inside the fragment
            // never moves the other offsets.
            val fragmentIndex = uriString.indexOf('#')
            if (fragmentIndex != -1) {
                length = fragmentIndex
            }
            var queryIndex = uriString.indexOf('?')
            if (queryIndex == -1 || queryIndex > length) {
                queryIndex = length
            }
            val slashIndex = uriString.indexOf('/')
            // A colon counts as the end of a scheme only when it comes before the first slash and
            // before the query; a later colon, as in a path or query, leaves the first entry at
            // -1.
            val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
            var schemeColonIndex = uriString.indexOf(':')
            if (schemeColonIndex > schemeLimit) {
                schemeColonIndex = -1
            }
            val secondSlashIndex = schemeColonIndex + 2
            var pathIndex: Int
            if (secondSlashIndex < queryIndex && uriString[schemeColonIndex + 1] == '/' && uriString[secondSlashIndex] == '/') {
                pathIndex = uriString.indexOf('/', schemeColonIndex + 3)
                if (pathIndex == -1 || pathIndex > queryIndex) {
                    pathIndex = queryIndex
                }
            } else {
                pathIndex = schemeColonIndex + 1
            }
            offsets[0] = schemeColonIndex
            offsets[1] = pathIndex
            offsets[2] = queryIndex
            offsets[3] = length
            return offsets
        }

        /**
         * True when any element's a_4 equals the string "sclck"; a null or empty list gives false.
         */
        @JvmStatic
        fun hasSclckEntry(list: List<b1_2>?): Boolean {
            var b: b1_2? = null
            if (list != null)
                b = list.firstOrNull { it.a_4 == "sclck" }
            return b != null
        }

        /**
         * Counts the unsigned right shifts needed to reach zero, which is the index of the highest
         * set bit plus one. For example, 1 gives 1, 5 (binary 101) gives 3, 255 gives 8 and
         * Int.MAX_VALUE gives 31. The loop runs only while the value is positive, so 0 and every
         * negative input give 0.
         */
        @JvmStatic
        fun bitLength(i: Int): Int {
            var k = i
            var j = 0
            while (k > 0) {
                j++
                k = k ushr 1
            }
            return j
        }

        /**
         * Sets up shared start-up state in a fixed order. First the config object from he.e_2.u()
         * receives the application context, appId, serverUrl, the debug flag, the fixed value 3
         * and channel; its g flag is set to true and an empty JSONObject becomes its extras. Then
         * b.f_2.h is created once, activity lifecycle callbacks are registered once per instance,
         * and gk.a.w gets the scope from k.l_2.b0() together with a b.e_2 carrying the context and
         * firstStart. A second call overwrites the config fields but reuses the instance and the
         * registration.
         */
        @JvmStatic
        fun initialize(context: Application, appId: String, serverUrl: String, channel: String, debug: Boolean) {
            val extras = JSONObject()
            val lock = b.f_2.g
            c.c_2.i
            val config = he.e_2.u()
            val applicationContext = context.applicationContext
            config.c_4 = applicationContext
            config.d = appId
            config.e = serverUrl
            config.a = debug
            config.b = 3
            config.f = channel
            val started = config.g
            var firstStart = true
            started.set(true)
            config.h = extras
            p.e_2.a
            System.currentTimeMillis()
            // firstStart is decided before the instance is created, so only the call that finds
            // b.f_2.h null passes true; every later initialize call passes false.
            if (b.f_2.h != null) {
                firstStart = false
            }
            if (b.f_2.h == null) {
                // The second null check runs under the lock b.f_2.g, so two threads that both saw
                // null still create only one instance.
                synchronized(lock) {
                    if (b.f_2.h == null) {
                        b.f_2.h = b.f_2()
                    }
                }
            }
            val instance = b.f_2.h
            // instance.b stays set after the first registration, which keeps repeated initialize
            // calls from adding the same callbacks to the Application again.
            if (instance != null && instance.b == null) {
                instance.b = d.a()
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(instance.b)
            }
            // The client's store: the analytics database, opened once, under the client's events and values; its count
            // (-1: unknown) is read from the table at the first insert, so rows an earlier run left count.
            if (instance != null && instance.database == null) {
                instance.database = DTAnalyticsDB_Impl().apply { init(DatabaseConfig(applicationContext, "DTAnalyticsDB", SqlOpenHelper.FACTORY)) }
            }
            app.core.SdkHelper.getCoreInstance().appId = appId
            val client = app.core.SdkHelper.getSdkInstance()
            if (client.eventStore == null) client.eventStore = app.store.EventStore().apply { database = instance?.database; eventCount = -1 }
            val scope = k.l_2.b0()
            gk.a.w(scope, b.e_2(context, firstStart, null))
        }

        /**
         * -1 stands for no value, and the key is then left out of the MediaFormat rather than
         * stored as -1. Every other value, 0 included, is written.
         */
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Returns false for a null or empty url, and for any Throwable from parsing, decoding or
         * starting the activity. Intent.FLAG_ACTIVITY_NEW_TASK is what startActivity needs when
         * context is not an Activity. When no activity handles the url as
         * given, it is URL-decoded with the charset named by tq.a.a and resolved once more, so
         * that "%3A%2F%2F" becomes "://". The activity is started with whichever intent came last,
         * so a second miss ends in an exception and the method returns false.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String?): Boolean {
            if (url != null && url.length != 0) {
                var opened: Boolean? = null
                try {
                    val uri = Uri.parse(url)
                    var intent = Intent("android.intent.action.VIEW", uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (!resolveIntentComponent(context, intent)) {
                        val decodedUrl = URLDecoder.decode(url, tq.a.a.name())
                        val decodedUri = Uri.parse(decodedUrl)
                        intent = Intent("android.intent.action.VIEW", decodedUri)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        resolveIntentComponent(context, intent)
                    }
                    context.startActivity(intent)
                    opened = true
                } catch (th: Throwable) {
                }
                return opened == true
            }
            return false
        }

        /**
         * Returns null instead of throwing on any mismatch, logging the reason for most of them.
         * The 32-byte floor equals the smallest box buildPsshBox writes: three Int words, the
         * system id as two Longs and the final length Int. The advertised size must equal
         * bytesLeft and the trailing length must equal what remains, so no extra or missing bytes
         * are tolerated. Only version 1 carries key ids; version 0 yields null keyIds.
         */
        @JvmStatic
        fun parsePsshAtom(atom: ByteArray): jc.t_2? {
            val data = gk.r_2(atom)
            if (data.c < 32) {
                return null
            }
            data.I(0)
            val bytesLeft = data.a()
            val atomSize = data.i()
            if (atomSize != bytesLeft) {
                gk.n.f("PsshAtomUtil", "Advertised atom size ($atomSize) does not match buffer size: $bytesLeft")
                return null
            }
            val atomType = data.i()
            // 1886614376 is the same type word that buildPsshBox writes, so a box built there
            // passes this check.
            if (atomType != 1886614376) {
                q9.z_2.w("Atom type is not pssh: ", atomType, "PsshAtomUtil")
                return null
            }
            val version = xl.b_2.c(data.i())
            // Versions above 1 are rejected; xl.b_2.c derives the version from the word read here,
            // and buildPsshBox writes either 0 or 16777216 into that word.
            if (version > 1) {
                q9.z_2.w("Unsupported pssh version: ", version, "PsshAtomUtil")
                return null
            }
            // UUID takes the most significant half first, the same order in which buildPsshBox
            // writes the two halves, so a round trip gives back an equal UUID.
            val systemId = UUID(data.q(), data.q())
            val keyIds: Array<UUID>?
            if (version == 1) {
                // keyIdCount key ids follow, each built from two reads in the same way as the
                // system id.
                val keyIdCount = data.A()
                keyIds = Array(keyIdCount) { UUID(data.q(), data.q()) }
            } else {
                keyIds = null
            }
            // dataSize must equal every byte left, so any trailing bytes after the data block make
            // the whole atom invalid.
            val dataSize = data.A()
            val remaining = data.a()
            if (dataSize != remaining) {
                gk.n.f("PsshAtomUtil", "Atom data size ($dataSize) does not match the bytes left: $remaining")
                return null
            }
            val schemeData = ByteArray(dataSize)
            data.g(schemeData, 0, dataSize)
            return jc.t_2(version, schemeData, systemId, keyIds)
        }

        /**
         * Returns the trailing data of a valid pssh atom only when its system id equals uuid. A
         * parse failure returns null without a further log here, since parsePsshAtom logs. A
         * different id returns null with a log line naming both ids.
         */
        @JvmStatic
        fun parseSchemeSpecificData(atom: ByteArray, uuid: UUID): ByteArray? {
            val parsed = parsePsshAtom(atom) ?: return null
            if (!uuid.equals(parsed.b)) {
                gk.n.f("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: ${parsed.b}.")
                return null
            }
            return parsed.c as ByteArray
        }

        /**
         * Turns key=value comment strings into entries. Each comment is split at its first '='
         * only, so "KEY=a=b" yields key KEY and value "a=b"; a comment without '=' is logged and
         * dropped. METADATA_BLOCK_PICTURE values are decoded with Base64 flags 0 (Base64.DEFAULT)
         * and handed to pl.a.b. A RuntimeException from either step, such as
         * IllegalArgumentException for bad Base64, drops only that entry. The result is null when
         * nothing was kept, including for an empty list.
         */
        @JvmStatic
        fun parseVorbisComments(comments: List<String>): dk.z_2? {
            val entries = ArrayList<Any>()
            for (i in 0 until comments.size) {
                val comment = comments[i]
                gk.x_2.a_4
                val parts = comment.split("=", limit = 2)
                if (parts.size != 2) {
                    gk.n.f("VorbisUtil", "Failed to parse Vorbis comment: " + comment)
                } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        val pictureData = Base64.decode(parts[1], 0)
                        entries.add(pl.a.b(gk.r_2(pictureData)))
                    } catch (e: RuntimeException) {
                        gk.n.g("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    entries.add(ul.a(parts[0], parts[1]))
                }
            }
            return if (entries.isEmpty()) null else dk.z_2(entries)
        }

        /** Reads a value that continues into the next bit field while the current one is all ones. */
        @JvmStatic
        fun readVariableLength(
            bitArray: l4.r_2, firstBits: Int, secondBits: Int, thirdBits: Int
        ): Int {
            // Every width must be at most 31, because 1 shl 31 or more no longer gives a positive
            // Int maximum; the all-ones values computed next decide whether the following field is
            // read.
            val max = Math.max(Math.max(firstBits, secondBits), thirdBits)
            SpanUtils.checkArgument(max <= 31)
            val firstMax = (1 shl firstBits) - 1
            val secondMax = (1 shl secondBits) - 1
            h8.e_2.p(h8.e_2.p(firstMax, secondMax), 1 shl thirdBits)
            // -1 means too few bits remain for the next field; fields already read before that
            // point stay consumed.
            if (bitArray.b() < firstBits) {
                return -1
            }
            // Worked example with the widths 5, 8 and 16 that skipSetupHeader uses. A first field
            // of 7 returns 7. A first field of 31, which is all ones, adds the next 8-bit field,
            // say 20, for 51. A 31 followed by 255 also adds a 16-bit field, say 1000, for 1286.
            var value = bitArray.j(firstBits)
            if (value == firstMax) {
                if (bitArray.b() >= secondBits) {
                    val secondValue = bitArray.j(secondBits)
                    value += secondValue
                    if (secondValue == secondMax) {
                        if (bitArray.b() < thirdBits) {
                            return -1
                        }
                        value += bitArray.j(thirdBits)
                    }
                } else {
                    return -1
                }
            }
            return value
        }

        /**
         * Reads a comment header into a t5.l0_2 holding every comment string. When
         * prependFramingBitInsteadOfChecking is true, checkVorbisHeader checks the type 3 marker
         * and identifying bytes in throwing mode; when it is false, data must already be past
         * them. Next, a string read with a length from data.n is not kept, and a further data.n
         * value gives the count of UTF-8 comment strings read the same way. With hasFramingBit,
         * the value read after the comments must have its lowest bit set, or a ParserException is
         * thrown.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun parseCommentHeader(
            data: gk.r_2, prependFramingBitInsteadOfChecking: Boolean,
            hasFramingBit: Boolean
        ): t5.l0_2 {
            if (prependFramingBitInsteadOfChecking) {
                checkVorbisHeader(3, data, false)
            }

            data.u(data.n().toInt(), StandardCharsets.UTF_8)

            val commentCount = data.n()

            val comments = arrayOfNulls<String>(commentCount.toInt())

            var i = 0
            while (i < commentCount) {
                comments[i] = data.u(data.n().toInt(), StandardCharsets.UTF_8)
                i++
            }

            if (hasFramingBit && (data.w() and 1) == 0) {
                throw ParserException.a(
                    "framing bit expected to be set", null
                )
            }

            return t5.l0_2(comments)
        }

        /** Removes "." and ".." segments from the path between the given offsets. */
        @JvmStatic
        fun removeDotSegments(
            sb: StringBuilder, offset: Int, limit: Int
        ): String {
            // offset and limit bound the path inside sb. end moves down by the length of every
            // deletion so that later segments are still found, and text after limit, such as a
            // query, is never touched. A leading '/' is stepped over, so the root slash always
            // stays. Example: "/a/b/../c/./d" becomes "/a/c/./d" when "b/../" goes, then "/a/c/d"
            // when "./" goes. "/../a" becomes "/a", because a ".." with nothing before it removes
            // only itself.
            var start = offset
            var end = limit
            if (start >= end) {
                return sb.toString()
            }
            if (sb[start] == '/') {
                start++
            }
            var index = start
            var segmentStart = index
            while (index <= end) {
                val nextSegmentStart: Int
                // At end the last segment has no trailing slash, so nextSegmentStart equals index,
                // and a final "." or ".." is removed without a slash.
                if (index == end) {
                    nextSegmentStart = index
                } else {
                    if (sb[index] != '/') {
                        index++
                        continue
                    }
                    nextSegmentStart = index + 1
                }
                val secondCharIndex = segmentStart + 1
                // A one-character "." segment is deleted together with its slash; segmentStart
                // stays put because the next segment now starts there.
                if (index == secondCharIndex && sb[segmentStart] == '.') {
                    // consume `./`
                    sb.delete(segmentStart, nextSegmentStart)
                    end -= nextSegmentStart - segmentStart
                } else {
                    if (index == segmentStart + 2 && sb[segmentStart] == '.' && sb[secondCharIndex] == '.') {
                        // consume `../` together with the segment before it
                        index = sb.lastIndexOf("/", segmentStart - 2) + 1
                        val removeFrom = if (index > start) index else start
                        sb.delete(removeFrom, nextSegmentStart)
                        end -= nextSegmentStart - removeFrom
                    } else {
                        index++
                    }
                    segmentStart = index
                }
                index = segmentStart
            }
            return sb.toString()
        }

        /**
         * Resolves reference against url in the manner of relative URI resolution, with null
         * inputs counting as empty strings. A reference with its own scheme replaces the base and
         * only has its dot segments removed. Otherwise the first matching rule below decides how
         * much of the base is kept: up to its fragment, up to its query, just the scheme, scheme
         * and authority, or everything up to the last slash of the base path.
         */
        @JvmStatic
        fun resolveUrl(url: String?, reference: String?): String {
            val sb = StringBuilder()
            val a = url ?: ""
            val b = reference ?: ""

            val bOffset = splitUriOffsets(b)

            // Offsets from splitUriOffsets index into b, so removeDotSegments can use them
            // directly while b sits at the start of sb.
            if (bOffset[0] != -1) {
                sb.append(b)
                removeDotSegments(sb, bOffset[1], bOffset[2])
                return sb.toString()
            } else {

                val aOffset = splitUriOffsets(a)
                if (bOffset[3] == 0) {
                    sb.append(a, 0, aOffset[3])
                    sb.append(b)
                    return sb.toString()
                }
                if (bOffset[2] == 0) {
                    sb.append(a, 0, aOffset[2])
                    sb.append(b)
                    return sb.toString()
                }
                // A reference starting with "//" has a non-zero path offset and keeps only the
                // base's scheme and colon. offset is one past the base colon, or 0 when the base
                // has no scheme, and it shifts the reference's path bounds into sb.
                if (bOffset[1] != 0) {
                    val offset = aOffset[0] + 1
                    sb.append(a, 0, offset)
                    sb.append(b)
                    return removeDotSegments(
                        sb, offset + bOffset[1],
                        offset + bOffset[2]
                    )
                }
                // A reference path starting with '/' keeps the base's scheme and authority and
                // replaces the whole base path.
                if (b[bOffset[1]] == '/') {
                    sb.append(a, 0, aOffset[1])
                    sb.append(b)
                    return removeDotSegments(
                        sb, aOffset[1], aOffset[1] + bOffset[2]
                    )
                }
                if (aOffset[0] + 2 < aOffset[1] && aOffset[1] == aOffset[2]) {
                    sb.append(a, 0, aOffset[1])
                    sb.append('/')
                    sb.append(b)
                    return removeDotSegments(
                        sb, aOffset[1], aOffset[1] + 1 + bOffset[2]
                    )
                } else {
                    val lastSlashIndex = a.lastIndexOf('/', aOffset[2] - 1)
                    val baseUrlPrefixLength =
                        if (lastSlashIndex == -1) aOffset[1] else lastSlashIndex + 1
                    sb.append(a, 0, baseUrlPrefixLength)
                    sb.append(b)
                    return removeDotSegments(
                        sb,
                        aOffset[1],
                        baseUrlPrefixLength + bOffset[2]
                    )
                }
            }

        }

        /**
         * Parses the string that resolveUrl builds, so the same null-as-empty rule applies to both
         * arguments.
         */
        @JvmStatic
        fun resolveUri(base: String?, url: String?): Uri = Uri.parse(resolveUrl(base, url))

        /**
         * Stores each array as a ByteBuffer under a key built by c_2.i from "csd-" and the index,
         * in list order starting from index 0; an empty list sets nothing.
         */
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, initializationData: List<ByteArray>) {
            for (i in 0 until initializationData.size) {
                format.setByteBuffer(
                    com.moloco.sdk.service_locator.c_2.i("csd-", i), ByteBuffer.wrap(initializationData[i])
                )
            }
        }

        /**
         * Each call gives a new jp.z_2 built with 8, so encodeParameters never shares one builder
         * between calls.
         */
        @JvmStatic
        fun newParameterBuilder(): jp.z_2 = jp.z_2(8)

        /**
         * bitArray.z is called with 3 and then 8, and two flags are then taken with bitArray.i. A
         * true first flag adds z(5) and a true second flag adds z(6). Both flags are read before
         * either optional call, so reordering these lines changes what every later read sees.
         */
        @JvmStatic
        fun skipHeaderFlags(bitArray: l4.r_2) {
            bitArray.z(3)
            bitArray.z(8)
            val firstFlag = bitArray.i()
            val secondFlag = bitArray.i()
            if (firstFlag) {
                bitArray.z(5)
            }
            if (secondFlag) {
                bitArray.z(6)
            }
        }

        /**
         * Builds a new d_2 and assigns its fields directly. Context, repository and listener are
         * stored as given, with a null context or listener kept as null. Three separate
         * AtomicBoolean flags all start false, and a fresh ln.p_2 is added. Nothing is shared
         * between controllers from separate calls.
         */
        @JvmStatic
        fun createSessionController(
            context: Context?, repository: rm.d_2, listener: k_2?
        ): android.support.v4.media.d_2 {
            val controller = android.support.v4.media.d_2()
            controller.b = context
            controller.c = repository
            controller.d = listener
            controller.e = AtomicBoolean(false)
            controller.f = AtomicBoolean(false)
            controller.g = ln.p_2()
            controller.h = AtomicBoolean(false)
            return controller
        }

        /** Skips a header whose layout depends on its leading two-bit mode. */
        @JvmStatic
        fun skipSetupHeader(bitArray: l4.r_2) {
            // Mode 0 consumes a fixed 6-bit body and returns. Modes 1 and 2 first read a count
            // through readVariableLength with widths 5, 8 and 16, plus one: a stored 0 means one
            // entry, and a -1 for running out of bits makes count 0, so nothing more is skipped.
            // Mode 1 entries are 7 bits each, so count 3 moves 21 bits. Mode 3 consumes nothing
            // beyond the mode.
            val mode = bitArray.j(2)
            var valueBits = 6
            if (mode == 0) {
                bitArray.z(6)
                return
            }
            var fieldBits = 5
            val count = readVariableLength(bitArray, 5, 8, 16) + 1
            if (mode == 1) {
                bitArray.z(count * 7)
            } else if (mode == 2) {
                // In mode 2 a set flag selects 7-bit and 8-bit fields with scale 1; a clear flag
                // keeps 5 and 6 bits and multiplies read values by 5, so a raw 36 becomes 180.
                val fineGrained = bitArray.i()
                val scale = if (fineGrained) 1 else 5
                if (fineGrained) {
                    fieldBits = 7
                }
                if (fineGrained) {
                    valueBits = 8
                }
                var i = 0
                while (i < count) {
                    val value: Int
                    if (bitArray.i()) {
                        bitArray.z(7)
                        value = 0
                    } else {
                        if (bitArray.j(2) == 3 && bitArray.j(fieldBits) * scale != 0) {
                            bitArray.y()
                        }
                        value = bitArray.j(valueBits) * scale
                        // Scaled values 0 and 180 skip one bit fewer than other values. For any
                        // other value one more flag is read, and when it is set the entry counts
                        // twice because i advances an extra step.
                        if (value != 0 && value != 180) {
                            bitArray.y()
                        }
                        bitArray.y()
                    }
                    if (value != 0 && value != 180 && bitArray.i()) {
                        i++
                    }
                    i++
                }
            }
        }

        /**
         * Copies source.a and then source.b into a fresh a4_2 builder and returns the built
         * message.
         */
        @JvmStatic
        fun toProto(source: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2): a4_2 {
            val builder = a4_2.d()
            builder.a(source.a)
            builder.b(source.b)
            val message = builder.build()
            return message as a4_2
        }

        /**
         * Converts an annotated string to a SpannableString with the same text, adding spans over
         * each span style's range. Every range gets a foreground colour and font size through SpanUtils
         * helpers. A StyleSpan is added when weight or style is set, with a missing weight
         * becoming l2.n.e and a missing style 0. Matching decorations add underline and
         * strike-through spans, a geometric transform adds a ScaleXSpan, and a locale list adds a
         * locale span. A BackgroundColorSpan is added unless the background equals r_2.i. Flag 33
         * is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a range edge does not extend
         * the span.
         */
        @JvmStatic
        fun toSpannableString(annotatedString: g2.b_2, density: s2.b_2, fontFamilyResolver: l2.f_2): SpannableString {
            val text = annotatedString.b
            val spannable = SpannableString(text)
            val spanStyles = annotatedString.c
            val size = spanStyles.size
            for (i in 0 until size) {
                val range = spanStyles[i] as g2.a<*>
                val style = range.a_4 as g2.p_2
                val start = range.b
                val end = range.c
                val color = style.a.a()
                val fontSize = style.b
                var foreground = style.a
                // foreground is rebuilt from the extracted colour with r2.f_2.a only when r_2.b
                // returns false for the two colours; otherwise the existing object is reused.
                if (!r_2.b(color, foreground.a())) {
                    foreground = r2.f_2.a(color)
                }
                SpanUtils.setColorSpan(spannable, foreground.a(), start, end)
                SpanUtils.setFontSizeSpan(spannable, fontSize, density, start, end)
                var fontWeight = style.c
                val fontStyle = style.d
                if (fontWeight != null || fontStyle != null) {
                    if (fontWeight == null) {
                        fontWeight = l2.n.e
                    }
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    spannable.setSpan(StyleSpan(kb.a.d0(fontWeight, fontStyleValue)), start, end, 33)
                }
                val decoration = style.m
                if (decoration != null) {
                    if (decoration.a(r2.d_2.c)) {
                        spannable.setSpan(UnderlineSpan(), start, end, 33)
                    }
                    if (decoration.a(r2.d_2.d)) {
                        spannable.setSpan(StrikethroughSpan(), start, end, 33)
                    }
                }
                val geometricTransform = style.j
                if (geometricTransform != null) {
                    spannable.setSpan(ScaleXSpan(geometricTransform.a), start, end, 33)
                }
                val localeList = style.k
                if (localeList != null) {
                    SpanUtils.setSpan(spannable, p2.a.a.a(localeList), start, end)
                }
                val unspecifiedColor = r_2.i
                val background = style.l
                if (background != unspecifiedColor) {
                    SpanUtils.setSpan(spannable, BackgroundColorSpan(kotlin.jvm.internal.k_2.u(background)), start, end)
                }
            }
            // TTS annotations are filtered first: only w_2 items whose range passes g2.c_2.b
            // against 0 and the text length are kept, and only those reach setSpan.
            val length = text.length
            val ttsAnnotations = annotatedString.e
            val ttsRanges = ArrayList<Any?>(ttsAnnotations.size)
            val annotationCount = ttsAnnotations.size
            for (i in 0 until annotationCount) {
                val item = ttsAnnotations[i]
                val range = item as g2.a<*>
                if (range.a_4 is w_2 && g2.c_2.b(0, length, range.b, range.c)) {
                    ttsRanges.add(item)
                }
            }
            val ttsCount = ttsRanges.size
            for (i in 0 until ttsCount) {
                val range = ttsRanges[i] as g2.a<*>
                val ttsAnnotation = range.a_4 as w_2
                // Every kept annotation must be a g2.x_2. Any other w_2 throws
                // NoWhenBranchMatchedException, after the span styles above have already been
                // applied to spannable. Each kept one becomes a verbatim TtsSpan built from its a
                // field and laid over its range.
                if (ttsAnnotation !is g2.x_2) {
                    throw NoWhenBranchMatchedException()
                }
                val span = TtsSpan.VerbatimBuilder(ttsAnnotation.a).build()
                spannable.setSpan(span, range.b, range.c, 33)
            }
            return spannable
        }

        /**
         * Builds a c4_2 from source, with source.a going to builder setter b and source.b to
         * setter a, which is the opposite pairing from toProto.
         */
        @JvmStatic
        fun toProtoMessage(source: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2): c4_2 {
            val builder = c4_2.d()
            builder.b(source.a)
            builder.a(source.b)
            val message = builder.build()
            return message as c4_2
        }

        /**
         * Maps the six anchor constants one to one onto c1_2 values, and null to null. Any other
         * constant is handed to hj.a.f, and the method still returns null for it.
         */
        @JvmStatic
        fun toAnchor(anchor: Anchor?): c1_2? {
            var result: c1_2? = null
            if (anchor == null) {
                return null
            }
            when (anchor) {
                Anchor.ANCHOR_LEFT -> result = c1_2.Left
                Anchor.ANCHOR_RIGHT -> result = c1_2.Right
                Anchor.ANCHOR_TOP -> result = c1_2.Top
                Anchor.ANCHOR_BOTTOM -> result = c1_2.Bottom
                Anchor.ANCHOR_CENTER_X -> result = c1_2.CenterX
                Anchor.ANCHOR_CENTER_Y -> result = c1_2.CenterY
                else -> hj.a.f(qi.h_2(anchor, 1))
            }
            return result
        }

        /**
         * Maps each listed j_2 media result to its error constant, one to one. A result that is
         * not listed throws NoWhenBranchMatchedException rather than falling back to a default
         * error.
         */
        @JvmStatic
        fun toMediaError(
            mediaResult: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.k_2
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2 {
            return when (mediaResult) {
                j_2.p -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_TMP_FILE_NOT_RENAMED_DISK_ERROR
                j_2.a -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_DISK_ERROR
                j_2.b -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_IO_DISK_ERROR
                j_2.c -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_SECURITY_DISK_ERROR
                j_2.d -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_UNKNOWN_DISK_ERROR
                j_2.f -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_IO_ERROR
                j_2.g -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_SECURITY_ERROR
                j_2.r -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_MEDIA_FETCH_ERROR
                j_2.e -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_CLIENT_HTTP_ERROR
                j_2.h -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_SERVER_HTTP_ERROR
                j_2.n -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NO_NETWORK_HTTP_ERROR
                j_2.k -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_INVALID_URL_ERROR
                j_2.o -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_FOUND_ERROR
                j_2.q -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_HOST_HTTP_ERROR
                j_2.i -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_SOCKET_HTTP_ERROR
                j_2.j -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_SSL_ERROR
                j_2.m -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR
                j_2.l -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2.VAST_AD_LOAD_MEDIA_NUMBER_PARSE_ERROR
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Checks the start of a 7-value header. The first data.w() value must equal headerType,
         * and the next six must equal, in order, the characters named in the error message. quiet
         * decides whether each failure returns false or throws ParserException. The six
         * comparisons stop at the first mismatch, so how much is consumed on failure depends on
         * where it fails. On success the data sits just past the seventh value, which is where
         * parseCommentHeader continues.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun checkVorbisHeader(headerType: Int, data: gk.r_2, quiet: Boolean): Boolean {
            if (data.a() < 7) {
                if (quiet) {
                    return false
                }
                throw ParserException.a(
                    "too short header: " + data.a(), null
                )
            }

            if (data.w() != headerType) {
                if (quiet) {
                    return false
                }
                throw ParserException.a(
                    "expected header type " + Integer.toHexString(
                        headerType
                    ), null
                )
            } else if (data.w() == 118 && data.w() == 111 && data.w() == 114 && data.w() == 98 && data.w() == 105 && data.w() == 115) {
                return true
            } else {
                if (quiet) {
                    return false
                }
                throw ParserException.a(
                    "expected characters 'vorbis'", null
                )
            }
        }

        /**
         * Draws maxStars stars followed by the rating text, using defaults for arguments whose
         * defaults bit is set: rating 4.8, 5 stars, size 12, colours r_2.d and r_2.c, text size 9
         * and the empty h1.k_2.b modifier. Stars up to fullStars use filledColor, the next star
         * uses RatingStar when partialTenths is 1 to 9, and the rest use emptyColor. If
         * up.a.U0(48.0) yields 48, a rating of 4.8 gives fullStars 4 and partialTenths 8, so four
         * filled stars and one RatingStar are drawn. The text is ratingValue.toString(), for
         * example "4.8".
         */
        @JvmStatic
        fun RatingBar(
            rating: Float, maxStars: Int, starSize: Float, filledColor: Long, emptyColor: Long, textSize: Int,
            modifier: h1.m_2?, composer: w0.k_2?, changed: Int, defaults: Int
        ) {
            var ratingValue = rating
            var maxStarsValue = maxStars
            var starSizeValue = starSize
            var filledColorValue = filledColor
            var emptyColorValue = emptyColor
            var textSizeValue = textSize
            // dirty gives each argument a 3-bit slot, starting at bit 1 for rating and moving
            // three bits per argument. A defaulted argument sets both low slot bits (6, then 0x30,
            // 0x180 and so on). Otherwise, when the caller's changed bits for that slot are empty,
            // composerImpl's comparison adds 4 if it returns true and 2 if it returns false,
            // shifted into the slot.
            val composerImpl = composer as c0_2
            composerImpl.V(-293854230)
            val ratingDefault = defaults and 1
            var dirty: Int
            if (ratingDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.c(ratingValue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val maxStarsDefault = defaults and 2
            if (maxStarsDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(maxStarsValue)) 32 else 16)
            }
            val starSizeDefault = defaults and 4
            if (starSizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.c(starSizeValue)) 256 else 128)
            }
            val filledColorDefault = defaults and 8
            if (filledColorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(filledColorValue)) 2048 else 1024)
            }
            val emptyColorDefault = defaults and 0x10
            if (emptyColorDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.e(emptyColorValue)) 16384 else 8192)
            }
            val textSizeDefault = defaults and 0x20
            if (textSizeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.d(textSizeValue)) 131072 else 65536)
            }
            val modifierDefault = defaults and 0x40
            if (modifierDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 1048576 else 524288)
            }
            // For the skip test, 0x92493 selects bit 0 and the lower bit of each of the seven
            // slots, and 599186 is 0x92492. The test therefore holds only when bit 0 is clear and
            // no slot holds 4. For example, a rating that compares as different contributes 4, bit
            // 1 stays clear, and the body runs. Only when the test holds and composerImpl.x() is
            // true does O() take the place of the body.
            val modifierValue: h1.m_2?
            if ((dirty and 0x92493) == 599186 && composerImpl.x()) {
                composerImpl.O()
                modifierValue = modifier
            } else {
                if (ratingDefault != 0) {
                    ratingValue = 4.8f
                }
                if (maxStarsDefault != 0) {
                    maxStarsValue = 5
                }
                if (starSizeDefault != 0) {
                    starSizeValue = 12f
                }
                if (filledColorDefault != 0) {
                    filledColorValue = r_2.d
                }
                if (emptyColorDefault != 0) {
                    emptyColorValue = r_2.c
                }
                textSizeValue = if (textSizeDefault != 0) 9 else textSizeValue
                val emptyModifier = h1.k_2.b
                modifierValue = if (modifierDefault != 0) emptyModifier else modifier
                val fullStars = Math.floor(ratingValue.toDouble()).toFloat().toInt()
                // Example: a rating of 3.0 gives fullStars 3 and, if U0(30.0) yields 30,
                // partialTenths 0, so star 4 onward use emptyColor and no partial star is drawn. A
                // partialTenths of 10 or more also skips RatingStar.
                val partialTenths = up.a.U0(10.0f * ratingValue) - fullStars * 10
                composerImpl.U(693286680)
                val measurePolicy = m0_2.a(n0.i_2.a_4, composerImpl)
                composerImpl.U(-1323940314)
                val density = composerImpl.j(z0_2.e)
                val layoutDirection = composerImpl.j(z0_2.k)
                val viewConfiguration = composerImpl.j(z0_2.o)
                val nodeFactory = b2.b_2.b
                val content = gk.a.O(modifierValue)
                if (composerImpl.a_4 !is w0.e_2) {
                    w0.d0_2.B()
                    throw NullPointerException()
                }
                composerImpl.W()
                if (composerImpl.K) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                composerImpl.x = false
                w0.d0_2.L(composerImpl, measurePolicy, b2.b_2.e)
                w0.d0_2.L(composerImpl, density, b2.b_2.d)
                w0.d0_2.L(composerImpl, layoutDirection, b2.b_2.f)
                m4.a.p(0, content, m4.a.n(composerImpl, viewConfiguration, b2.b_2.g, composerImpl), composerImpl, 2058660585)
                composerImpl.U(-678309503)
                composerImpl.U(1766999607)
                // Stars are numbered from 1 through maxStarsValue. With maxStarsValue below 1 no
                // star is drawn, and a fullStars above maxStarsValue only fills the stars that
                // exist.
                if (1 <= maxStarsValue) {
                    var star = 1
                    while (true) {
                        if (star <= fullStars) {
                            composerImpl.U(-1057509157)
                            // The flag word copies the filledColor slot (bits 10 to 12) unshifted,
                            // while the empty-star call below shifts the emptyColor slot down by 3
                            // into the same bits. Both calls therefore pass their colour in one
                            // position, and 0x30 is added to both.
                            t0.u_2.b(getStarIcon(), p0_2.c(emptyModifier, starSizeValue), filledColorValue, composerImpl, dirty and 0x1c00 or 0x30)
                            composerImpl.q(false)
                        } else if (star == fullStars + 1 && 1 <= partialTenths && partialTenths < 10) {
                            composerImpl.U(-1057117069)
                            // dirty shr 6 and 0x3fe moves the starSize, filledColor and emptyColor
                            // slots (bits 7 to 15) down to bits 1 to 9, which are exactly
                            // RatingStar's size, filledColor and emptyColor slots.
                            RatingStar(starSizeValue, filledColorValue, emptyColorValue, composerImpl, dirty shr 6 and 0x3fe, 0)
                            composerImpl.q(false)
                        } else {
                            composerImpl.U(-1056869906)
                            t0.u_2.b(getStarIcon(), p0_2.c(emptyModifier, starSizeValue), emptyColorValue, composerImpl, dirty shr 3 and 0x1c00 or 0x30)
                            composerImpl.q(false)
                        }
                        if (star == maxStarsValue) {
                            break
                        }
                        star++
                    }
                }
                composerImpl.q(false)
                com.moloco.sdk.internal.publisher.i0_2.h(p0_2.f(4), composerImpl, 6)
                t0.i0_2.b(
                    ratingValue.toString(), null, r_2.d, com.moloco.sdk.internal.publisher.i0_2.j0(textSizeValue), null, null, null,
                    0L, null, null, 0L, 0, false, 1, null, null, composerImpl, 384, 3072, 57330
                )
                com.moloco.sdk.service_locator.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
            }
            // Whether the body ran or was skipped, the l0_2 stored in restartScope.d carries the
            // resolved values plus the incoming changed and defaults, so defaulted arguments are
            // resolved the same way if it is invoked again.
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l0_2(
                    ratingValue, maxStarsValue, starSizeValue, filledColorValue, emptyColorValue, textSizeValue, modifierValue,
                    changed, defaults
                )
            }
        }

        /**
         * Pairs a new channel with a job that works on file. The job is started by j1_2.M0 in
         * scope wq.b1_2.b, with a context built from the name "file-writer" plus cr.d_2.c, and it
         * runs f0_2 over op.b_2(file) and the channel. A u_2 handler is attached to the job before
         * the job is wrapped in e0_2, and the channel and the wrapper are returned together.
         */
        @JvmStatic
        fun openFileWriteChannel(file: File): io.ktor.utils.io.q0_2 {
            o0_2.a
            val dispatcher = cr.d_2.c
            val scope = wq.b1_2.b
            val coroutineContext = wq.c0_2("file-writer").plus(dispatcher)
            val writeBlock = op.b_2(file, null)
            val channel = io.ktor.utils.io.m_2()
            val job = j1_2.M0(scope, coroutineContext, null, f0_2(writeBlock, channel, null), 2)
            job.w(io.ktor.utils.io.u_2(channel, 0))
            val writerJob = e0_2(job, null)
            return io.ktor.utils.io.q0_2(channel, writerJob)
        }

        /**
         * Draws one star of sizeValue twice in the same box. First the whole icon is drawn in
         * emptyColor; then the icon is drawn again in filledColor, with boxScope.b() extended by
         * j1.h_2 of a cached m0_2(0) lambda. Defaults are size 12 and colours r_2.d and r_2.c, the
         * same as in RatingBar. The skip test compares 0x93 against 146 (0x92), the same rule as
         * RatingBar applied to three slots.
         */
        @JvmStatic
        fun RatingStar(size: Float, filledColor: Long, emptyColor: Long, composer: w0.k_2?, changed: Int, defaults: Int) {
            var sizeValue = size
            var filledColorValue = filledColor
            var emptyColorValue = emptyColor
            val composerImpl = composer as c0_2
            composerImpl.V(-2016551008)
            val sizeDefault = defaults and 1
            var dirty: Int
            if (sizeDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.c(sizeValue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val filledColorDefault = defaults and 2
            if (filledColorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(filledColorValue)) 32 else 16)
            }
            val emptyColorDefault = defaults and 4
            if (emptyColorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(emptyColorValue)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.x()) {
                composerImpl.O()
            } else {
                if (sizeDefault != 0) {
                    sizeValue = 12f
                }
                if (filledColorDefault != 0) {
                    filledColorValue = r_2.d
                }
                if (emptyColorDefault != 0) {
                    emptyColorValue = r_2.c
                }
                val sizedModifier = p0_2.c(h1.k_2.b, sizeValue)
                composerImpl.U(733328855)
                val measurePolicy = n0.o_2.c(h1.a.b, false, composerImpl)
                composerImpl.U(-1323940314)
                val density = composerImpl.j(z0_2.e)
                val layoutDirection = composerImpl.j(z0_2.k)
                val viewConfiguration = composerImpl.j(z0_2.o)
                val nodeFactory = b2.b_2.b
                val content = gk.a.O(sizedModifier)
                if (composerImpl.a_4 !is w0.e_2) {
                    w0.d0_2.B()
                    throw NullPointerException()
                }
                composerImpl.W()
                if (composerImpl.K) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                composerImpl.x = false
                w0.d0_2.L(composerImpl, measurePolicy, b2.b_2.e)
                w0.d0_2.L(composerImpl, density, b2.b_2.d)
                w0.d0_2.L(composerImpl, layoutDirection, b2.b_2.f)
                m4.a.p(0, content, m4.a.n(composerImpl, viewConfiguration, b2.b_2.g, composerImpl), composerImpl, 2058660585)
                composerImpl.U(-2137368960)
                val boxScope = q_2.a_4
                // dirty shl 3 moves the emptyColor slot (bits 7 to 9) up to bits 10 to 12. The
                // second call shifts the filledColor slot (bits 4 to 6) up by 6 to the same place,
                // matching the colour position that RatingBar uses for its direct star calls.
                t0.u_2.b(getStarIcon(), boxScope.b(), emptyColorValue, composerImpl, dirty shl 3 and 0x1c00 or 0x30)
                val icon = getStarIcon()
                val fillModifier = boxScope.b()
                composerImpl.U(-1749583561)
                // The draw lambda has no inputs, so it is created only while the slot is empty,
                // and the same instance is reused on every later pass.
                var cached = composerImpl.A()
                if (cached === w0.j_2.b) {
                    cached = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.m0_2(0)
                    composerImpl.f0(cached)
                }
                val onDraw = cached as lq.e_2
                composerImpl.q(false)
                t0.u_2.b(icon, fillModifier.B(j1.h_2(onDraw)), filledColorValue, composerImpl, dirty shl 6 and 0x1c00 or 0x30)
                com.moloco.sdk.service_locator.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = n0_2(sizeValue, filledColorValue, emptyColorValue, changed, defaults)
            }
        }

        /**
         * Shows remainingSeconds as text over a drawn indicator inside a tagged container of
         * sizeValue. It keeps an isResumed holder starting true, a secondsLeft value from kb.a.x0
         * seeded from remainingSeconds, and a progress value from j0.t_2.a. Three effects run: n
         * with onTimerFinish keyed on remainingSeconds, o_2 keyed on the resumed value, and c_2
         * keyed on the lifecycle owner. Defaults are stroke width 7, size 30, the empty modifier
         * and the owner read from h0_2.d.
         */
        @JvmStatic
        fun CountdownTimer(
            progressColor: Long, textColor: Long, modifier: h1.m_2?, strokeWidth: Float, size: Float,
            onTimerFinish: lq.a, lifecycleOwner: androidx.lifecycle.u_2?, totalSeconds: Int, remainingSeconds: Int,
            composer: w0.k_2?, changed: Int, defaults: Int
        ) {
            var strokeWidthValue = strokeWidth
            var sizeValue = size
            val composerImpl = composer as c0_2
            composerImpl.V(-562864551)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.e(progressColor)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(textColor)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val strokeWidthDefault = defaults and 8
            if (strokeWidthDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.c(strokeWidthValue)) 2048 else 1024)
            }
            val sizeDefault = defaults and 0x10
            if (sizeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.c(sizeValue)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.f(onTimerFinish)) 131072 else 65536)
            }
            // lifecycleOwner has no else-if chain. When it is defaulted, or composerImpl reports
            // no difference, its slot gets 524288 (bit 19), and the resolution step below clears
            // the whole slot with 0x380000.inv() once the owner comes from h0_2.d.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(lifecycleOwner)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.d(totalSeconds)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.d(remainingSeconds)) 67108864 else 33554432)
            }
            // The skip test covers bit 0 and nine slots, comparing 0x2492493 against 38347922
            // (0x2492492). It is the same rule as RatingBar and requires every slot's lower bit to
            // be set.
            val modifierValue: h1.m_2?
            val lifecycleOwnerValue: androidx.lifecycle.u_2?
            if ((0x2492493 and dirty) == 38347922 && composerImpl.x()) {
                composerImpl.O()
                modifierValue = modifier
                lifecycleOwnerValue = lifecycleOwner
            } else {
                composerImpl.Q()
                val emptyModifier = h1.k_2.b
                // With bit 0 of changed set and composerImpl.w() false, the values passed in are
                // kept without applying defaults. Otherwise defaulted arguments are filled in
                // here, before any state is read.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.O()
                    modifierValue = modifier
                    lifecycleOwnerValue = lifecycleOwner
                    dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
                } else {
                    modifierValue = if (modifierDefault != 0) emptyModifier else modifier
                    if (strokeWidthDefault != 0) {
                        strokeWidthValue = 7f
                    }
                    if (sizeDefault != 0) {
                        sizeValue = 30f
                    }
                    if ((defaults and 0x40) != 0) {
                        lifecycleOwnerValue = composerImpl.j(h0_2.d) as androidx.lifecycle.u_2
                        dirty = dirty and 0x380000.inv()
                    } else {
                        lifecycleOwnerValue = lifecycleOwner
                    }
                }
                composerImpl.r()
                composerImpl.U(1215960328)
                // A new holder built from true replaces isResumed whenever the lifecycle owner
                // changes, so a new owner never inherits the old holder's value.
                val ownerChanged = composerImpl.f(lifecycleOwnerValue)
                var cachedResumed = composerImpl.A()
                val emptySlot = w0.j_2.b
                if (ownerChanged || cachedResumed === emptySlot) {
                    cachedResumed = w0.d0_2.D(true, c3_2.a)
                    composerImpl.f0(cachedResumed)
                }
                val isResumed = cachedResumed as w0.j1_2
                composerImpl.q(false)
                val inputs = arrayOfNulls<Any>(0)
                composerImpl.U(1215963943)
                // The initializer for secondsLeft is rebuilt whenever remainingSeconds changes,
                // and kb.a.x0 receives an empty inputs array.
                val secondsChanged = composerImpl.d(remainingSeconds)
                var cachedInitial = composerImpl.A()
                if (secondsChanged || cachedInitial === emptySlot) {
                    cachedInitial = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b_2(remainingSeconds, 1)
                    composerImpl.f0(cachedInitial)
                }
                val initialSeconds = cachedInitial as lq.a
                composerImpl.q(false)
                val secondsLeft = kb.a.x0(inputs, null, initialSeconds, composerImpl, 6) as w0.j1_2
                composerImpl.U(1215966697)
                // progress is built once, from SpanUtils.shareLeft(remainingSeconds, totalSeconds), and has no
                // inputs, so later changes to either argument do not rebuild it; all effects below
                // receive this same instance.
                var cachedProgress = composerImpl.A()
                if (cachedProgress === emptySlot) {
                    cachedProgress = j0.t_2.a(SpanUtils.shareLeft(remainingSeconds, totalSeconds))
                    composerImpl.f0(cachedProgress)
                }
                val progress = cachedProgress as j0.e_2
                composerImpl.q(false)
                val countdownKey = yp.q_2(remainingSeconds)
                composerImpl.U(1215977122)
                // The countdown block is rebuilt when secondsLeft, remainingSeconds, totalSeconds,
                // progress or onTimerFinish changes, and w0.d0_2.f runs it under the key made from
                // remainingSeconds.
                val countdownChanged = composerImpl.f(secondsLeft) or composerImpl.d(remainingSeconds) or
                    composerImpl.d(totalSeconds) or composerImpl.f(progress) or composerImpl.f(onTimerFinish)
                var cachedCountdown = composerImpl.A()
                if (countdownChanged || cachedCountdown === emptySlot) {
                    val countdownEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.n(
                        remainingSeconds, totalSeconds, progress, onTimerFinish, secondsLeft, null
                    )
                    composerImpl.f0(countdownEffect)
                    cachedCountdown = countdownEffect
                }
                val countdownBlock = cachedCountdown as lq.g_2
                composerImpl.q(false)
                w0.d0_2.f(countdownKey, countdownBlock, composerImpl)
                // resumed is read here and used as the second effect's key, so that effect is
                // keyed on the value at this pass rather than on the holder.
                val resumed = isResumed.value as Boolean
                composerImpl.U(1216010844)
                val resumeChanged = composerImpl.f(isResumed) or composerImpl.f(progress)
                var cachedResumeEffect = composerImpl.A()
                if (resumeChanged || cachedResumeEffect === emptySlot) {
                    cachedResumeEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.o_2(
                        progress, isResumed, null
                    )
                    composerImpl.f0(cachedResumeEffect)
                }
                val resumeBlock = cachedResumeEffect as lq.g_2
                composerImpl.q(false)
                w0.d0_2.f(resumed, resumeBlock, composerImpl)
                composerImpl.U(1216015257)
                // The third block depends on the holder, on progress and on the owner, and
                // w0.d0_2.c is given the owner as its key.
                val observerChanged = composerImpl.f(isResumed) or composerImpl.f(progress) or composerImpl.f(lifecycleOwnerValue)
                var cachedObserver = composerImpl.A()
                if (observerChanged || cachedObserver === emptySlot) {
                    cachedObserver = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c_2(
                        lifecycleOwnerValue, progress, isResumed, 1
                    )
                    composerImpl.f0(cachedObserver)
                }
                val lifecycleEffect = cachedObserver as lq.e_2
                composerImpl.q(false)
                w0.d0_2.c(lifecycleOwnerValue, lifecycleEffect, composerImpl)
                val center = h1.a.f
                val containerModifier = ek.b_2.l(
                    com.moloco.sdk.internal.publisher.i0_2.L(p0_2.c(modifierValue, sizeValue), q0.f_2.a(20)),
                    r_2.a(r_2.d, 0.9f), q0.f_2.a
                )
                composerImpl.U(1216045352)
                // The tag lambdas for "timer_container" and "countdown_timer_text" are keyed on
                // their constant tag strings, so they are built on the first pass and then reused.
                val containerTagChanged = composerImpl.f("timer_container")
                var cachedContainerTag = composerImpl.A()
                if (containerTagChanged || cachedContainerTag === emptySlot) {
                    cachedContainerTag = j7.a("timer_container", 10)
                    composerImpl.f0(cachedContainerTag)
                }
                val containerSemantics = cachedContainerTag as lq.e_2
                composerImpl.q(false)
                val taggedModifier = j1_2.T0(containerModifier, false, containerSemantics)
                composerImpl.U(733328855)
                val measurePolicy = n0.o_2.c(center, false, composerImpl)
                composerImpl.U(-1323940314)
                val density = composerImpl.j(z0_2.e)
                val layoutDirection = composerImpl.j(z0_2.k)
                val viewConfiguration = composerImpl.j(z0_2.o)
                val nodeFactory = b2.b_2.b
                val content = gk.a.O(taggedModifier)
                if (composerImpl.a_4 !is w0.e_2) {
                    w0.d0_2.B()
                    throw NullPointerException()
                }
                composerImpl.W()
                if (composerImpl.K) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                composerImpl.x = false
                w0.d0_2.L(composerImpl, measurePolicy, b2.b_2.e)
                w0.d0_2.L(composerImpl, density, b2.b_2.d)
                w0.d0_2.L(composerImpl, layoutDirection, b2.b_2.f)
                m4.a.p(0, content, m4.a.n(composerImpl, viewConfiguration, b2.b_2.g, composerImpl), composerImpl, 2058660585)
                composerImpl.U(-2137368960)
                val fillModifier = p0_2.a(emptyModifier)
                composerImpl.U(1205651458)
                // The draw lambda captures progressColor, strokeWidthValue, progress and textColor
                // and is rebuilt whenever any of them changes.
                val drawChanged = composerImpl.e(progressColor) or composerImpl.c(strokeWidthValue) or
                    composerImpl.f(progress) or composerImpl.e(textColor)
                var cachedDraw = composerImpl.A()
                if (drawChanged || cachedDraw === emptySlot) {
                    val drawBlock = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.l_2(
                        progressColor, strokeWidthValue, progress, textColor
                    )
                    composerImpl.f0(drawBlock)
                    cachedDraw = drawBlock
                }
                val onDraw = cachedDraw as lq.e_2
                composerImpl.q(false)
                wq.f0_2.a(fillModifier, onDraw, composerImpl, 6)
                // Integer.toUnsignedString prints a negative count as its unsigned value, for
                // example -1 as "4294967295".
                val text = java.lang.Integer.toUnsignedString(remainingSeconds)
                val textStyle = kb.a.f0(composerImpl).k
                val fontSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.a.b
                composerImpl.U(1205686792)
                val textTagChanged = composerImpl.f("countdown_timer_text")
                var cachedTextTag = composerImpl.A()
                if (textTagChanged || cachedTextTag === emptySlot) {
                    cachedTextTag = j7.a("countdown_timer_text", 11)
                    composerImpl.f0(cachedTextTag)
                }
                val textSemantics = cachedTextTag as lq.e_2
                composerImpl.q(false)
                // dirty shl 3 and 0x380 moves the textColor slot (bits 4 to 6) to bits 7 to 9 of
                // the text call's flags, and 0xc00 is added.
                t0.i0_2.b(
                    text, j1_2.T0(emptyModifier, false, textSemantics), textColor, fontSize, null, null, null, 0L, null,
                    r2.c_2(3), 0L, 0, false, 1, null, textStyle, composerImpl, dirty shl 3 and 0x380 or 0xc00, 3072, 24048
                )
                com.moloco.sdk.service_locator.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
            }
            // The restart lambda keeps the resolved modifier, stroke width, size and owner,
            // together with the incoming changed and defaults.
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.m_2(
                    progressColor, textColor, modifierValue, strokeWidthValue, sizeValue, onTimerFinish, lifecycleOwnerValue,
                    totalSeconds, remainingSeconds, changed, defaults
                )
            }
        }

        /**
         * Casts tracker to the internal h0_2 type and passes name, value and null; any other g0_2
         * implementation fails the cast with ClassCastException.
         */
        @JvmStatic
        fun recordMetric(tracker: g0_2, name: String?, value: Long) {
            (tracker as com.moloco.sdk.internal.h0_2).a(name, value, null)
        }

        /**
         * Runs two effects keyed on the constant yp.x_2.a: a c_2 block and an e7.f0_2 disposable
         * block, each rebuilt when viewModel changes. It then reads the q state of viewModel,
         * which must be an i_2, and draws HtmlCompanion for a q_2 resource or StaticCompanion for
         * an r_2 one. Each gets a modifier from x1.i0_2.a carrying an input block built from
         * viewModel, plus onClick in the static case. A null resource draws nothing, and any other
         * resource type throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun CompanionAd(
            viewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.m_2,
            onClick: lq.a?, modifier: h1.m_2?, composer: w0.k_2?, changed: Int, defaults: Int
        ) {
            var modifierValue = modifier
            val composerImpl = composer as c0_2
            composerImpl.V(-1013674470)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifierValue)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.x()) {
                composerImpl.O()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = h1.k_2.b
                }
                val effectKey = yp.x_2.a
                composerImpl.U(-1879742322)
                val startChanged = composerImpl.f(viewModel)
                var cachedStart = composerImpl.A()
                val emptySlot = w0.j_2.b
                if (startChanged || cachedStart === emptySlot) {
                    cachedStart = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.c_2(viewModel, null)
                    composerImpl.f0(cachedStart)
                }
                val startBlock = cachedStart as lq.g_2
                composerImpl.q(false)
                w0.d0_2.f(effectKey, startBlock, composerImpl)
                composerImpl.U(-1879738001)
                val disposeChanged = composerImpl.f(viewModel)
                var cachedDispose = composerImpl.A()
                if (disposeChanged || cachedDispose === emptySlot) {
                    cachedDispose = e7.f0_2(viewModel, 28)
                    composerImpl.f0(cachedDispose)
                }
                val disposeBlock = cachedDispose as lq.e_2
                composerImpl.q(false)
                w0.d0_2.c(effectKey, disposeBlock, composerImpl)
                // viewModel is cast to i_2 to read q, so passing any other m_2 implementation
                // throws ClassCastException here.
                val resource = w0.d0_2.t(
                    (viewModel as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i_2).q,
                    composerImpl
                ).value as s_2?
                if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2) {
                    composerImpl.U(1857903466)
                    composerImpl.U(-1879727652)
                    val inputChanged = composerImpl.f(viewModel)
                    var cachedInput = composerImpl.A()
                    if (inputChanged || cachedInput === emptySlot) {
                        cachedInput = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.d_2(viewModel, null)
                        composerImpl.f0(cachedInput)
                    }
                    val inputBlock = cachedInput as lq.g_2
                    composerImpl.q(false)
                    val inputModifier = x1.i0_2.a(modifierValue, effectKey, inputBlock)
                    HtmlCompanion(resource, inputModifier, composerImpl, 0, 0)
                    composerImpl.q(false)
                } else if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2) {
                    composerImpl.U(1858286099)
                    composerImpl.U(-1879715540)
                    val inputChanged = composerImpl.f(viewModel) or composerImpl.f(onClick)
                    var cachedInput = composerImpl.A()
                    if (inputChanged || cachedInput === emptySlot) {
                        cachedInput = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f_2(
                            viewModel, onClick, null
                        )
                        composerImpl.f0(cachedInput)
                    }
                    val inputBlock = cachedInput as lq.g_2
                    composerImpl.q(false)
                    val inputModifier = x1.i0_2.a(modifierValue, effectKey, inputBlock)
                    StaticCompanion(resource, inputModifier, composerImpl, 0, 0)
                    composerImpl.q(false)
                } else {
                    if (resource != null) {
                        composerImpl.U(-1879731707)
                        composerImpl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.U(1858714333)
                    composerImpl.q(false)
                }
            }
            val finalModifier = modifierValue
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.c_2(
                    viewModel, onClick, finalModifier, changed, defaults
                )
            }
        }

        /**
         * Looks up htmlResource.a_4 in the shared map z0_2.a on the first pass only and stores the
         * result in the composition, turning any entry that is not a t1_2 into null. A stored null
         * is not the empty slot, so later passes reuse it and do not look again. With null, the
         * function stores a y0_2 restart lambda with mode 0 and returns without drawing. Otherwise
         * the view goes to oc.c_2.h, with dirty and 0x70 forwarding the modifier slot, and the
         * mode-1 lambda is stored.
         */
        @JvmStatic
        fun HtmlCompanion(
            htmlResource: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2,
            modifier: h1.m_2?, composer: w0.k_2?, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as c0_2
            composerImpl.V(-1230364815)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(htmlResource)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            val modifierValue: h1.m_2?
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.O()
                modifierValue = modifier
            } else {
                modifierValue = if (modifierDefault != 0) h1.k_2.b else modifier
                composerImpl.U(-1944712831)
                var cached = composerImpl.A()
                if (cached === w0.j_2.b) {
                    val registered = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2.a.get(htmlResource.a_4)
                    cached = if (registered !is t1_2) null else registered
                    composerImpl.f0(cached)
                }
                val webView = cached as t1_2?
                composerImpl.q(false)
                if (webView == null) {
                    val restartScope = composerImpl.s()
                    if (restartScope != null) {
                        restartScope.d = y0_2(htmlResource, modifierValue, changed, defaults, 0)
                    }
                    return
                }
                oc.c_2.h(webView, modifierValue, null, composerImpl, dirty and 0x70 or 0x180, 0)
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = y0_2(htmlResource, modifierValue, changed, defaults, 1)
            }
        }

        /**
         * Places b0_2.m for staticResource as the only child of a layout aligned by h1.a.f on the
         * given modifier. b0_2.m receives only the resource's slot bits (dirty and 0xe). The skip
         * test, 0x13 against 18, covers bit 0 and two slots, as in the other functions here.
         */
        @JvmStatic
        fun StaticCompanion(
            staticResource: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2,
            modifier: h1.m_2?, composer: w0.k_2?, changed: Int, defaults: Int
        ) {
            var modifierValue = modifier
            val composerImpl = composer as c0_2
            composerImpl.V(2103037730)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(staticResource)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifierValue)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.O()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = h1.k_2.b
                }
                val center = h1.a.f
                composerImpl.U(733328855)
                val measurePolicy = n0.o_2.c(center, false, composerImpl)
                composerImpl.U(-1323940314)
                val density = composerImpl.j(z0_2.e)
                val layoutDirection = composerImpl.j(z0_2.k)
                val viewConfiguration = composerImpl.j(z0_2.o)
                val nodeFactory = b2.b_2.b
                val content = gk.a.O(modifierValue)
                if (composerImpl.a_4 !is w0.e_2) {
                    w0.d0_2.B()
                    throw NullPointerException()
                }
                composerImpl.W()
                if (composerImpl.K) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                composerImpl.x = false
                w0.d0_2.L(composerImpl, measurePolicy, b2.b_2.e)
                w0.d0_2.L(composerImpl, density, b2.b_2.d)
                w0.d0_2.L(composerImpl, layoutDirection, b2.b_2.f)
                m4.a.p(0, content, m4.a.n(composerImpl, viewConfiguration, b2.b_2.g, composerImpl), composerImpl, 2058660585)
                composerImpl.U(-2137368960)
                b0_2.m(staticResource, null, composerImpl, dirty and 0xe, 2)
                com.moloco.sdk.service_locator.c_2.y(composerImpl, false, false, true, false)
                composerImpl.q(false)
            }
            val finalModifier = modifierValue
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a(
                    staticResource, finalModifier, changed, defaults, 0
                )
            }
        }

        /**
         * Boxes value, passes it to dp.g1_2.a, stores it in a fresh dp.g1_2 and hands that option
         * to config.c; every call creates a new option object.
         */
        @JvmStatic
        fun setLongOption(config: gp.c_2, value: Long) {
            val option = dp.g1_2()
            val boxedValue: Long? = value
            dp.g1_2.a(boxedValue)
            option.a = boxedValue
            config.c(option)
        }

        /**
         * Chooses one content lambda from buttonState and draws it through an n wrapper together
         * with scope and adViewModel. When buttonState.a() is true, activeContent is used. When it
         * is false, a y_2 state uses content, and a w_2, x_2 or z_2 state uses inactiveContent. A
         * null state draws nothing, and so does a null selected lambda. When inactiveContent is
         * left at its default (defaults bit 0x10), it falls back to content, and isThirdState is
         * true only for y_2.
         */
        @JvmStatic
        fun AdButton(
            scope: n0.p_2,
            adViewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2,
            buttonState: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2?,
            content: lq.c_2?,
            activeContent: lq.c_2?,
            inactiveContent: lq.c_2?,
            composer: w0.k_2?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as c0_2
            composerImpl.V(-449567267)
            var dirty: Int
            if ((defaults and 0x80000000.toInt()) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 1) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(adViewModel)) 32 else 16)
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(buttonState)) 256 else 128)
            }
            val contentValue = content
            if ((defaults and 4) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(content)) 2048 else 1024)
            }
            val activeContentValue = activeContent
            if ((defaults and 8) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(activeContent)) 16384 else 8192)
            }
            var inactiveContentValue = inactiveContent
            // inactiveContent's slot gets 131072 only when it is not defaulted and composerImpl
            // reports a difference; otherwise it gets 65536, so a defaulted value counts as
            // unchanged.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(inactiveContent)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && composerImpl.x()) {
                composerImpl.O()
            } else {
                composerImpl.Q()
                // With bit 0 of changed set and composerImpl.w() false, the fallback to content is
                // not applied, and inactiveContent is used as passed.
                if ((changed and 1) != 0 && !composerImpl.w()) {
                    composerImpl.O()
                } else if ((defaults and 0x10) != 0) {
                    inactiveContentValue = contentValue
                }
                composerImpl.r()
                var selectedContent: lq.c_2? = null
                val enabled: Boolean? = if (buttonState != null) buttonState.a() else null
                if (enabled == true) {
                    selectedContent = activeContentValue
                } else if (enabled == false) {
                    if (buttonState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2) {
                        selectedContent = contentValue
                    } else {
                        if (buttonState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
                            && buttonState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2
                            && buttonState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2
                            && buttonState != null
                        ) {
                            throw NoWhenBranchMatchedException()
                        }
                        selectedContent = inactiveContentValue
                    }
                } else if (enabled != null) {
                    throw NoWhenBranchMatchedException()
                }
                // w_2, x_2 and y_2 each draw the same wrapper under their own group key. Any other
                // state, z_2 included, gets an empty group and draws nothing, even when a lambda
                // was selected for it.
                val isFirstState = buttonState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
                val isThirdState = !isFirstState
                    && buttonState !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2
                    && buttonState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2
                if (selectedContent != null) {
                    val button = wq.f0_2.o(
                        composerImpl, -880292845,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n(scope, adViewModel, selectedContent, isThirdState)
                    )
                    if (isFirstState) {
                        composerImpl.U(-1024203648)
                        button.invoke(composerImpl, 6)
                        composerImpl.q(false)
                    } else if (buttonState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2) {
                        composerImpl.U(-1024201856)
                        button.invoke(composerImpl, 6)
                        composerImpl.q(false)
                    } else if (buttonState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2) {
                        composerImpl.U(-1024199968)
                        button.invoke(composerImpl, 6)
                        composerImpl.q(false)
                    } else {
                        composerImpl.U(-1685393183)
                        composerImpl.q(false)
                    }
                }
            }
            // The restart lambda receives inactiveContentValue, which may already hold content,
            // while the other lambdas are passed as given.
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.l_2(
                    scope, adViewModel, buttonState, content, activeContent, inactiveContentValue, changed, defaults
                )
            }
        }

        /**
         * Turns stateFlow into a state with kf.a.F and keeps an Int counter starting at 0, with a
         * q_2 effect over both keyed on the constant yp.x_2.a. From the current state it derives
         * progress (field a of a d_2 state, else 0), isCompleted (the state is a c_2) and
         * isStarted (the state is not an e_2). It then calls controls.D with scope, those values,
         * onClick, onEvent, enabled, boxed keys for the counter and progress, and a cached noOp
         * lambda. Every parameter is required, since there is no defaults word.
         */
        @JvmStatic
        fun AdControls(
            scope: n0.p_2, stateFlow: y1_2, onClick: lq.a, onEvent: lq.e_2, controls: lq.c_2, enabled: Boolean,
            composer: w0.k_2?, changed: Int
        ) {
            val composerImpl = composer as c0_2
            composerImpl.V(706979519)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.f(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(stateFlow)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(onEvent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(controls)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(enabled)) 131072 else 65536)
            }
            // Same skip rule as the other functions, applied to bit 0 and six slots, scope through
            // enabled.
            if ((0x12493 and dirty) == 74898 && composerImpl.x()) {
                composerImpl.O()
            } else {
                val state = kf.a.F(stateFlow, composerImpl)
                composerImpl.U(-2101080690)
                var cachedCounter = composerImpl.A()
                val emptySlot = w0.j_2.b
                if (cachedCounter === emptySlot) {
                    cachedCounter = w0.d0_2.D(0, c3_2.a)
                    composerImpl.f0(cachedCounter)
                }
                val counter = cachedCounter as w0.j1_2
                composerImpl.q(false)
                val effectKey = yp.x_2.a
                composerImpl.U(-2101078598)
                val effectChanged = composerImpl.f(state) or composerImpl.f(counter)
                var cachedEffect = composerImpl.A()
                var progressState: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2? = null
                if (effectChanged || cachedEffect === emptySlot) {
                    cachedEffect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q_2(state, counter, null)
                    composerImpl.f0(cachedEffect)
                }
                val effectBlock = cachedEffect as lq.g_2
                composerImpl.q(false)
                w0.d0_2.f(effectKey, effectBlock, composerImpl)
                val count = (counter.value as Number).toInt()
                val currentState = state.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f_2
                if (currentState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2) {
                    progressState = currentState
                }
                // progress is 0 for every state that is not a d_2.
                val progress = if (progressState != null) progressState.a else 0
                val isCompleted: Boolean = (state.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f_2) is
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c_2
                val isStarted: Boolean = (state.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f_2) !is
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e_2
                val enabledValue: Boolean = enabled
                val countKey = yp.q_2(count)
                val progressKey = yp.q_2(progress)
                composerImpl.U(-2101047518)
                var cachedNoOp = composerImpl.A()
                if (cachedNoOp === emptySlot) {
                    cachedNoOp = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e_2(8)
                    composerImpl.f0(cachedNoOp)
                }
                val noOp = cachedNoOp as () -> Any?
                composerImpl.q(false)
                val shifted = dirty shl 3
                // The flag word repacks this function's slots into controls.D's positions. scope
                // (bits 1 to 3) and enabled (bits 16 to 18) stay put. onClick (bits 7 to 9) and
                // onEvent (bits 10 to 12) move up 3, and controls (bits 13 to 15) moves up 15 to
                // bits 28 to 30. 0x6000000 is always set, and the stateFlow slot is not forwarded.
                controls.D(
                    scope, isCompleted, isStarted, onClick, onEvent, enabledValue, countKey, progressKey, noOp, composerImpl,
                    (shifted and 0x1c00) or ((dirty and 0xe) or 0x6000000) or (0xe000 and shifted) or (0x70000 and dirty) or
                        ((dirty shl 15) and 0x70000000)
                )
            }
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.m_2(
                    scope, stateFlow, onClick, onEvent, controls, enabled, changed
                )
            }
        }

        /**
         * Adds every name of parameters to requestBody along with its values. The name goes
         * through jp.b_2.e with false and each value with true, and a name with no value list adds
         * an empty list. It mirrors encodeParameters, but writes into an existing y_2 instead of
         * building a new x_2.
         */
        @JvmStatic
        fun writeParameters(requestBody: y_2, parameters: x_2) {
            for (name in parameters.names() as Set<String>) {
                val values: List<String> = parameters.c(name) ?: emptyList()
                val encodedName = jp.b_2.e(name, false)
                val encodedValues = values.map { v -> jp.b_2.e(v, true) }
                requestBody.d(encodedValues, encodedName)
            }
        }

        /**
         * Walks up the parent chain recursively and returns true at the first ancestor equal to
         * parent. The walk stops with false at the first parent that is not a ViewGroup, such as
         * null for a detached view. A view is not its own descendant: isDescendantOf(g, g) only
         * looks above g, and the recursion depth equals the depth of the view tree.
         */
        @JvmStatic
        fun isDescendantOf(child: View, parent: ViewGroup): Boolean {
            val p = child.parent

            return if (p is ViewGroup) p == parent || isDescendantOf(p, parent) else false
        }

        /**
         * Binds tex to target, then sets linear magnification and minification filters and
         * clamp-to-edge wrapping on both axes. checkGlError runs after every call, so an error is
         * thrown at the step that raised it rather than at a later one. The texture is left bound
         * to target afterwards.
         */
        @JvmStatic
        fun setTextureParams(target: Int, tex: Int) {
            GLES20.glBindTexture(target, tex)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError()
        }

        /**
         * Writes the layout that parsePsshAtom reads: size, type word, version word, the system id
         * as two Longs, an optional key-id count and list, then the data length and the data.
         * Without key ids the size is 32 plus the data length, so 10 bytes of data give 42. With
         * key ids, a.A receives the key count, 16 and 4, matching the two Longs per id and the
         * count Int written below. ByteBuffer writes big-endian by default, and null or empty data
         * writes a zero length with no data.
         */
        @JvmStatic
        fun buildPsshBox(uuid: UUID, uuids: Array<UUID>?, data: ByteArray?): ByteArray {
            val bodyLength = data?.size ?: 0
            var length = bodyLength + 32
            if (uuids != null) {
                length = android.support.v4.media.session.a.A(uuids.size, 16, 4, length)
            }
            val buffer = ByteBuffer.allocate(length)
            buffer.putInt(length)
            buffer.putInt(1886614376)
            // With key ids the version word is 16777216, which is 1 shl 24, so only its top byte
            // is non-zero; without key ids the word is 0.
            buffer.putInt(if (uuids != null) 16777216 else 0)
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)
            if (uuids != null) {
                buffer.putInt(uuids.size)
                for (keyId in uuids) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }
            if (data != null && !data.isEmpty()) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }
            return buffer.array()
        }

        /**
         * Reads glGetError until GL_NO_ERROR, since several error flags can be pending, and
         * collects one line per error. Each line is "glError: " plus GLU.gluErrorString or, when
         * GLU has no text, a string built from "error code: 0x" and the code. A single GlException
         * then carries all of them. Calling it also clears the pending errors, so a later check
         * reports only new ones.
         */
        @JvmStatic
        fun checkGlError() {
            val sb = StringBuilder()
            var hasError = false
            while (true) {
                val glError = GLES20.glGetError()
                if (glError == GLES20.GL_NO_ERROR) {
                    break
                }
                if (hasError) {
                    sb.append('\n')
                }
                var errorString = GLU.gluErrorString(glError)
                if (errorString == null) {
                    errorString = android.support.v4.media.session.a.j(glError, StringBuilder("error code: 0x"))
                }
                sb.append("glError: ")
                sb.append(errorString)
                hasError = true
            }
            if (hasError) {
                throw GlException(sb.toString())
            }
        }

        /**
         * Throws GlException with content as its message when the condition is false, and
         * otherwise does nothing.
         */
        @JvmStatic
        fun checkGlCondition(content: String, it: Boolean) {
            if (!it) {
                throw GlException(content)
            }
        }

        /**
         * Ignores null and swallows only IOException from close; any other exception still reaches
         * the caller.
         */
        @JvmStatic
        fun closeQuietly(f: ik.f_2?) {
            if (f !== null)
                try {
                    f.close()
                } catch (ignore: IOException) {
                }
        }

        /** Walks the SEI messages of a NAL unit and passes caption payloads to the outputs. */
        @JvmStatic
        fun consumeSeiMessages(timeUs: Long, seiBuffer: gk.r_2, outputs: Array<el.e0_2>) {
            // Each pass handles one message. The walk ends when one byte or less is left, since a
            // message needs at least a type and a size.
            while (true) {
                if (seiBuffer.a() <= 1) {
                    return
                }
                // Type and size are each sums of bytes that continue while the byte is 255: 255,
                // 255, 10 gives 520, and 10 alone gives 10. Running out in the middle yields -1.
                var payloadType = 0
                while (true) {
                    if (seiBuffer.a() == 0) {
                        payloadType = -1
                        break
                    }
                    val typeByte = seiBuffer.w()
                    payloadType += typeByte
                    if (typeByte != 255) {
                        break
                    }
                }
                var payloadSize = 0
                while (true) {
                    if (seiBuffer.a() == 0) {
                        payloadSize = -1
                        break
                    }
                    val sizeByte = seiBuffer.w()
                    payloadSize += sizeByte
                    if (sizeByte != 255) {
                        break
                    }
                }
                // nextPayloadPosition is fixed before the payload is looked at, so the walk
                // resumes at the next message however much the caption code consumed. A size of
                // -1, or one larger than what is left, logs a message and moves the position to
                // seiBuffer.c.
                var nextPayloadPosition = seiBuffer.b + payloadSize
                if (payloadSize != -1 && payloadSize <= seiBuffer.a()) {
                    // Only type 4 payloads of at least 8 bytes are inspected. The country,
                    // provider and user data type codes are compared with fixed constants.
                    // Provider 49 also needs userIdentifier to match, and provider 47 has one byte
                    // passed over with J(1) before the flags byte that consumeCcData reads.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = seiBuffer.w()
                        val providerCode = seiBuffer.C()
                        val userIdentifier = if (providerCode == 49) seiBuffer.i() else 0
                        val userDataTypeCode = seiBuffer.w()
                        if (providerCode == 47) {
                            seiBuffer.J(1)
                        }
                        var isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            isCaption = isCaption && userIdentifier == 1195456820
                        }
                        if (isCaption) {
                            consumeCcData(timeUs, seiBuffer, outputs)
                        }
                    }
                } else {
                    gk.n.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    nextPayloadPosition = seiBuffer.c
                }
                seiBuffer.I(nextPayloadPosition)
            }
        }

        /**
         * Reads a flags byte and acts only when its 0x40 bit is set. In that case one byte is
         * passed over, and the low five bits give a count of 3-byte entries, so 0x45 gives 5
         * entries and 15 bytes. For every output the position is reset to the same start, so each
         * output.e call begins at the same bytes, and output.b then commits sampleLength at timeUs
         * with flag 1. The buffer ends wherever the last output's read left it, which is why
         * consumeSeiMessages seeks by its own saved position.
         */
        @JvmStatic
        fun consumeCcData(timeUs: Long, ccDataBuffer: gk.r_2, outputs: Array<el.e0_2>) {
            val ccFlags = ccDataBuffer.w()
            if ((ccFlags and 0x40) != 0) {
                ccDataBuffer.J(1)
                val sampleLength = (ccFlags and 0x1f) * 3
                val sampleStartPosition = ccDataBuffer.b
                for (output in outputs) {
                    ccDataBuffer.I(sampleStartPosition)
                    output.e(sampleLength, 0, ccDataBuffer)
                    CommonUtils.checkState(timeUs != TimeUtils.TIME_UNSET)
                    output.b(timeUs, 1, sampleLength, 0, null)
                }
            }
        }

        /**
         * Builds si.n only when the map from hj.j_2.q(json) is non-empty and has non-empty "score"
         * and "price" strings. Both are parsed as floats and kept together with the whole map.
         * Every other case returns null, since any Throwable is caught. That includes a score such
         * as "abc", which makes parseFloat throw NumberFormatException, and a non-String value
         * that fails the cast.
         */
        @JvmStatic
        fun parseBidInfo(name: String?, json: JSONObject?): si.n? {
            var result: si.n? = null
            try {
                val values = hj.j_2.q(json)
                if (!values.isEmpty()) {
                    val score = values.get("score") as String?
                    if (!TextUtils.isEmpty(score)) {
                        val price = values.get("price") as String?
                        if (!TextUtils.isEmpty(price)) {
                            result = si.n(name, java.lang.Float.parseFloat(score), java.lang.Float.parseFloat(price), values)
                        }
                    }
                }
            } catch (th: Throwable) {
            }
            return result
        }

        /**
         * Allocates direct memory in native byte order, 4 bytes per float, and copies the whole
         * array in. It then flips the buffer so position is 0 and limit is array.size, ready to be
         * read from the start; an empty array gives an empty buffer.
         */
        @JvmStatic
        fun toFloatBuffer(array: FloatArray): FloatBuffer = (ByteBuffer
            .allocateDirect(array.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(array) as Buffer)
            .flip() as FloatBuffer

    }

    /**
     * These three suspend operations are left to subclasses. Each returns Any?, so callers must
     * cast the result to whatever the subclass produces.
     */
    abstract suspend fun handleClick(url: Uri, event: InputEvent?): Any?
    abstract suspend fun resolveClickUrl(url: Uri): Any?

    abstract suspend fun awaitResult(): Any?

}

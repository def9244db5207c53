/*
 * Runs one deferred job selected by the integer taskType given at construction. run() casts the
 * four captured arguments to the types that branch expects, then either forwards them, sometimes
 * reordered, to a static helper, or does the work inline. The inline branches schedule a transport
 * event on its registered backend, write pending user data to storage, and insert a payment row
 * only when its id is absent. They also release an AudioTrack and retire a shared executor, build
 * and load a web ad view, or open a link. An argument of the wrong type for the chosen taskType
 * fails with ClassCastException when run() executes, not at construction.
 */
package app.task3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.f2_2
import com.applovin.impl.g1_2
import com.applovin.impl.g2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p2_2
import com.applovin.impl.s1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v2_2
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.common.images.ImageManager
import com.google.android.ump.FormError
import com.norbenor.room.GSDAppDatabase
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.L2
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.f3_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.za_2
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`

import io.bidmachine.DispatchTask2

import io.appmetrica.analytics.impl.F0
import io.appmetrica.analytics.impl.L0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import app.dispatch2.GooglePlayGamesAdapter
import adapters.ImageLoadListener
import audio.AudioSink
import audio.AudioTrackConfig
import audio.ReleaseCallbackTask
import callbacks.ScheduleCallback
import app.storage.ConfigManager
import pay.PayDataRow
import dbutil.DbUtils
import display.HtmlAdController
import errors.AdErrors
import links.Base64Decoder
import links.ImageConfig
import links.LinkCallback
import links.MainThreadRunner
import listeners.AudioSinkListener
import logging.ErrorLog
import model.TransportContext
import model.TransportEvent
import app.tasks.Storage
import app.valvabex.AdEventRelay
import dbcore.DatabaseBase as Database
import scheduling.EventScheduler
import persist.ReferenceUpdater
import app.db.EventHandler
import app.db.DbStatementTask
import store.EventStore
import tasks.BackgroundTask
import transport.DefaultTransportBackend
import uris.UriUtils
import app.util.MiscUtils
import web.WebAdParams
import web.WebAdView

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference

import org.json.JSONObject

/**
 * Runs one of several deferred actions, chosen by [taskType], on up to four captured arguments.
 */
class SwitchTask(
	val firstArg: Any?,
	val secondArg: Any?,
    val thirdArg: Any?,
	val fourthArg: Any?,
    val taskType: Int
) : Runnable {

	override fun run() {
		// Values 0 through 28 select a dedicated branch; any other value, including negatives,
		// falls through to the link-opening else branch.
		when (taskType) {
			0 -> {
				val fieldA1 = firstArg as MediaEventDispatcher
				val arg0 = secondArg as MediaEventListener
				val arg1 = thirdArg as PeriodId
				val arg2 = fourthArg as LoadData

				// Only the windowIndex is taken from the dispatcher in firstArg; the listener in
				// secondArg receives it together with the period id and load data.
				arg0.onUpstreamDiscarded(fieldA1.windowIndex, arg1, arg2)
			}

			1 -> {
				// This branch and the others up to 13 only cast and forward, so the captured
				// argument order must line up with each helper's parameter order.
				g1_2.a(
					firstArg as g1_2,
					secondArg as AppLovinNativeAdImpl,
					thirdArg as Activity,
					fourthArg as Uri
				)
			}

			2 -> {
				g1_2.b(
					firstArg as g1_2,
					secondArg as com.applovin.impl.adview.a,
					thirdArg as Activity,
					fourthArg as Uri
				)
			}

			3 -> {
				g2_2.b(
					firstArg as g2_2,
					secondArg as String,
					thirdArg as f2_2,
					fourthArg as JSONObject
				)
			}

			4 -> {
				com.applovin.impl.j_2.a(
					firstArg as com.applovin.impl.j_2,
					secondArg as com.applovin.impl.j_2.b_2,
					thirdArg as String,
					fourthArg as String
				)
			}

			5 -> {
				MaxFullscreenAdImpl.q(
					firstArg as MaxFullscreenAdImpl,
					secondArg as Activity,
					thirdArg as Context,
					fourthArg as com.applovin.impl.i_2
				)
			}

			6 -> {
				MaxFullscreenAdImpl.c(
					firstArg as MaxFullscreenAdImpl,
					secondArg as String,
					thirdArg as String,
					fourthArg as Activity
				)
			}

			7 -> {
				val fieldA = firstArg as p2_2

				// secondArg is passed last here, so callers must capture the ViewGroup second and
				// the Activity third.
				p2_2.e(fieldA, thirdArg as Activity, fourthArg as AppLovinFullscreenAdViewObserver, secondArg as ViewGroup)
			}

			8 -> {
				val fieldA = firstArg as com.applovin.impl.privacy.cmp.a

				// firstArg lands in the third parameter position, after thirdArg and fourthArg,
				// and the FormError from secondArg comes last.
				com.applovin.impl.privacy.cmp.a.a(
					thirdArg as com.applovin.impl.m0_2,
					fourthArg as com.applovin.impl.privacy.cmp.a.a_2,
					fieldA,
					secondArg as FormError
				)
			}

			9 -> {
				s1_2.e(
					firstArg as s1_2,
					secondArg as String,
					thirdArg as String,
					fourthArg as Throwable
				)
			}

			10 -> {
				EventServiceImpl.b(
					firstArg as EventServiceImpl,
					secondArg as String,
					thirdArg as Map<*, *>,
					fourthArg as Map<*, *>
				)
			}

			11 -> {
				// secondArg is cast to a nullable File, so a null file reaches the helper instead
				// of failing the cast.
				com.applovin.impl.sdk.d_2.b(
					firstArg as com.applovin.impl.sdk.d_2,
					secondArg as File?,
					thirdArg as com.applovin.impl.sdk.d_2.c_2,
					fourthArg as com.applovin.impl.sdk.d_2.a
				)
			}

			12 -> {
				// Unlike the neighbouring branches, firstArg is a String here rather than the
				// receiver object.
				ImageViewUtils.d(
					firstArg as String,
                    secondArg as com.applovin.impl.sdk.l_2,
					thirdArg as ImageView,
					fourthArg as Uri
				)
			}

			13 -> {
				v2_2.D(
					firstArg as AppLovinAdViewEventListener,
					secondArg as AppLovinAd,
					thirdArg as AppLovinAdView,
					fourthArg as AppLovinAdViewDisplayErrorCode
				)
			}

			14 -> {
				val fieldA = firstArg as EventScheduler
				val arg0 = secondArg as TransportContext
				val arg1 = thirdArg as ScheduleCallback
				val arg2 = fourthArg as TransportEvent
				val logger = EventScheduler.logger

				try {
					// The backend is looked up by the context's backendName; a missing entry is
					// reported to the callback as an IllegalArgumentException instead of being
					// thrown.
					val backend = fieldA.backendRegistry.get(arg0.backendName)
					if (backend == null) {
						val message = String.format(
							"Transport backend '%s' is not registered",
							arg0.backendName
						)
						logger.warning(message)
						arg1.onScheduled(IllegalArgumentException(message))
					} else {
						// The backend decorates the event before it is stored, and the store's
						// critical section runs a BackgroundTask of type 8 with the scheduler,
						// context and decorated event.
						val newEvent = (backend as DefaultTransportBackend).decorate(arg2)

						(fieldA.guard as EventStore).runCriticalSection(
							BackgroundTask(
								fieldA, arg0,
								newEvent, 8
							)
						)
						// Passing null signals success and is reached only after
						// runCriticalSection returns without throwing.
						arg1.onScheduled(null)
					}
				} catch (e: Exception) {
					// Exceptions from the lookup, the decoration or the critical section are
					// logged and handed to the callback rather than propagated to the caller of
					// run().
					logger.warning("Error scheduling event " + e.message)
					arg1.onScheduled(e)
				}
			}

			15 -> {
				val fieldA = firstArg as ReferenceUpdater

				val arg1 = thirdArg as Map<*, *>
				val arg2 = fourthArg as List<*>

				// The user id is written only when the pending reference holds a value; secondArg,
				// the key used for all three writes, may be null.
				if ((fieldA.pendingValue as AtomicMarkableReference<*>).reference != null) {
					(fieldA.storage as Storage).writeUserId(
						secondArg as String?,
						(fieldA.pendingValue as AtomicMarkableReference<*>).reference as String?
					)
				}

				// Empty key maps and empty rollout lists are skipped, so each storage write
				// happens only when there is data for it.
				if (!arg1.isEmpty()) {
					(fieldA.storage as Storage).writeKeys(
						secondArg as String?,
						arg1,
						false
					)
				}

				if (!arg2.isEmpty()) {
					(fieldA.storage as Storage).writeRollouts(
						secondArg as String?,
						arg2
					)
				}
			}

			16 -> {
				val field1 = firstArg as GooglePlayGamesAdapter
				val field2 = secondArg as String
				val arg1 = thirdArg as String
				val arg2 = fourthArg as Uri

				// An ImageManager for the activity's application context loads the image at
				// fourthArg, and the listener receives the two strings from secondArg and
				// thirdArg.
				ImageManager.create(field1.getActivity().applicationContext).loadImage(
					ImageLoadListener(
						field2,
						arg1
					), arg2
				)
			}

			17 -> {
				val field0 = firstArg as ConfigManager
				val arg0 = secondArg as String
				val arg1 = thirdArg as String
				val arg2 = fourthArg as String

				// Insert the row only when no row with this id exists yet
				if (!(DbUtils.performBlocking(
						(field0.database as GSDAppDatabase).getSettingDao().database as Database,
						true,
						false,
						DbStatementTask(arg0, 1)
					) as Boolean)
				) {
					// The order id is arg0, the same id checked above; the pay id is arg1 and the
					// product id arg2, so callers must capture them in that order.
					val pojoEntity = PayDataRow()
					pojoEntity.payId = arg1
					pojoEntity.orderId = arg0
					pojoEntity.productId = arg2

					val settingDao = (field0.database as GSDAppDatabase).getSettingDao()
					// The insert is a second blocking call through EventHandler type 5, with the
					// flags false, true, the reverse of the check's true, false.
					DbUtils.performBlocking(
						settingDao.database as Database,
						false,
						true,
						EventHandler(5, settingDao, pojoEntity)
					)
				}
			}

			18 -> {
				InMobiSdk.a(
					firstArg as Context,
					secondArg as SdkInitializationListener,
					thirdArg as String?,
					fourthArg as JSONObject?
				)
			}

			19 -> {
				IronSourceNativeAdAdapter.a(
					firstArg as IronSourceNativeAdAdapter,
					secondArg as JSONObject,
					thirdArg as NativeAdSmashListener,
					fourthArg as String
				)
			}

			20 -> {
				LevelPlayNativeAd.f(
					firstArg as LevelPlayNativeAd,
					secondArg as AdapterNativeAdData,
					thirdArg as AdapterNativeAdViewBinder,
					fourthArg as AdInfo
				)
			}

			21 -> {
				// fourthArg must be a boxed Long; a null or a boxed Int fails this cast.
				za_2.b(
					firstArg as za_2,
					secondArg as L2,
					thirdArg as f3_2,
					fourthArg as Long
				)
			}

			22 -> {
				@Suppress("UNCHECKED_CAST")
				VungleInitializer.b(
					firstArg as VungleInitializer,
					secondArg as Context,
					thirdArg as String,
					fourthArg as Lazy<Nothing>
				)
			}

			23 -> {
				`BaseAdLoader$assetDownloadListener$1`.a(
					firstArg as DownloadRequest,
					secondArg as BaseAdLoader,
					thirdArg as `BaseAdLoader$assetDownloadListener$1`,
					fourthArg as AssetDownloadListener.DownloadError
				)
			}

			24 -> {
				`BaseAdLoader$assetDownloadListener$1`.c(
					firstArg as File?,
					secondArg as `BaseAdLoader$assetDownloadListener$1`,
					thirdArg as DownloadRequest,
					fourthArg as BaseAdLoader
				)
			}

			25 -> {
				// All three string arguments may be null; only the receiver in firstArg is
				// required.
				F0.a(
					firstArg as F0,
					secondArg as String?,
					thirdArg as String?,
					fourthArg as String?
				)
			}

			26 -> {
				L0.a(
					firstArg as L0,
					secondArg as String?,
					thirdArg as String?,
					fourthArg as PluginErrorDetails?
				)
			}

			27 -> {
				val arg0 = firstArg as AudioTrack
				val field1 = secondArg as AudioSinkListener?
				val field2 = thirdArg as Handler?
				val arg1 = fourthArg as AudioTrackConfig

				try {
					// flush() precedes release(). If either throws, the failure callback is
					// posted, the pending count is still decremented, and the throwable is
					// rethrown to whoever runs this task.
					arg0.flush()
					arg0.release()
				} catch (t: Throwable) {
					// The callback is posted only when a listener exists and the handler's looper
					// thread is still alive, so nothing is sent to a handler whose thread has
					// ended.
					if (field1 != null && field2!!.looper.thread.isAlive) {
						field2.post(ReleaseCallbackTask(field1, arg1, 1))
					}

					synchronized(AudioSink.releaseLock) {
						// The decrement must happen on both the success and the failure path, or
						// the count never reaches zero and the executor keeps running. Example:
						// with two releases pending, the first run leaves 1, and the second
						// reaches 0, shuts the executor down and clears it.
						if (--AudioSink.pendingReleaseCount == 0) {
							AudioSink.releaseExecutor.shutdown()
							AudioSink.releaseExecutor = null
						}
					}
					throw t
				}

				if (field1 != null && field2!!.looper.thread.isAlive) {
					// Success is reported with ReleaseCallbackTask type 0, distinct from type 1 on
					// the failure path.
					field2.post(ReleaseCallbackTask(field1, arg1, 0))
				}

				// The last pending release shuts the shared release executor down
				synchronized(AudioSink.releaseLock) {
					if (--AudioSink.pendingReleaseCount == 0) {
						AudioSink.releaseExecutor.shutdown()
						AudioSink.releaseExecutor = null
					}
				}
			}

			28 -> {
				val arg0 = firstArg as HtmlAdController
				val arg1 = secondArg as WebAdParams
				val arg2 = thirdArg as String?
				val arg3 = fourthArg as String
				val webViewTracker = arg0.webViewTracker
				try {
					val context = arg0.context
					val featureList = arg0.featureList()
					// The web ad view is created with a fixed 1000 ms timeout.
					val timeoutMillis = 1000L
					val extraFeatures = arg0.extraFeatures
					val eventCallback = arg0.eventCallback
					val adFormListener =
						arg0.adFormListener
					// The relay routes web-ad events back to the controller as sink, with the form
					// listener as handler, the event callback in secretKey and the tracker as
					// eventSource.
					val adEventRelay = AdEventRelay()
					adEventRelay.sink = arg0
					adEventRelay.handler =
						adFormListener
					adEventRelay.secretKey = eventCallback
					adEventRelay.eventSource = webViewTracker

					val webAdView =
						WebAdView(
							context,
							arg1,
							arg2,
							null,
							featureList,
							null,
							timeoutMillis,
							extraFeatures,
							adEventRelay
						)

					// The view is loaded before it is tracked and stored, so if load throws, the
					// controller's webAdView is left unchanged and the failure goes to
					// onLoadFailed.
					webAdView.load(arg3)
					webViewTracker?.trackWebView(webAdView.getWebView())
					arg0.webAdView = webAdView
				} catch (t: Throwable) {
					// Any throwable, Errors included, is logged and converted through AdErrors
					// into the controller's load-failure callback rather than propagated.
					ErrorLog.log(t)
					arg0.onLoadFailed(AdErrors.fromThrowable(t))
				}
			}

			else -> {
				val arg0 = secondArg as Context
				val arg1 = thirdArg as Uri
				val arg2 = fourthArg as LinkCallback?

				val link = arg1.toString()
				// An empty link reports false to the optional callback and opens nothing.
				if (link.isEmpty()) {
					arg2?.execute(false)
					return
				}

				val appContext = arg0.applicationContext
				// The resolved link drives flag parsing and the non-lraw paths, while the lraw
				// path below opens the original link instead.
				val parsedLink = ImageConfig.resolve(link)

				if (parsedLink.isNullOrEmpty()) {
					arg2?.execute(false)
					return
				}

				val parsedUri = UriUtils.parseOrNull(parsedLink)

				// Flags are passed as "_"-separated values of the "bmcp" query parameter
				var linkParts: Set<String> = emptySet()
				if (parsedUri != null) {
					val bmcpTids = parsedUri.getQueryParameter("bmcp")
					// Example: bmcp=lraw__rcp splits into lraw, an empty entry and rcp; the blank
					// entry is dropped, giving the set {lraw, rcp}. A missing parameter or an
					// unparseable link yields no flags.
					val bmcpTidsList = (bmcpTids ?: "").split("_")
					val filtered = ArrayList<String>()
					for (item in bmcpTidsList) {
						if (!item.isBlank()) {
							filtered.add(item)
						}
					}
					linkParts = filtered.toSet()
				}

				// Without the lraw flag, the resolved link is opened by one of two paths and the
				// method returns; with it, the original link is opened as an ACTION_VIEW intent.
				val isLinkViewEnabled = linkParts.contains("lraw")
				val needRemoveQueryParams = linkParts.contains("rcp")

				if (!isLinkViewEnabled) {
					if (Base64Decoder.isEncoded(parsedLink)) {
						// Encoded links go to a DispatchTask2 on a fresh single-thread executor;
						// calling shutdown() right after execute() lets that one task finish and
						// then stops the thread.
						val executor = Executors.newSingleThreadExecutor()
						executor.execute(
							DispatchTask2(
								appContext,
								parsedLink,
								arg2
							)
						)
						executor.shutdown()
					} else {
						// openUrl runs on the current thread, and only the callback is posted to
						// the main thread.
						val isSuccess =
							MiscUtils.openUrl(appContext, parsedLink)

						MainThreadRunner.post {
							arg2?.execute(
								isSuccess
							)
						}
					}
					return
				}

				// With the rcp flag, the original link is rebuilt with every query parameter
				// except bmcp, keeping repeated values in order, and an unparseable link is kept
				// as is. Example: ?a=1&bmcp=lraw_rcp&a=2 becomes ?a=1&a=2.
				val linkWithCleanQuery = if (needRemoveQueryParams) {
					val uri = UriUtils.parseOrNull(link)
					if (uri != null) {
						val excludeQuery = setOf("bmcp")
						val builder = uri.buildUpon().clearQuery()

						for (key in uri.queryParameterNames) {
							if (!excludeQuery.contains(key)) {
								for (query in uri.getQueryParameters(key)) {
									builder.appendQueryParameter(key, query)
								}
							}
						}

						val cleanUri = builder.build()
						cleanUri.toString()
					} else link
				} else link

				val uri = UriUtils.parseOrNull(linkWithCleanQuery)
				if (uri == null) {
					arg2?.execute(false)
					return
				}

				runCatching {
					Intent(Intent.ACTION_VIEW, uri).apply {
						// FLAG_ACTIVITY_NEW_TASK is set because the Context in secondArg need not
						// be an Activity.
						flags = Intent.FLAG_ACTIVITY_NEW_TASK
						arg0.startActivity(this)
					}
					arg2?.execute(true)
				}.let {
					// A failure in startActivity reports false instead of true, and the exception
					// itself is discarded.
					if (it.exceptionOrNull() != null) arg2?.execute(false)
				}
			}
		}
	}

}

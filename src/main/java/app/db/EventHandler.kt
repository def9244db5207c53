/*
 * Runs one of many callback bodies chosen by kind, reading its inputs from the captured primary
 * and secondary values and the single argument passed to invoke. Some kinds work on a
 * SqlConnection: they insert rows through an EntityAdapter or read and update gsd_setting_data.
 * Others forward ad, layout, header, dispatcher or lock events to listeners, state holders and
 * helpers. Each branch casts its inputs to the types it expects, so pairing a kind with values of
 * other types fails with ClassCastException at invoke time.
 */
package app.db

import app.valvabex.AdEventRelay
import app.valvabex.ConfigItem
import android.content.Context
import android.view.View
import client.ClientCore
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hf
import com.inmobi.media.Jc
import com.inmobi.media.gi_2
import com.inmobi.media.lk_2
import com.inmobi.media.xa_2
import com.moloco.sdk.internal.publisher.g_2
import com.moloco.sdk.internal.publisher.h_2
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.p_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u_2
import content.OutgoingBody
import dispatch.HandlerDispatcher
import events.ClientEvents
import geometry.Offsets
import http.HeaderSet
import http.HeaderSetBuilder
import layout.Coordinates
import node.CoordinatorNode
import pay.PayDataDao
import pay.PayDataRow
import persistence.EntityAdapter
import positioning.LayoutPositions
import database.SqlConnection
import state.MutableValue
import sync.Lock
import sync.LockWaiter
import units.PixelConverter
import util.AppLog

/**
 * Function whose body is picked by [kind], applied to the captured [primary] and [secondary] values.
 */
class EventHandler(val kind: Int, val primary: Any?, val secondary: Any?) :
    (Any?) -> Any? {
    /**
     * Builds the kind 3 lookup, storing the setting key as primary and the relay as secondary, the
     * reverse of the argument order.
     */
    constructor(relay: AdEventRelay, name: String) : this(3, name, relay)

    /**
     * Kinds not listed, such as 0 or 1, fall through to the final lock-release branch.
     */
    override fun invoke(db: Any?): Any? {
        when (kind) {
            2 -> {
                val relay = primary as AdEventRelay
                (relay.handler as EntityAdapter).insert(db as SqlConnection, secondary as ConfigItem)

                return null
            }
            3 -> {
                val self = secondary as AdEventRelay
                val name = primary as String?
                db as SqlConnection
                // Reads one setting by key; a null key is bound as SQL NULL and then matches no
                // row, so the result is null.
                val stmt = db.prepare("SELECT * FROM gsd_setting_data WHERE mKey = ?")
                try {
                    if (name == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, name)
                    }
                    val idCol = AppLog.getColumnIndex(stmt, "id")
                    val mKeyCol = AppLog.getColumnIndex(stmt, "mKey")
                    val typeCol = AppLog.getColumnIndex(stmt, "type")
                    val vBoolCol = AppLog.getColumnIndex(stmt, "value_bool")
                    val vIntCol = AppLog.getColumnIndex(stmt, "value_int")
                    val vStringCol = AppLog.getColumnIndex(stmt, "value_string")
                    val vDoubleCol = AppLog.getColumnIndex(stmt, "value_double")

                    val item = if (stmt.step()) {
                        ConfigItem().apply {
                            id = stmt.getLong(idCol).toInt()
                            mKey = if (stmt.isNull(mKeyCol)) null else stmt.getText(mKeyCol)
                            // The stored type name maps to a number: null gives 0, BOOLEAN 1,
                            // INTEGER 2, STRING 3, DOUBLE 4, and any other text throws
                            // IllegalArgumentException, with the statement still closed by the
                            // finally block.
                            type = if (stmt.isNull(typeCol)) 0 else when (val it = stmt.getText(typeCol)) {
                                "BOOLEAN" -> 1
                                "INTEGER" -> 2
                                "STRING" -> 3
                                "DOUBLE" -> 4
                                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $it")
                            }
                            // Booleans are stored as integers, so any nonzero value such as 2
                            // reads as true; a NULL column stays null rather than false.
                            valueBool = if (stmt.isNull(vBoolCol)) null else stmt.getLong(vBoolCol).toInt() != 0
                            valueInt =
                                if (stmt.isNull(vIntCol)) null else stmt.getLong(vIntCol)
                                    .toInt()
                            valueString = if (stmt.isNull(vStringCol)) null else stmt.getText(vStringCol)
                            valueDouble = if (stmt.isNull(vDoubleCol)) null else stmt.getDouble(vDoubleCol)
                        }
                    } else {
                        null
                    }
                    return item as Any?
                } finally {
                    stmt.close()
                }
            }

            4 -> {
                val value = primary as String?
                val key = secondary as String?
                db as SqlConnection
                // Only value_string is changed; the type and other value columns of the row keep
                // what they held, and a null key updates no row.
                val stmt = db.prepare("UPDATE gsd_setting_data SET value_string = ? WHERE mKey = ?")
                try {
                    if (value == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, value)
                    }
                    if (key == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, key)
                    }
                    // The result of step is not examined, so the branch returns null whether or
                    // not a row changed.
                    stmt.step()
                } finally {
                    stmt.close()
                }

                return null
            }

            5 -> {
                ((primary as PayDataDao).sink as EntityAdapter).insert(db as SqlConnection, secondary as PayDataRow)
                return null
            }

            // Kinds 6 to 8 all call Jc.a with the same receiver and native object, the overload
            // being chosen by the type of secondary.
            6 -> return Jc.a(
                primary as Jc,
                secondary as AdMetaInfo,
                db as InMobiNative
            )

            7 -> return Jc.a(
                primary as Jc,
                secondary as lk_2,
                db as InMobiNative
            )

            8 -> return Jc.a(
                primary as Jc,
                secondary as InMobiAdRequestStatus,
                db as InMobiNative
            )

            9 -> return xa_2.a(primary as xa_2, secondary as Hf, db as gi_2)
            10 -> {
                val listener = primary as h_2
                secondary as g_2
                // The argument has to be a Boolean for the cast to pass, though its value is not
                // used afterwards.
                db as Boolean

                listener.onRewardedVideoCompleted(createAdInfo(secondary.c))
                return Unit
            }

            11 -> {
                val n0 = primary as n0_2
                val listener = secondary as u_2?
                db as e_2

                val wrapper =
                    n0.i

                // Each event value has one effect: e, a and c set n0.i to true; g, h and b call
                // listener.a with true, no argument and false; b_2.a calls listener.b; a d_2
                // passes its a field; f and d do nothing. Listener calls are skipped when the
                // listener is null, and any other value throws NoWhenBranchMatchedException.
                when {
                    db == c_2.e -> wrapper.setValue(true)
                    db == c_2.a -> wrapper.setValue(true)
                    db == c_2.c -> wrapper.setValue(true)
                    db == c_2.g -> listener?.a(true)
                    db == c_2.h -> listener?.a()
                    db == c_2.b -> listener?.a(false)
                    db == b_2.a -> listener?.b()
                    db is d_2 -> listener?.a(db.a)
                    db == c_2.f || db == c_2.d -> Unit

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            12 -> {
                val action = primary as () -> Any?
                val supplier = secondary as p_2?
                db as String
                // The action always runs before the supplier receives the string, and runs even
                // when the supplier is null.
                action.invoke()
                supplier?.a(db)
                return Unit
            }

            13 -> {
                db as Coordinates
                val newDifference = primary as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val onDifferenceChanged = secondary as ((Any?) -> Any?)


                val minAnchor = newDifference!!.a
                // The size part of the rebuilt value comes from the node's x and y layout
                // position, each converted through PixelConverter.
                val minWidth = PixelConverter.convert(Offsets.x(LayoutPositions.positionOf(db)).toInt())
                val minHeight = PixelConverter.convert(Offsets.y(LayoutPositions.positionOf(db)).toInt())
                val minSize = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(minWidth, minHeight)
                // packedSize holds two 32-bit halves: the low half becomes top and the high half
                // left; for packedSize (5L shl 32) or 7L, left is converted from 5 and top from 7.
                val top = PixelConverter.convert((((db as CoordinatorNode).packedSize and 0xffffffffL).toInt()))
                val left = PixelConverter.convert((((db as CoordinatorNode).packedSize shr 32).toInt()))
                val minPosition = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2(left, top)
                val latestDifference =
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2(minAnchor, minSize, minPosition)

                // The callback fires only when both converted coordinates are positive and the
                // rebuilt value differs from the captured one, so an unchanged value or a node at
                // a zero coordinate causes no call.
                if (top > 0.0f && left > 0.0f && latestDifference != newDifference

                ) {
                    onDifferenceChanged.invoke(latestDifference)
                }
                return Unit
            }

            14 -> {
                val lambda = primary as ((Any?) -> Any?)
                val state = secondary as MutableValue
                db as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                // The state is updated before the lambda runs, so the lambda sees the new value if
                // it reads the state.
                state?.setValue(db)
                lambda?.invoke(db)
                return Unit
            }

            15 -> {
                return (primary as (Any?, Any?) -> Any?).invoke(
                    db as Context,
                    secondary as a
                ) as View
            }

            16 -> {
                primary as g0_2
                return g0_2.a(db as List<*>, secondary as com.moloco.sdk.common_adapter_internal.a)
            }

            17 -> {
                val first = primary as ((Any?) -> Any?)?
                val second = secondary as ((Any?) -> Any?)

                // Both callbacks get the same argument, the optional first one before second.
                if (first != null) {
                    first.invoke(db)
                }
                second.invoke(db)
                return Unit
            }

            18 -> {
                val this0 = primary as ClientCore
                db as Throwable?
                if (db != null) {
                    // Raised only for a non-null throwable; completion without an error raises
                    // nothing.
                    this0.monitor.raise(ClientEvents.failure)

                }
                return Unit
            }

            19 -> {
                val url = primary as HeaderSet
                val body = secondary as OutgoingBody
                val builder = db as HeaderSetBuilder

                // The primary header set is appended before the body's headers, so the builder
                // holds both in that order.
                builder.appendAll(url)
                builder.appendAll(body.getHeaders())
                return Unit
            }

            20 -> {
                // The pending runnable is removed from the handler whether the throwable is null
                // or not.
                val this0 = primary as HandlerDispatcher

                secondary as Runnable
                db as Throwable?

                this0.handler.removeCallbacks(secondary)
                return Unit
            }
            else -> {
                val core = primary as Lock
                val self = secondary as LockWaiter
                // The lock is released for the waiter's owner regardless of whether a throwable
                // was passed.
                db as Throwable?

                core.release(self.owner)
                return Unit
            }
        }
    }
}

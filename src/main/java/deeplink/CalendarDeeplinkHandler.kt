/*
 * Handles calendar: URIs by reading an event described in JSON from the eventJson query parameter,
 * turning it into a calendar insert Intent and launching it through a chooser. CalendarEventParser
 * produces the CalendarEvent, and optional fields become Intent extras only when present. The
 * callback receives false on a parse or launch failure and true once the chooser starts.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

import clickpoint.LogLevel
import clickpoint.Logger

import common.CompletionCallback

import core.Callbacks

import errors.ErrorReporter

import mraid.CalendarEvent
import mraid.CalendarEventParser
import mraid.MraidLog

import parser.MraidFeatureParser

import ui.icons.LaunchHelper

public class CalendarDeeplinkHandler(
    public val eventParser: MraidFeatureParser,
    public val logger: LaunchHelper
) : DeeplinkProcessor {
    /**
     * Exact, case-sensitive scheme match, so CALENDAR: is not handled.
     */
    override fun canHandle(uri: Uri) = "calendar" == uri.scheme

    override fun processUrl(context: Context, uri: Uri, callback: CompletionCallback) {
        // The parameter is percent-decoded before parsing; any exception from reading or parsing
        // is logged and treated as no event.
        val mraidCalendarEvent: CalendarEvent? = try {
            val eventJson = uri.getQueryParameter("eventJson")
            CalendarEventParser.parse(Uri.decode(eventJson))
        } catch (e: Exception) {
            MraidLog.e("MraidNativeFeatureUrlParser", e)
            null
        }
        if (mraidCalendarEvent == null) {
            Logger.instance.log(
                LogLevel.error,
                "MraidCalendarDeeplinkProcessor",
                "processUrl (mraidCalendarEvent is null)"
            )
            Callbacks.deliver(callback, false)
            return
        }

        val appContext = context.applicationContext
        val calendarEventIntent: Intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, mraidCalendarEvent.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.start.time)
        mraidCalendarEvent.end?.let {
            calendarEventIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time)
        }
        mraidCalendarEvent.description?.let {
            calendarEventIntent.putExtra(CalendarContract.Events.DESCRIPTION, it)
        }
        mraidCalendarEvent.location?.let {
            calendarEventIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
        }
        // Only "confirmed" and "cancelled" map to their own statuses; any other string, such as
        // "tentative" or a typo, becomes STATUS_TENTATIVE. Transparency below follows the same
        // rule with AVAILABILITY_TENTATIVE.
        mraidCalendarEvent.status?.let {
            calendarEventIntent.putExtra(
                CalendarContract.Events.STATUS,
                when (it) {
                    "confirmed" -> CalendarContract.Events.STATUS_CONFIRMED
                    "cancelled" -> CalendarContract.Events.STATUS_CANCELED
                    else -> CalendarContract.Events.STATUS_TENTATIVE
                })
        }
        mraidCalendarEvent.transparency?.let {
            calendarEventIntent.putExtra(
                CalendarContract.Events.AVAILABILITY,
                when (it) {
                    "transparent" -> CalendarContract.Events.AVAILABILITY_FREE
                    "opaque" -> CalendarContract.Events.AVAILABILITY_BUSY
                    else -> CalendarContract.Events.AVAILABILITY_TENTATIVE
                })
        }
        mraidCalendarEvent.recurrence?.let {
            calendarEventIntent.putExtra(CalendarContract.Events.RRULE, it)
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser starts from the application
        // context, not from an Activity. A true result means only that the chooser launched, not
        // that the event was saved.
        val createChooser = Intent.createChooser(calendarEventIntent, "")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            appContext.startActivity(createChooser)
            Callbacks.deliver(callback, true)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            Callbacks.deliver(callback, false)
        }
    }
}

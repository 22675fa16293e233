/*
 * Date and time helpers for event screens, built on date4j DateTime. Event timestamps arrive as
 * UTC text; parseEventDateTime drops the trailing Z and shifts the time into the AppSession time
 * zone. A session's start comes from the event start, plus the agenda's day index, plus an HHmm
 * start time. Range text comes from one of two sources. The first is a localized template whose
 * {{startDate [..]}} and {{endDate [..]}} placeholders the four lazy regexes pick apart. The
 * second is the fixed formatDateRange layout, used as the fallback. The functions at the end
 * forward to these under other names.
 */
package com.zoho.backstage.util

import android.text.format.DateUtils
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.theme.getMessage
import hirondelle.date4j.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each regex is built on first use. The plain regexes capture only the inner pattern, and the Full
 * ones capture the whole placeholder to replace.
 */
private val startDateRegex by lazy { StartDateRegexInit.createStartDateRegex() }
private val endDateRegex by lazy { EndDateRegexInit.createEndDateRegex() }
private val startDateFullRegex by lazy { StartDateFullRegexInit.createStartDateFullRegex() }
private val endDateFullRegex by lazy { EndDateFullRegexInit.createEndDateFullRegex() }

val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * time is HHmm text: for "0930" this gives 9, and parseMinute takes the remaining "30" as 30.
 */
fun parseHour(time: String): Int {
    return time.substring(0, 2).toInt()
}

fun parseMinute(time: String): Int {
    return time.substring(2).toInt()
}

fun DateTime.formatMonth(language: String? = null): String {
    return format("MMM", if (language != null) Locale(language) else UrlConfig.getLocale())
}

fun DateTime.formatWeekdayFull(): String {
    return format("WWWW", UrlConfig.getLocale())
}

fun DateTime.formatWeekdayShort(): String {
    return format("WWW", UrlConfig.getLocale())
}

fun DateTime.formatTime(language: String? = null): String {
    return format("hh12:mm a", if (language != null) Locale(language) else UrlConfig.getLocale())
}

fun String.parseDate() : Date? {
    return try {
        // Reads millisecond UTC text ending in a literal Z; any failure is logged as non-fatal and
        // yields null.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UrlConfig.getLocale()).apply { timeZone = utcTimeZone }.parse(this)
    }catch (e:Exception){
        Analytics.logNonFatal(e)
        null
    }
}

/**
 * Uses date4j tokens (YYYY, hh, fff), and the zero-padded output sorts correctly as text, as the
 * comparator built from it expects.
 */
fun currentUtcTimestamp(): String {
    return DateTime.now(utcTimeZone).format("YYYY-MM-DDThh:mm:ss.fffZ", Locale.getDefault())
}

/**
 * Shows the start's month and day, then only the end day when just the days differ, the end's
 * month and day when the months differ, and both years when the years differ. The year is always
 * appended once at the end, and a single day prints as month, day and year.
 */
fun formatDateRange(startDate:DateTime, endDate: DateTime,language:String? = null) : String{

    var dateRange = startDate.formatMonth(language)+" "+startDate.day
    if(startDate.year != endDate.year || startDate.month != endDate.month) {
        if (startDate.year != endDate.year) {
            dateRange += ", " + startDate.year + " - " + endDate.formatMonth(language) + " " + endDate.day + ", " + endDate.year
        } else {
            dateRange += " - " + endDate.formatMonth(language) + " " + endDate.day + ", " + startDate.year
        }
    }else{
        if(startDate.day != endDate.day) {
            dateRange += " - " + endDate.day
        }
        dateRange += ", " + startDate.year
    }
    return dateRange
}

fun formatLocalizedDateRange(startDate: DateTime, endDate: DateTime): String {
    val format = when {
        startDate.isSameDayAs(endDate) -> {
            "format.datetime.same.day"
        }

        startDate.month == endDate.month && startDate.year == endDate.year -> {
            "format.datetime.different.days.same.month.same.year"

        }

        startDate.year == endDate.year -> {
            "format.datetime.different.days.different.month.same.year"
        }

        else -> {
            "format.datetime.different.days.different.month.different.year"
        }
    }

    // When there is no template for this case, the fixed layout is used.
    val msg = getMessage(format) ?: return formatDateRange(startDate, endDate)

    // Group 1 is the date4j pattern inside the brackets, and an absent placeholder leaves its
    // pattern null.
    val startPattern = startDateRegex.matchEntire(msg)?.groupValues?.get(1)
    val endPattern = endDateRegex.matchEntire(msg)?.groupValues?.get(1)

    if (startPattern == null && endPattern == null) return formatDateRange(startDate, endDate)

    // Any exception while formatting leaves that date null instead of failing the whole text.
    val formattedStartDate = try {
        startDate.format(startPattern, UrlConfig.getLocale())
    } catch (e: Exception) {
        null
    }
    val formattedEndDate = try {
        endDate.format(endPattern, UrlConfig.getLocale())
    } catch (e: Exception) {
        null
    }

    // Falls back to the fixed layout only when neither date could be formatted.
    if (formattedStartDate == null && formattedEndDate == null) return formatDateRange(startDate, endDate)

    val startFullPattern = startDateFullRegex.matchEntire(msg)?.groupValues?.get(1)
    val endFullPattern = endDateFullRegex.matchEntire(msg)?.groupValues?.get(1)

    // Each whole placeholder is replaced by its formatted date, or removed when that date is null.
    // A null placeholder turns into an empty-for-empty replace, which leaves the text unchanged.
    return msg.replace(startFullPattern ?: "", formattedStartDate ?: "")
        .replace(endFullPattern ?: "", formattedEndDate ?: "")

}

/**
 * Index 0 is the event's start day in the session zone, and index n adds n days while keeping the
 * start's time of day.
 */
fun dateForAgendaIndex(agendaIndex: Int): DateTime {
    return EventDetails.getInstance().event!!.startDate
        .parseEventDateTime()
        .plusDays(agendaIndex)
}

// 1: before the start, 0: before the end, 2: at or after the end
fun dateRangeStatus(startDate: DateTime, endDate: DateTime, curDate:DateTime): Int{
    // A range ending exactly at curDate counts as 2, and one starting exactly at curDate counts as
    // 0.
    if(curDate < startDate) {
        return 1
    }else if(curDate < endDate){
        return 0
    }else{
        return 2
    }
}

fun sessionInterval(session: Session): Array<DateTime>{
    val start = sessionStart(session)
    // The end is the start plus duration minutes, spilling over into the next day if needed.
    return arrayOf(start, start.addMinutes(session.duration))
}

fun sessionStart(session: Session): DateTime {
    val startDate = EventDetails.getInstance().event!!.startDate.parseEventDateTime()
    // Truncating to DAY drops the event start's clock time, so day index 1 with "1415" gives the
    // day after the start, at 14:15.
    val date = startDate.plusDays(session.agenda.index)
        .truncate(DateTime.Unit.DAY)

    return date.addHours(parseHour(session.startTime))
        .addMinutes(parseMinute(session.startTime))
}

fun DateTime.addHours(hours: Int): DateTime {
    return this.plus(0, 0, 0, hours, 0, 0, 0, DateTime.DayOverflow.Spillover)
}

fun DateTime.addMinutes(minutes: Int): DateTime {
    return this.plus(0, 0, 0, 0, minutes, 0, 0, DateTime.DayOverflow.Spillover)
}

fun String.parseEventDateTime(timeZone: TimeZone? = null): DateTime {
    // The Z is removed before parsing, so the text is read as a UTC wall time and then shifted
    // into timeZone, or into the AppSession zone when timeZone is null.
    val dateTime = this.removeSuffix("Z")
    return DateTime(dateTime).changeTimeZone(utcTimeZone, timeZone ?: AppSession.getInstance().timeZone)
}

fun DateTime.toEpochMillis(timeZone: TimeZone = AppSession.getInstance().timeZone): Long {
    return getMilliseconds(timeZone)
}

fun currentEventDateTime(): DateTime {
    return DateTime.now(AppSession.getInstance().timeZone)
}

fun DateTime.rollBackIfFuture(): DateTime {
    // Now is cut to whole seconds. Times before it are returned unchanged, and any time at or
    // after it moves back one second.
    return if (this < currentEventDateTime().truncate(DateTime.Unit.SECOND))
        this
    else {
        this
            .minus(0, 0, 0, 0, 0, 1, 0, DateTime.DayOverflow.Spillover)
    }
}

fun getRelativeTimeString(relativeTime: DateTime, timezone: TimeZone):CharSequence {
    val currentLocale: Locale = UrlConfig.getLocale()
    val defaultLocale: Locale = Locale.getDefault()

    // Sets the process default locale to UrlConfig's locale for the DateUtils call, then restores
    // it.
    Locale.setDefault(currentLocale)
    val now = currentEventDateTime().getMilliseconds(timezone)
    val then = relativeTime.getMilliseconds(timezone)

    // Both instants are read in the same zone, so the span is their real difference at second
    // granularity.
    val relTime = DateUtils.getRelativeTimeSpanString(then,now,DateUtils.SECOND_IN_MILLIS)
    Locale.setDefault(defaultLocale)
    return relTime

}

/* The same conversions in the plain form some screens call them. */

@JvmName("parseEventDateTimeOf")
fun parseEventDateTime(dateTime: String, timeZone: TimeZone? = null): DateTime = dateTime.parseEventDateTime(timeZone)

/**
 * Java callers see this as toEpochMillisOf, and it always uses the AppSession zone.
 */
@JvmName("toEpochMillisOf")
fun toEpochMillis(dateTime: DateTime): Long = dateTime.toEpochMillis()

@JvmName("formatTimeOf")
fun formatTime(dateTime: DateTime, language: String? = null): String = dateTime.formatTime(language)

/* The same values under the names the session screens give them. */

fun currentDateTime(): DateTime = currentEventDateTime()

/**
 * Returns the same 1, 0 and 2 codes as dateRangeStatus.
 */
fun getSessionLifeCycleState(startDate: DateTime, endDate: DateTime, curDate: DateTime): Int = dateRangeStatus(startDate, endDate, curDate)

fun getSessionDateTimes(session: Session): Array<DateTime> = sessionInterval(session)

@JvmName("utcTimeZoneOf")
fun getUtcTimeZone(): TimeZone = utcTimeZone

fun String.toDateTime(): DateTime = parseEventDateTime()

/** This event date-time (UTC text) as epoch milliseconds. */
fun String.toEpochLocal(): Long = parseEventDateTime().toEpochMillis()

/** The time of day of these epoch milliseconds in the given zone. */
fun Long.formatTime(timeZone: TimeZone): String = DateTime.forInstant(this, timeZone).formatTime()

/*
 * Formats millisecond timestamps and ISO-style date strings for display, and maps weekday numbers
 * to names. Every method taking Long? dereferences it with !!, so a null timestamp throws
 * NullPointerException. The SimpleDateFormat methods use the default locale and time zone; the
 * DateUtils methods take their formatting from the passed context.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateHelper {

    private val datePattern = "dd/MM/yyyy"

    fun formatDate(timestamp: Long?): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat(datePattern)
        val date = Date(timestamp!!)
        return sdf.format(date)
    }

    fun formatDateTime(context: Context, timestamp: Long?): String {
        return DateUtils.formatDateTime(
            context,
            timestamp!!,
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
        )
    }

    fun formatTime(timestamp: Long?): String {
        // HH is the 24-hour field, so an afternoon time prints as 13:05 rather than 1:05.
        val format = SimpleDateFormat("HH:mm")
        return format.format(Date(timestamp!!))
    }

    fun formatIsoDate(timestamp: Long?): String {
        return DateFormat.format("yyyy-MM-dd", timestamp!!).toString()
    }

    fun formatLongDate(context: Context, date: Date): String =
        DateFormat.getLongDateFormat(context).format(date)

    /**
     * Only FORMAT_SHOW_TIME is passed here, unlike formatDateTime, which also sets
     * FORMAT_SHOW_DATE and FORMAT_ABBREV_MONTH.
     */
    fun formatDateOnly(context: Context, timestamp: Long?): String {
        return DateUtils.formatDateTime(
            context,
            timestamp!!,
            DateUtils.FORMAT_SHOW_TIME
        )
    }

    fun formatCalendarDate(calendar: Calendar): String {
        return formatIsoDate(calendar.timeInMillis)
    }

    fun reformatIsoDate(date: String?): String? {
        if (date == null) {
            return null
        }
        // Trailing empty pieces are dropped, so "1-2-3T" yields one part and is returned
        // unchanged.
        val split = date.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size == 2) {
            val dateParts = split[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (dateParts.size == 3) {
                // Date parts are reversed into day/month/year order, so "1-2-3T4" becomes "3/2/1";
                // input without exactly one T, or without three dash parts, is returned as given.
                return dateParts[2] + "/" + dateParts[1] + "/" + dateParts[0]
            }
        }
        return date
    }

    @JvmStatic
    fun weekdayName(weekDay: Int): String {
        // Values 1 to 6 map to the first six names; every other value, including 0 or 8, falls to
        // the else name.
        return when (weekDay) {
            1 -> "domingo"
            2 -> "segunda-feira"
            3 -> "terça-feira"
            4 -> "quarta-feira"
            5 -> "quinta-feira"
            6 -> "sexta-feira"
            else -> "sábado"
        }
    }
}

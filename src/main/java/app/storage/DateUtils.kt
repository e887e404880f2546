/*
 * Formats and parses dates with SimpleDateFormat, creating a new formatter on every call. today
 * truncates the current time by formatting it with the date-only pattern and parsing the result
 * back. parseDate falls back to today when parsing fails for any reason.
 */
package app.storage

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    private val dateFormat: String = "yyyy-MM-dd"
    private var dateTimeFormat: String = "yyyy-MM-dd HH:mm:ss"
    private var dateTimeMinuteFormat: String = "yyyy-MM-dd HH:mm"

    /**
     * @param formatStyle 如："yyyy-MM-dd"或者"yyyy-MM-dd HH:mm:ss"或者"yyyy/MM/dd"等格式
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimestamp(timestamp: Long, formatStyle: String): String {
        // Uses the device's default time zone. For example, timestamp 0 with "yyyy-MM-dd HH:mm:ss"
        // gives "1970-01-01 08:00:00" in a UTC+8 zone.
        val format = SimpleDateFormat(formatStyle)
        return format.format(Date(timestamp))
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, formatStyle: String): String {
        // A null date yields an empty string instead of throwing.
        return if (date != null) {
            val sdf = SimpleDateFormat(formatStyle)
            sdf.format(date)
        } else ""
    }

    /**
     * 按格式解析日期字符串，解析失败时返回今天的日期
     */
    fun parseDate(formatStyle: String, formatStr: String): Date {
        // Parsing uses Locale.CHINA, while the other methods use the default locale.
        val simdf = SimpleDateFormat(formatStyle, Locale.CHINA)
        var dt: Date
        try {
            dt = Date()
            dt.time = simdf.parse(formatStr).time
        } catch (e: Exception) {
            // 发生异常，初始化日期数据为当前系统日期
            println(e.message)
            // Any exception ends up here, including unparseable text and an invalid pattern. The
            // fallback is midnight of the current day, not the current time.
            dt = DateUtils.today
        }
        return dt
    }

    @SuppressLint("SimpleDateFormat")
    fun normalizeDate(formatStyle: String, date: Date?): Date {
        var indate = date
        if (indate != null) {
            val format = SimpleDateFormat(formatStyle)
            // Formatting and then parsing drops every field the pattern lacks. With "yyyy-MM-dd",
            // an afternoon time becomes midnight of that same local day.
            val s = format.format(indate)
            try {
                indate = format.parse(s)
                return indate
            } catch (e: java.text.ParseException) {
                e.printStackTrace()
                return Date()
            }
        }
        // A null input yields the current time, without truncation.
        return Date()
    }

    /**
     * Get the date format.
     */
    fun getDateFormat(): String {
        return dateFormat
    }

    /**
     * Get the date time format.
     */
    fun getDateTimeFormat(): String {
        return dateTimeFormat
    }

    /**
     * Get Date,current time.
     */
    val now: Date
        get() {
            return Date(Date().time)
        }

    /**
     * Get Date,clean the time.
     */
    val today: Date
        get() {
            val now = now
            // Midnight of the current local day, produced by the date-only round trip.
            return normalizeDate(dateFormat, now)
        }

    @SuppressLint("SimpleDateFormat")
    fun getTodayString(): String {
        // Gives today's date-only string. RedPacketCache compares these strings for its same-day
        // checks.
        val format = SimpleDateFormat(dateFormat)
        return format.format(Date(System.currentTimeMillis()))
    }
}

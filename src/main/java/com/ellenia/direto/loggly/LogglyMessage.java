/*
 * One buffered log record. The constructor stamps the current time as text and keeps the priority,
 * the message and the stack trace.
 */
package com.ellenia.direto.loggly;

import com.cookpad.puree.PureeLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LogglyMessage implements PureeLog {
    /**
     * The pattern has second precision and no zone, so times come out in the device's default time
     * zone.
     */
    public static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // Puree writes the record with Gson, one JSON key per field.
    public final String timestamp;
    public final int priority;
    public final String message;
    public final String stackTrace;

    public LogglyMessage(int priority, String message, String stackTrace) {
        Calendar calendar = Calendar.getInstance();
        this.timestamp = LogglyMessage.timestampFormat.format(calendar.getTime());
        this.priority = priority;
        this.message = message;
        this.stackTrace = stackTrace;
    }

}

package com.ellenia.direto.loggly;

import com.cookpad.puree.PureeLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Record type for which BufferedLogglyTree registers its Loggly output in Puree's config.
 */
public class LogglyMessage implements PureeLog {
    public static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public LogglyMessage(int priority, String message, String stackTrace) {
        Calendar calendar = Calendar.getInstance();
        LogglyMessage.timestampFormat.format(calendar.getTime());
    }

}

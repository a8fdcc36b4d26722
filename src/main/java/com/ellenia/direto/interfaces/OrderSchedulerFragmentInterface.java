/*
 * A single callback; the one Calendar value carries both the picked date and the picked time.
 */
package com.ellenia.direto.interfaces;

import java.util.Calendar;

/**
 * A parent of ScheduleOrderFragment: it receives the date and time the user picked.
 */
public interface OrderSchedulerFragmentInterface {
    void setScheduledTime(Calendar scheduledTime);
}

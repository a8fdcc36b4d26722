/*
 * Exposes a scheduling day through abstract getters. date and availableHours are read from the
 * fields of $AutoValue_AvailableDay by casting this, so every instance must be that class or a
 * subclass of it.
 */
package com.ellenia.direto.model;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

/**
 * A day offered for scheduling; date and available hours are read from the AutoValue
 * implementation class.
 */
@AutoValue
public abstract class AvailableDay {
    public abstract int getWeekdayId();
    public abstract int getDay();
    public abstract int getMonthId();
    public abstract int getYear();
    public abstract boolean isToday();

    public Date date() {
        return (($AutoValue_AvailableDay) this).date;
    }

    /**
     * Forwards to date(), giving the same value under a getter-style name.
     */
    public Date getDate() {
        return date();
    }

    public List<String> availableHours() {
        return (($AutoValue_AvailableDay) this).availableHours;
    }
}

/*
 * Shows one row per business day: the weekday, a highlighted background when the place is open
 * now, and up to two shift texts. Each row is read straight from the fields of
 * $$AutoValue_BusinessHour and $$AutoValue_BusinessHourShift. A shift whose start and end texts
 * match is shown as full time, and any other shift as a range.
 */
package com.ellenia.direto.adapters;

import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.holders.BusinessHourViewHolder;
import com.ellenia.direto.model.$$AutoValue_BusinessHour;
import com.ellenia.direto.model.$$AutoValue_BusinessHourShift;
import com.ellenia.direto.model.BusinessHour;

import java.util.List;

public final class BusinessHoursAdapter extends RecyclerView.Adapter {

    /**
     * Holds the same list instance the caller passed, so changes to it show only after a notify
     * call.
     */
    public final List<BusinessHour> hours;

    public BusinessHoursAdapter(List<? extends BusinessHour> hours) {
        this.hours = (List<BusinessHour>) hours;
    }

    @Override public int getItemCount() {
        return hours.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BusinessHourViewHolder viewHolder = (BusinessHourViewHolder) holder;
        final Object item = hours.get(position);
        final Context context = viewHolder.itemView.getContext();
        // The cast throws if an item is any other BusinessHour subclass.
        final $$AutoValue_BusinessHour hour = ($$AutoValue_BusinessHour) item;

        if (hour.isOpenNow) {
            viewHolder.itemView.setBackgroundDrawable(
                    AppCompatResources.getDrawable(context, R.color.default_background_color));
        } else {
            // Null clears a highlight left on a recycled row.
            viewHolder.itemView.setBackgroundDrawable(null);
        }

        viewHolder.weekdayView.setText(hour.shortWeekday);

        // A closed day comes with has_shift "0" and no shift, and shows none. Otherwise equal
        // start and end text is shown as full time, not as a range.
        if ("0".equals(hour.hasShift)) {
            viewHolder.firstShiftView.setText("");
        } else if ((($$AutoValue_BusinessHourShift) hour.shifts.get(0)).startPretty
                .equals((($$AutoValue_BusinessHourShift) hour.shifts.get(0)).endPretty)) {
            viewHolder.firstShiftView.setText(context.getString(R.string.business_hour_full_time));
        } else {
            // Example: start 11:00 and end 15:00 fill the two arguments of business_hour_shift,
            // while 11:00 and 11:00 would have taken the full-time branch.
            viewHolder.firstShiftView.setText(context.getString(R.string.business_hour_shift,
                    (($$AutoValue_BusinessHourShift) hour.shifts.get(0)).startPretty,
                    (($$AutoValue_BusinessHourShift) hour.shifts.get(0)).endPretty
            ));
        }

        // has2ndShift needs a second entry in shifts, just as any hasShift other than "0" needs a
        // first one; the same full-time rule applies.
        if (hour.has2ndShift) {
            if ((($$AutoValue_BusinessHourShift) hour.shifts.get(1)).startPretty
                    .equals((($$AutoValue_BusinessHourShift) hour.shifts.get(1)).endPretty)) {
                viewHolder.secondShiftView.setText(
                        context.getString(R.string.business_hour_full_time));
            } else {
                viewHolder.secondShiftView.setText(context.getString(R.string.business_hour_shift,
                        (($$AutoValue_BusinessHourShift) hour.shifts.get(1)).startPretty,
                        (($$AutoValue_BusinessHourShift) hour.shifts.get(1)).endPretty));
            }
        } else {
            // Cleared so a recycled row does not keep the previous day's second shift.
            viewHolder.secondShiftView.setText("");
        }
    }

    /**
     * Every row uses business_hour_item, so viewType is ignored.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_hour_item, parent, false);
        return new BusinessHourViewHolder(view);
    }
}

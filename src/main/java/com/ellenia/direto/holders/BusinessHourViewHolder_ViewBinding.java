package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class BusinessHourViewHolder_ViewBinding implements Unbinder {
  /**
   * Wires the three fields from the weekday, firstShift and secondShift ids under source, the
   * row's root view.
   */
  public BusinessHourViewHolder_ViewBinding(BusinessHourViewHolder target, View source) {
    target.weekdayView = Utils.c(source, R.id.weekday, "field 'weekdayView'", TextView.class);
    target.firstShiftView = Utils.c(source, R.id.firstShift, "field 'firstShiftView'", TextView.class);
    target.secondShiftView = Utils.c(source, R.id.secondShift, "field 'secondShiftView'", TextView.class);
  }
}

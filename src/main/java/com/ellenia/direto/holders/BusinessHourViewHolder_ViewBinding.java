/*
 * Connects a BusinessHourViewHolder's three text fields to the weekday, first-shift and
 * second-shift views of its row, and clears them again on unbind.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.atilioSushiPrime0.R;

public class BusinessHourViewHolder_ViewBinding implements Unbinder {
  private BusinessHourViewHolder target;

  public BusinessHourViewHolder_ViewBinding(BusinessHourViewHolder target, View source) {
    this.target = target;
    // The lookups are optional, so a field is left null when the row layout has no view with that
    // id.
    target.weekdayView = Utils.findOptionalViewAsType(source, R.id.weekday, "field 'weekdayView'", TextView.class);
    target.firstShiftView = Utils.findOptionalViewAsType(source, R.id.firstShift, "field 'firstShiftView'", TextView.class);
    target.secondShiftView = Utils.findOptionalViewAsType(source, R.id.secondShift, "field 'secondShiftView'", TextView.class);
  }

  @Override public void unbind() {
    BusinessHourViewHolder target = this.target;
    // The target field is nulled by the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.weekdayView = null;
    target.firstShiftView = null;
    target.secondShiftView = null;
  }
}

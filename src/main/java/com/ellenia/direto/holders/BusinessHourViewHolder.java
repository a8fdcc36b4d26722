/*
 * Holds the weekday and two shift text views of a business-hours row, which ButterKnife fills from
 * the row view when the holder is built.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BusinessHourViewHolder extends RecyclerView.ViewHolder {

  public TextView weekdayView;
  public TextView firstShiftView;
  public TextView secondShiftView;

  /**
   * There is no bind method, so whoever creates the holder sets the text of the three views.
   */
  public BusinessHourViewHolder(final View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}

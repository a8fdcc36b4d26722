/*
 * Radio button whose toggle switches in both directions, so a click on a checked button unchecks
 * it.
 */
package com.ellenia.direto.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class ToggleableRadioButton extends AppCompatRadioButton {

  public ToggleableRadioButton(Context context) {
        super(context);
    }

  public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);
    }

  public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

  /**
   * The base RadioButton only toggles when unchecked; this override also turns a checked button
   * off.
   */
  @Override
  public void toggle() {
        if (isChecked()) {
            setChecked(false);
        } else {
            setChecked(true);
        }
    }
}

/*
 * Click listener that hides the keyboard for the held activity and then triggers that activity's
 * back handling. Each step is skipped when the activity reference is null.
 */
package com.ellenia.direto.extensions;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ResourcesFlusher;
import android.view.View;

public final class ToolbarExtensionsKt$setupInActivity$1
  implements View.OnClickListener
{
  public final AppCompatActivity activity;

  @Override
  public final void onClick(View view)
  {
    AppCompatActivity appCompatActivity = this.activity;
    if (appCompatActivity != null) {
      ResourcesFlusher.hideKeyboard(appCompatActivity);
    }
    // The same activity, seen as a FragmentActivity, gets onBackPressed only after the keyboard
    // call.
    FragmentActivity fragmentActivity = this.activity;
    if (fragmentActivity != null) {
      fragmentActivity.onBackPressed();
    }
  }

  public ToolbarExtensionsKt$setupInActivity$1(AppCompatActivity activity)
  {
    this.activity = activity;
  }
}

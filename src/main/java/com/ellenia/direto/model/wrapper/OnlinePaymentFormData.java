/*
 * Bundles a card, a save-card flag and a Google Pay raw token into an immutable Parcelable value,
 * which is built through the nested Builder.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcelable;

import com.ellenia.direto.model.Card;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OnlinePaymentFormData implements Parcelable {
  public abstract Card card();

  public abstract Boolean should_save_card();

  public abstract String google_pay_raw_token();

  public static Builder builder() {
    return new $AutoValue_OnlinePaymentFormData.Builder();
  }

  /**
   * Starts a builder preset with every value from source, so one field can be replaced while the
   * rest are kept.
   */
  public static Builder builder(final OnlinePaymentFormData source) {
    return new $AutoValue_OnlinePaymentFormData.Builder(source);
  }

  @AutoValue.Builder
  abstract public static class Builder {

    public abstract Builder card(Card card);

    public abstract Builder should_save_card(Boolean should_save);

    public abstract Builder google_pay_raw_token(String googlePayToken);

    /**
     * Fails if any of the three values was never set, since none is nullable; for example, setting
     * only card and should_save_card leaves google_pay_raw_token unset.
     */
    public abstract OnlinePaymentFormData build();
  }
}

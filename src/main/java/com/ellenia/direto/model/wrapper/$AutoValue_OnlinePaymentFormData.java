/*
 * Holds the data for an online payment form: a Card, a should_save_card flag and a string named
 * google_pay_raw_token, none of them required. Instances are made through the nested Builder,
 * which collects values through chained setters and passes them to AutoValue_OnlinePaymentFormData
 * in build(). The Builder can also be seeded from an existing instance to produce a changed copy.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Card;

public abstract class $AutoValue_OnlinePaymentFormData extends OnlinePaymentFormData {

  public final Card card;
  public final Boolean should_save_card;
  public final String google_pay_raw_token;

  public $AutoValue_OnlinePaymentFormData(
      Card card,
      Boolean should_save_card,
      String google_pay_raw_token) {
    this.card = card;
    this.should_save_card = should_save_card;
    this.google_pay_raw_token = google_pay_raw_token;
  }

  @Override
  public Card card() {
    return card;
  }

  @Override
  public Boolean should_save_card() {
    return should_save_card;
  }

  @Override
  public String google_pay_raw_token() {
    return google_pay_raw_token;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlinePaymentFormData) {
      OnlinePaymentFormData that = (OnlinePaymentFormData) o;
      return (this.card == null ? that.card() == null : this.card.equals(that.card()))
           && (this.should_save_card == null ? that.should_save_card() == null : this.should_save_card.equals(that.should_save_card()))
           && (this.google_pay_raw_token == null ? that.google_pay_raw_token() == null : this.google_pay_raw_token.equals(that.google_pay_raw_token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (card == null) ? 0 : card.hashCode();
    h *= 1000003;
    h ^= (should_save_card == null) ? 0 : should_save_card.hashCode();
    h *= 1000003;
    h ^= (google_pay_raw_token == null) ? 0 : google_pay_raw_token.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "OnlinePaymentFormData{"
         + "card=" + card + ", "
         + "should_save_card=" + should_save_card + ", "
         + "google_pay_raw_token=" + google_pay_raw_token
         + "}";
  }

  /**
   * The Builder is mutable. Each setter overwrites one field and returns this so calls can chain,
   * and any field never set stays null when build() runs.
   */
  public static final class Builder extends OnlinePaymentFormData.Builder {
    public Card card;
    public Boolean should_save_card;
    public String google_pay_raw_token;

    public Builder() {
    }

    /**
     * Copies the three accessor values from source, so calling build() on an unchanged Builder
     * gives an instance equal to source. Passing a null source throws NullPointerException.
     */
    public Builder(OnlinePaymentFormData source) {
      this.card = source.card();
      this.should_save_card = source.should_save_card();
      this.google_pay_raw_token = source.google_pay_raw_token();
    }

    @Override
    public OnlinePaymentFormData.Builder card(Card card) {
      this.card = card;
      return this;
    }

    @Override
    public OnlinePaymentFormData.Builder should_save_card(Boolean should_save_card) {
      this.should_save_card = should_save_card;
      return this;
    }

    @Override
    public OnlinePaymentFormData.Builder google_pay_raw_token(String google_pay_raw_token) {
      this.google_pay_raw_token = google_pay_raw_token;
      return this;
    }

    @Override
    public OnlinePaymentFormData build() {
      // Arguments go in constructor order: card, should_save_card, then google_pay_raw_token.
      // build() can be called repeatedly, and each call makes a new instance from the current
      // field values.
      return new AutoValue_OnlinePaymentFormData(
          this.card,
          this.should_save_card,
          this.google_pay_raw_token);
    }
  }

}

/*
 * Parcelable AutoValue value type for a payment card, read and written through Gson and assembled
 * with a Builder. Its comparison, text form and accessors all cast to the generated implementation
 * to read its fields directly.
 */
package com.ellenia.direto.model;

import android.os.Parcelable;

import com.ellenia.direto.model.entity.Address;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Card implements Parcelable {

    public abstract static class Builder {
        public abstract Builder setNumber(String number);

        public abstract Builder setExpMonth(Integer expMonth);

        public abstract Builder setExpYear(Integer expYear);

        public abstract Builder setCvc(String cvc);

        public abstract Builder setHolderName(String holderName);

        public abstract Builder setBillingAddress(Address billingAddress);

        public abstract Builder billingAddress(Address billingAddress);

        public abstract Card build();
    }

    public static TypeAdapter<Card> typeAdapter(Gson gson) {
        return new $AutoValue_Card.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Card.Builder();
    }

    /**
     * Compares seven stored fields one by one, so two cards match only when every pair matches. A
     * null argument fails when its fields are read, and an argument of another class fails the
     * cast.
     */
    public boolean isSameCard(Card card) {
        $$AutoValue_Card self = ($$AutoValue_Card) this;
        $$AutoValue_Card other = ($$AutoValue_Card) card;
        return same(self.id, other.id) &&
                same(self.cardBrand, other.cardBrand) &&
                same(self.cardExpiryMonth, other.cardExpiryMonth) &&
                same(self.cardExpiryYear, other.cardExpiryYear) &&
                same(self.cardHolderName, other.cardHolderName) &&
                same(self.cardNickname2, other.cardNickname2) &&
                same(self.cardBillingName, other.cardBillingName);
    }

    // Null-safe value comparison of two card fields.
    private static boolean same(Object first, Object second) {
        // Two nulls count as equal, but a null against a value does not, e.g. same(null, 5) is
        // false and same(5, 5) is true.
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public String toString() {
        $$AutoValue_Card self = ($$AutoValue_Card) this;
        // String concatenation prints any null field as the word null, e.g. a missing nickname
        // gives "null **** **** **** ...".
        return self.cardNickname + " **** **** **** " + self.cardBrand + " - " + self.cardExpiryMonth + "/" + self.cardExpiryYear;
    }

    public String number() {
        return (($$AutoValue_Card) this).cardBillingName;
    }

    public Integer expYear() {
        return (($$AutoValue_Card) this).cardExpiryYear;
    }

    public Integer expMonth() {
        return (($$AutoValue_Card) this).cardExpiryMonth;
    }

    public String cvc() {
        return (($$AutoValue_Card) this).cardNickname2;
    }

    public String holderName() {
        return (($$AutoValue_Card) this).cardHolderName;
    }

    /**
     * Hands the existing card to the builder constructor that takes a source card.
     */
    public static Builder toBuilder(Card card) {
        return new $$AutoValue_Card.Builder(card);
    }
}

/*
 * Card value with a mutable Builder. The constructor requires cardExpiryMonth, cardExpiryYear and
 * cardHolderName and accepts null for the other thirteen fields, and equals and hashCode compare
 * all sixteen fields with null-safe checks where nulls are allowed. Builder either starts empty or
 * copies every field of an existing Card, then takes changes through setters that each return the
 * builder for chaining. build validates the three required fields before passing all values to
 * AutoValue_Card. A Builder can therefore derive a modified copy without touching the source Card,
 * whose fields are final.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Address;

public abstract class $$AutoValue_Card extends Card {

    /**
     * All sixteen fields are public, and Builder(Card) reads them directly instead of through
     * accessors.
     */
    public final Long id;
    public final String cardNickname;
    public final String cardBrand;
    public final Integer cardExpiryMonth;
    public final Integer cardExpiryYear;
    public final Integer cardCvvLength;
    public final String cardHolderName;
    public final String cardToken;
    public final String cardMaskedNumber;
    public final String cardFlag;
    public final String cardStatus;
    public final String cardCreatedAt;
    public final String cardUpdatedAt;
    public final String cardNickname2;
    public final String cardBillingName;
    public final Address billingAddress;

    public $$AutoValue_Card(
            Long id,
            String cardNickname,
            String cardBrand,
            Integer cardExpiryMonth,
            Integer cardExpiryYear,
            Integer cardCvvLength,
            String cardHolderName,
            String cardToken,
            String cardMaskedNumber,
            String cardFlag,
            String cardStatus,
            String cardCreatedAt,
            String cardUpdatedAt,
            String cardNickname2,
            String cardBillingName,
            Address billingAddress) {
        // Only the expiry month, expiry year and holder name are validated; a null in any other
        // argument is stored as is.
        this.id = id;
        this.cardNickname = cardNickname;
        this.cardBrand = cardBrand;
        // The checks run in order, so a Card missing both month and year reports only "Null
        // card_expiry_month".
        if (cardExpiryMonth == null) {
            throw new NullPointerException("Null card_expiry_month");
        }
        this.cardExpiryMonth = cardExpiryMonth;
        if (cardExpiryYear == null) {
            throw new NullPointerException("Null card_expiry_year");
        }
        this.cardExpiryYear = cardExpiryYear;
        this.cardCvvLength = cardCvvLength;
        if (cardHolderName == null) {
            throw new NullPointerException("Null card_holder_name");
        }
        this.cardHolderName = cardHolderName;
        this.cardToken = cardToken;
        this.cardMaskedNumber = cardMaskedNumber;
        this.cardFlag = cardFlag;
        this.cardStatus = cardStatus;
        this.cardCreatedAt = cardCreatedAt;
        this.cardUpdatedAt = cardUpdatedAt;
        this.cardNickname2 = cardNickname2;
        this.cardBillingName = cardBillingName;
        this.billingAddress = billingAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Card) {
            $$AutoValue_Card that = ($$AutoValue_Card) o;
            // The thirteen nullable fields use the null-safe form, in which two nulls count as
            // equal. Month, year and holder name call equals directly because the constructor
            // rejected null for them.
            return ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.cardNickname == null) ? (that.cardNickname == null) : this.cardNickname.equals(that.cardNickname))
                    && ((this.cardBrand == null) ? (that.cardBrand == null) : this.cardBrand.equals(that.cardBrand))
                    && (this.cardExpiryMonth.equals(that.cardExpiryMonth))
                    && (this.cardExpiryYear.equals(that.cardExpiryYear))
                    && ((this.cardCvvLength == null) ? (that.cardCvvLength == null) : this.cardCvvLength.equals(that.cardCvvLength))
                    && (this.cardHolderName.equals(that.cardHolderName))
                    && ((this.cardToken == null) ? (that.cardToken == null) : this.cardToken.equals(that.cardToken))
                    && ((this.cardMaskedNumber == null) ? (that.cardMaskedNumber == null) : this.cardMaskedNumber.equals(that.cardMaskedNumber))
                    && ((this.cardFlag == null) ? (that.cardFlag == null) : this.cardFlag.equals(that.cardFlag))
                    && ((this.cardStatus == null) ? (that.cardStatus == null) : this.cardStatus.equals(that.cardStatus))
                    && ((this.cardCreatedAt == null) ? (that.cardCreatedAt == null) : this.cardCreatedAt.equals(that.cardCreatedAt))
                    && ((this.cardUpdatedAt == null) ? (that.cardUpdatedAt == null) : this.cardUpdatedAt.equals(that.cardUpdatedAt))
                    && ((this.cardNickname2 == null) ? (that.cardNickname2 == null) : this.cardNickname2.equals(that.cardNickname2))
                    && ((this.cardBillingName == null) ? (that.cardBillingName == null) : this.cardBillingName.equals(that.cardBillingName))
                    && ((this.billingAddress == null) ? (that.billingAddress == null) : this.billingAddress.equals(that.billingAddress));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as h = (h * 1000003) ^ hash, with 0 for each null
        // optional field. Because equals uses the same sixteen fields, equal cards yield equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (cardNickname == null) ? 0 : this.cardNickname.hashCode();
        h *= 1000003;
        h ^= (cardBrand == null) ? 0 : this.cardBrand.hashCode();
        h *= 1000003;
        h ^= this.cardExpiryMonth.hashCode();
        h *= 1000003;
        h ^= this.cardExpiryYear.hashCode();
        h *= 1000003;
        h ^= (cardCvvLength == null) ? 0 : this.cardCvvLength.hashCode();
        h *= 1000003;
        h ^= this.cardHolderName.hashCode();
        h *= 1000003;
        h ^= (cardToken == null) ? 0 : this.cardToken.hashCode();
        h *= 1000003;
        h ^= (cardMaskedNumber == null) ? 0 : this.cardMaskedNumber.hashCode();
        h *= 1000003;
        h ^= (cardFlag == null) ? 0 : this.cardFlag.hashCode();
        h *= 1000003;
        h ^= (cardStatus == null) ? 0 : this.cardStatus.hashCode();
        h *= 1000003;
        h ^= (cardCreatedAt == null) ? 0 : this.cardCreatedAt.hashCode();
        h *= 1000003;
        h ^= (cardUpdatedAt == null) ? 0 : this.cardUpdatedAt.hashCode();
        h *= 1000003;
        h ^= (cardNickname2 == null) ? 0 : this.cardNickname2.hashCode();
        h *= 1000003;
        h ^= (cardBillingName == null) ? 0 : this.cardBillingName.hashCode();
        h *= 1000003;
        h ^= (billingAddress == null) ? 0 : this.billingAddress.hashCode();
        return h;
    }

    /**
     * Mutable counterpart of Card. Every field is public and stays nullable until build, so fields
     * can be set in any combination and order, and the three required ones are checked only when
     * build is called.
     */
    public static final class Builder extends Card.Builder {
        public Long id;
        public String cardNickname;
        public String cardBrand;
        public Integer cardExpiryMonth;
        public Integer cardExpiryYear;
        public Integer cardCvvLength;
        public String cardHolderName;
        public String cardToken;
        public String cardMaskedNumber;
        public String cardFlag;
        public String cardStatus;
        public String cardCreatedAt;
        public String cardUpdatedAt;
        public String cardNickname2;
        public String cardBillingName;
        public Address billingAddress;


        public Builder(Card source) {
            // The source is cast to $$AutoValue_Card so its public fields can be read directly.
            // Each of the sixteen fields is copied by reference, so the builder and the source
            // share the same billingAddress object, but reassigning a builder field leaves the
            // source unchanged.
            $$AutoValue_Card card = ($$AutoValue_Card) source;
            id = card.id;
            cardNickname = card.cardNickname;
            cardBrand = card.cardBrand;
            cardExpiryMonth = card.cardExpiryMonth;
            cardExpiryYear = card.cardExpiryYear;
            cardCvvLength = card.cardCvvLength;
            cardHolderName = card.cardHolderName;
            cardToken = card.cardToken;
            cardMaskedNumber = card.cardMaskedNumber;
            cardFlag = card.cardFlag;
            cardStatus = card.cardStatus;
            cardCreatedAt = card.cardCreatedAt;
            cardUpdatedAt = card.cardUpdatedAt;
            cardNickname2 = card.cardNickname2;
            cardBillingName = card.cardBillingName;
            billingAddress = card.billingAddress;
        }

        @Override
        public Card.Builder setNumber(String number) {
            this.cardBillingName = number;
            return this;
        }

        /**
         * Sets exp month on builder
         * @param expMonth month
         * @return builder.
         */
        @Override
        public Card.Builder setExpMonth(Integer expMonth) {
            // build checks this value only for null, so a month outside 1 to 12 is not rejected
            // here.
            this.cardExpiryMonth = expMonth;
            return this;
        }

        /**
         * Sets the expiry year
         * @param expYear year
         * @return builder.
         */
        @Override
        public Card.Builder setExpYear(Integer expYear) {
            this.cardExpiryYear = expYear;
            return this;
        }

        @Override
        public Card.Builder setCvc(String cvc) {
            this.cardNickname2 = cvc;
            return this;
        }

        @Override
        public Card.Builder setHolderName(String holderName) {
            // A null here, like a null month or year, is caught only later, by build.
            this.cardHolderName = holderName;
            return this;
        }

        @Override
        public Card.Builder setBillingAddress(Address billingAddress) {
            this.billingAddress = billingAddress;
            return this;
        }

        /**
         * setBillingAddress and billingAddress assign the same field, so whichever is called last
         * wins.
         */
        @Override
        public Card.Builder billingAddress(Address billingAddress) {
            this.billingAddress = billingAddress;
            return this;
        }

        /**
         * The no-argument form leaves every field null, so build fails until month, year and
         * holder name have been set.
         */
        public Builder() {
        }

        @Override
        public Card build() {
            // Names of absent required fields are appended, each with a leading space. For
            // example, a missing month and holder name give "Missing required properties:
            // card_expiry_month card_holder_name".
            String missing = "";
            if (this.cardExpiryMonth == null) {
                missing += " card_expiry_month";
            }
            if (this.cardExpiryYear == null) {
                missing += " card_expiry_year";
            }
            if (this.cardHolderName == null) {
                missing += " card_holder_name";
            }
            // Failing here with IllegalStateException shows the caller every missing property at
            // once, instead of the single NullPointerException the constructor would raise for the
            // first one.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments go in the constructor's declaration order. Swapping two neighbouring
            // String values, such as cardToken and cardMaskedNumber, would still compile but would
            // store each value in the other's field.
            return new AutoValue_Card(
                    this.id,
                    this.cardNickname,
                    this.cardBrand,
                    this.cardExpiryMonth,
                    this.cardExpiryYear,
                    this.cardCvvLength,
                    this.cardHolderName,
                    this.cardToken,
                    this.cardMaskedNumber,
                    this.cardFlag,
                    this.cardStatus,
                    this.cardCreatedAt,
                    this.cardUpdatedAt,
                    this.cardNickname2,
                    this.cardBillingName,
                    this.billingAddress);
        }
    }

}

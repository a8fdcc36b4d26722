/*
 * Converts card objects to and from JSON objects through Gson. The outer class forwards all
 * sixteen constructor arguments unchanged, in the same order, to its superclass. The nested
 * GsonTypeAdapter reads each known JSON key into one positional constructor argument of
 * AutoValue_Card, and writes the same field back under the same key. Because read and write use
 * the same pairing of key and field, a card read from JSON writes each key back where it came
 * from. For example, "is_primary": 1 lands in cardCvvLength and is emitted again as "is_primary":
 * 1.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Address;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class $AutoValue_Card extends $$AutoValue_Card {

    public $AutoValue_Card(
            final Long id,
            final String cardNickname,
            final String cardBrand,
            final Integer cardExpiryMonth,
            final Integer cardExpiryYear,
            final Integer cardCvvLength,
            final String cardHolderName,
            final String cardToken,
            final String cardMaskedNumber,
            final String cardFlag,
            final String cardStatus,
            final String cardCreatedAt,
            final String cardUpdatedAt,
            final String cardNickname2,
            final String cardBillingName,
            final Address billingAddress
    ) {
        super(
                id,
                cardNickname,
                cardBrand,
                cardExpiryMonth,
                cardExpiryYear,
                cardCvvLength,
                cardHolderName,
                cardToken,
                cardMaskedNumber,
                cardFlag,
                cardStatus,
                cardCreatedAt,
                cardUpdatedAt,
                cardNickname2,
                cardBillingName,
                billingAddress
        );
    }


    /**
     * A raw TypeAdapter, so read returns Object and write casts its argument to $$AutoValue_Card.
     * Any other type there throws ClassCastException.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        public final TypeAdapter<Long> idAdapter;

        public final TypeAdapter<String> brandAdapter;

        public final TypeAdapter<String> lastNumbersAdapter;

        public final TypeAdapter<Integer> expiryMonthAdapter;

        public final TypeAdapter<Integer> expiryYearAdapter;

        /**
         * Integer-typed, so an is_primary value must be a JSON number that the Integer adapter
         * accepts. is_selected, by contrast, goes through a String adapter.
         */
        public final TypeAdapter<Integer> isPrimaryAdapter;

        public final TypeAdapter<String> cardHolderNameAdapter;

        public final TypeAdapter<String> referenceAdapter;


        public final TypeAdapter<String> documentAdapter;

        public final TypeAdapter<String> statusAdapter;

        public final TypeAdapter<String> brandLogoAdapter;

        public final TypeAdapter<String> brandImageAdapter;

        public final TypeAdapter<String> isSelectedAdapter;

        public final TypeAdapter<String> cvvAdapter;

        public final TypeAdapter<String> numberAdapter;

        public final TypeAdapter<Address> billingAddressAdapter;

        /**
         * Each adapter is resolved once from the given Gson instance, so adapters registered there
         * for Long, Integer, String or Address are used for every card. billing_address is parsed
         * as a whole nested object by the Address adapter.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.brandAdapter = gson.getAdapter(String.class);
            this.lastNumbersAdapter = gson.getAdapter(String.class);
            this.expiryMonthAdapter = gson.getAdapter(Integer.class);
            this.expiryYearAdapter = gson.getAdapter(Integer.class);
            this.isPrimaryAdapter = gson.getAdapter(Integer.class);
            this.cardHolderNameAdapter = gson.getAdapter(String.class);
            this.referenceAdapter = gson.getAdapter(String.class);
            this.documentAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.brandLogoAdapter = gson.getAdapter(String.class);
            this.brandImageAdapter = gson.getAdapter(String.class);
            this.isSelectedAdapter = gson.getAdapter(String.class);
            this.cvvAdapter = gson.getAdapter(String.class);
            this.numberAdapter = gson.getAdapter(String.class);
            this.billingAddressAdapter = gson.getAdapter(Address.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object read(final JsonReader in) throws IOException {
            // Each local value stays null unless its key appears with a non-null value. The
            // constructor therefore receives null for every absent field.
            Long id = null;
            String cardNickname = null;
            String cardBrand = null;
            Integer cardExpiryMonth = null;
            Integer cardExpiryYear = null;
            Integer cardCvvLength = null;
            String cardHolderName = null;
            String cardToken = null;
            String cardMaskedNumber = null;
            String cardFlag = null;
            String cardStatus = null;
            String cardCreatedAt = null;
            String cardUpdatedAt = null;
            String cardNickname2 = null;
            String cardBillingName = null;
            Address billingAddress = null;

            in.beginObject();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A JSON null is skipped before the switch, so it behaves like an absent key and
                // never reaches an adapter.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // Each case stores its value in the local whose position matches the constructor
                // argument, not by name. For example, "card_brand" fills cardNickname (second
                // argument), "card_last_numbers" fills cardBrand (third), "status" fills cardFlag,
                // and "number" fills cardBillingName.
                switch (name) {
                    case "id":
                        id = this.idAdapter.read(in);
                        continue;
                    case "card_brand":
                        cardNickname = this.brandAdapter.read(in);
                        continue;
                    case "card_last_numbers":
                        cardBrand = this.lastNumbersAdapter.read(in);
                        continue;
                    case "card_expiry_month":
                        cardExpiryMonth = this.expiryMonthAdapter.read(in);
                        continue;
                    case "card_expiry_year":
                        cardExpiryYear = this.expiryYearAdapter.read(in);
                        continue;
                    case "is_primary":
                        cardCvvLength = this.isPrimaryAdapter.read(in);
                        continue;
                    case "card_holder_name":
                        cardHolderName = this.cardHolderNameAdapter.read(in);
                        continue;
                    case "reference":
                        cardToken = this.referenceAdapter.read(in);
                        continue;
                    case "card_masked_number":
                        cardMaskedNumber = this.documentAdapter.read(in);
                        continue;
                    case "status":
                        cardFlag = this.statusAdapter.read(in);
                        continue;
                    case "card_brand_logo":
                        cardStatus = this.brandLogoAdapter.read(in);
                        continue;
                    case "card_brand_image":
                        cardCreatedAt = this.brandImageAdapter.read(in);
                        continue;
                    case "is_selected":
                        cardUpdatedAt = this.isSelectedAdapter.read(in);
                        continue;
                    case "cvv":
                        cardNickname2 = this.cvvAdapter.read(in);
                        continue;
                    case "number":
                        cardBillingName = this.numberAdapter.read(in);
                        continue;
                    case "billing_address":
                        billingAddress = this.billingAddressAdapter.read(in);
                        continue;
                }
                // Keys with no case fall through to here and their value is skipped whole. A
                // repeated key keeps only its last value.
                in.skipValue();
            }
            in.endObject();
            // The arguments are passed in declaration order, which must match the constructor's
            // parameter order, since many of them share the String type and a swap would compile
            // silently.
            return new AutoValue_Card(
                    id,
                    cardNickname,
                    cardBrand,
                    cardExpiryMonth,
                    cardExpiryYear,
                    cardCvvLength,
                    cardHolderName,
                    cardToken,
                    cardMaskedNumber,
                    cardFlag,
                    cardStatus,
                    cardCreatedAt,
                    cardUpdatedAt,
                    cardNickname2,
                    cardBillingName,
                    billingAddress
            );
        }

        @Override
        public void write(final JsonWriter out, final Object value) throws IOException {
            out.beginObject();
            final $$AutoValue_Card object = ($$AutoValue_Card) value;
            // Most fields are written only when non-null, which mirrors how read treats absent and
            // null keys alike.
            if (object.id != null) {
                out.name("id");
                this.idAdapter.write(out, object.id);
            }
            if (object.cardNickname != null) {
                out.name("card_brand");
                this.brandAdapter.write(out, object.cardNickname);
            }
            if (object.cardBrand != null) {
                out.name("card_last_numbers");
                this.lastNumbersAdapter.write(out, object.cardBrand);
            }
            // The expiry month and year are always named and passed to their adapters, even when
            // null, unlike most other fields.
            out.name("card_expiry_month");
            this.expiryMonthAdapter.write(out, object.cardExpiryMonth);
            out.name("card_expiry_year");
            this.expiryYearAdapter.write(out, object.cardExpiryYear);
            if (object.cardCvvLength != null) {
                out.name("is_primary");
                this.isPrimaryAdapter.write(out, object.cardCvvLength);
            }
            // card_holder_name is also always emitted, null or not.
            out.name("card_holder_name");
            this.cardHolderNameAdapter.write(out, object.cardHolderName);
            if (object.cardToken != null) {
                out.name("reference");
                this.referenceAdapter.write(out, object.cardToken);
            }
            if (object.cardMaskedNumber != null) {
                out.name("card_masked_number");
                this.documentAdapter.write(out, object.cardMaskedNumber);
            }
            if (object.cardFlag != null) {
                out.name("status");
                this.statusAdapter.write(out, object.cardFlag);
            }
            if (object.cardStatus != null) {
                out.name("card_brand_logo");
                this.brandLogoAdapter.write(out, object.cardStatus);
            }
            if (object.cardCreatedAt != null) {
                out.name("card_brand_image");
                this.brandImageAdapter.write(out, object.cardCreatedAt);
            }
            if (object.cardUpdatedAt != null) {
                out.name("is_selected");
                this.isSelectedAdapter.write(out, object.cardUpdatedAt);
            }
            if (object.cardNickname2 != null) {
                out.name("cvv");
                this.cvvAdapter.write(out, object.cardNickname2);
            }
            if (object.cardBillingName != null) {
                out.name("number");
                this.numberAdapter.write(out, object.cardBillingName);
            }
            // billing_address is delegated to the Address adapter, which writes the nested object
            // inside this one, after all the flat fields.
            if (object.billingAddress != null) {
                out.name("billing_address");
                this.billingAddressAdapter.write(out, object.billingAddress);
            }
            out.endObject();
        }

    }

}

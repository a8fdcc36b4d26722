/*
 * Mutable payment request whose public fields callers fill in before toMap flattens them into a
 * string-keyed map. When googlePayToken is set, the map carries that token and stops there.
 * Otherwise an attached card adds either its saved id, or its raw details, and in both cases any
 * billing address.
 */
package com.ellenia.direto.model;

import android.support.v4.util.ArrayMap;

import com.ellenia.direto.model.entity.Address;

public class PaymentOrder {

  /**
   * Defaults are delivery as the type and 1 for saving the card, unless callers overwrite them.
   */
  public String type = "delivery";
  public Double requiredChange;
  public int saveCard = 1;

  public Card card;
  public Long id;
  public String name;
  public String googlePayToken;
  public Boolean noNeedChange;

  public Boolean getNoNeedChange() {
    // A null flag counts as false, so callers never unbox a null.
    return noNeedChange != null && noNeedChange;
  }

  public void setRequiredChange(String requiredChange) {
    String num = requiredChange.replaceAll("^[^\\d]$", "");

    if (num.isEmpty())
      this.requiredChange = 0.0;
    else
      this.requiredChange = Double.parseDouble(num);
  }

  public Object toMap() {
    ArrayMap<String, Object> map = new ArrayMap<>();
    map.put("id", id);
    map.put("name", name);
    // A missing change amount is sent as 0.
    map.put("required_change", requiredChange != null ? requiredChange : 0);
    // The no-change key is added only when the flag is true.
    if (getNoNeedChange()) map.put("no_need_change", getNoNeedChange());
    map.put("type", type);
    map.put("save_card", saveCard);

    // The token takes precedence over any card: new_card is 1, cards_id is empty and no card
    // fields are added.
    if (googlePayToken != null) {
      map.put("google_pay_token", googlePayToken);
      map.put("new_card", 1);
      map.put("cards_id", "");

      return map;
    }


    if (card == null) return map;

    $$AutoValue_Card cardValue = ($$AutoValue_Card) card;
    map.put("holder_name", cardValue.cardHolderName);
    // A card with an id is a saved one, giving new_card 0 and cards_id set to that id; without an
    // id, new_card is 1 and cards_id is empty.
    map.put("new_card", cardValue.id != null ? 0 : 1);
    map.put("cards_id", cardValue.id == null ? "" : cardValue.id);

    ArrayMap<String, Object> preprocessedCardMap = new ArrayMap<>();
    // Raw card data is only sent for a card that has not been saved yet.
    if (cardValue.id == null) {
      preprocessedCardMap.put("cvc", cardValue.cardNickname2);
      preprocessedCardMap.put("exp_month", cardValue.cardExpiryMonth);
      preprocessedCardMap.put("exp_year", cardValue.cardExpiryYear);
      preprocessedCardMap.put("number", cardValue.cardBillingName.replaceAll(" ", ""));

      map.put("card", preprocessedCardMap);
    }

    Address cardAddress = cardValue.billingAddress;
    // The address goes into the same nested map, so for a saved card the card entry holds only
    // billing_address.
    if (cardAddress != null) {
      preprocessedCardMap.put("billing_address", cardAddress.toPrefixedMap(null));

      map.put("card", preprocessedCardMap);
    }

    return map;
  }
}

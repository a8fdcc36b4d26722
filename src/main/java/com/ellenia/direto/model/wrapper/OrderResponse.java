/*
 * Parses an order reply by plain Gson reflection rather than AutoValue. The status, message and
 * data keys map onto the three final fields through their SerializedName tags, and data wraps the
 * Order.
 */
package com.ellenia.direto.model.wrapper;

import com.google.gson.annotations.SerializedName;

public final class OrderResponse extends BaseResponse {
  @SerializedName("status")
  public final String statusString;
  @SerializedName("message")
  public final String message;
  @SerializedName("data")
  public final OrderWrapper data;

  public OrderResponse(String statusString, String message, OrderWrapper data) {
    this.statusString = statusString;
    this.message = message;
    this.data = data;
  }

  public final OrderWrapper getData() {
    return this.data;
  }

  public String getMessage() {
    return this.message;
  }

  public String getStatusString() {
    return this.statusString;
  }
}

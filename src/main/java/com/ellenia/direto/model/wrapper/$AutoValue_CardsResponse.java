/*
 * Immutable envelope of a status, a message and a CardsList payload, in which only status must be
 * present. Equality and hashing go through the values in one fixed order.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_CardsResponse extends CardsResponse {

  public final String status;
  public final String message;
  public final CardsList data;

  public $AutoValue_CardsResponse(
      String status,
      String message,
      CardsList data) {
    // Rejecting a null status here means every instance has one, which equals and hashCode rely on
    // when they dereference it directly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public CardsList data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CardsResponse, using the other side's accessors rather than its fields.
    if (o instanceof CardsResponse) {
      CardsResponse that = (CardsResponse) o;
      return (this.status.equals(that.status()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // A null message or data prints as the word null.
    return "CardsResponse{"
         + "status=" + status + ", "
         + "message=" + message + ", "
         + "data=" + data
         + "}";
  }

}

/*
 * Pairs two optional strings, token and description, with null-aware value equality and hashing.
 */
package com.ellenia.direto.model;

public abstract class $AutoValue_Token extends Token {

  public final String token;
  public final String description;

  public $AutoValue_Token(
      String token,
      String description) {
    this.token = token;
    this.description = description;
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Token) {
      $AutoValue_Token that = ($AutoValue_Token) o;
        return ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
             && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
    }
    return false;
  }

    @Override
  public int hashCode() {
    // Example: with both fields null each XOR adds 0, and 1 * 1000003 * 1000003 wraps in int
    // arithmetic to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : this.token.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    return h$;
  }

    @Override
  public String toString() {
    return "Token{"
         + "token=" + token + ", "
         + "description=" + description
         + "}";
  }

}

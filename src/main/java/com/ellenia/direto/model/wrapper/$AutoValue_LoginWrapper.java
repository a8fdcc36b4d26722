/*
 * Bundles a status string, a Token and a User into one value with field-by-field equality. No
 * field is checked at construction, so all three may be null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.entity.User;

public abstract class $AutoValue_LoginWrapper extends LoginWrapper {

  public final String status;
  public final Token token;
  public final User user;

  public $AutoValue_LoginWrapper(
      String status,
      Token token,
      User user) {
    this.status = status;
    this.token = token;
    this.user = user;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public Token token() {
    return token;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginWrapper) {
      LoginWrapper that = (LoginWrapper) o;
      // Each field counts as equal when both sides are null, and otherwise defers to the field's
      // own equals. Token and User equality therefore decide whether two wrappers match.
      return (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.token == null ? that.token() == null : this.token.equals(that.token()))
           && (this.user == null ? that.user() == null : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields XOR in 0, so two all-null wrappers get the same hash, which agrees with equals
    // treating them as equal.
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : user.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LoginWrapper{"
         + "status=" + status + ", "
         + "token=" + token + ", "
         + "user=" + user
         + "}";
  }

}

/*
 * Names a single field by a string, with equality and hashing based only on that name, which may
 * be null.
 */
package com.ellenia.direto.model.wrapper;

public abstract class $AutoValue_MissingField extends MissingField {

  public final String name;

  public $AutoValue_MissingField(
      String name) {
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissingField) {
      MissingField that = (MissingField) o;
      // String comparison is case-sensitive, so "Email" and "email" give unequal instances.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // When no name was given, the text reads MissingField{name=null}.
    return "MissingField{"
         + "name=" + name
         + "}";
  }

}

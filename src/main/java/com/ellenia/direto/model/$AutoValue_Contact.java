/*
 * Holds a contact as five fields that must all be non-null, and gives value-based equals, hashCode
 * and toString over them. The getters map names onto fields: getDocument returns doc, getVerified
 * returns signup and getPhone returns telephone.
 */
package com.ellenia.direto.model;

/**
 * Code to represent
 * {@link com.ellenia.direto.model.Contact} instances.
 * @see com.ellenia.direto.model.Contact
 */
public abstract class $AutoValue_Contact extends Contact {

    @Override
    public String getDocument() {
        return doc;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Boolean getVerified() {
        return signup;
    }

    @Override
    public String getPhone() {
        return telephone;
    }

    public final String doc;
    public final String email;
    public final String name;
    public final Boolean signup;
    public final String telephone;

    /**
     * The checks run in parameter order, so when several arguments are null the exception names
     * the first one. For example, a null email and a null phone give "Null email". No field can be
     * null afterward, which lets equals and hashCode call methods on them without null checks.
     */
    public $AutoValue_Contact(
        String doc,
        String email,
        String name,
        Boolean signup,
        String telephone) {
        if (doc == null) {
            throw new NullPointerException("Null doc");
        }
        this.doc = doc;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (signup == null) {
            throw new NullPointerException("Null signup");
        }
        this.signup = signup;
        if (telephone == null) {
            throw new NullPointerException("Null telephone");
        }
        this.telephone = telephone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any Contact implementation with the same
        // five values is equal to this one.
        if (o instanceof Contact) {
            Contact that = (Contact) o;
            return this.doc.equals(that.getDocument())
                && this.email.equals(that.getEmail())
                && this.name.equals(that.getName())
                && this.signup.equals(that.getVerified())
                && this.telephone.equals(that.getPhone());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field's hash, in the same field
        // order as equals. Starting from 1, the first step gives 1000003 ^ doc.hashCode(). Later
        // multiplications can overflow and wrap silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.doc.hashCode();
        h$ *= 1000003;
        h$ ^= this.email.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.signup.hashCode();
        h$ *= 1000003;
        h$ ^= this.telephone.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Contact{"
            + "doc=" + doc + ", "
            + "email=" + email + ", "
            + "name=" + name + ", "
            + "signup=" + signup + ", "
            + "telephone=" + telephone
            + "}";
    }

}

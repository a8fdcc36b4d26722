/*
 * Wraps a single nullable code string with value-based equals, hashCode and toString.
 */
package com.ellenia.direto.model;

/**
 * Code to represent
 * {@link com.ellenia.direto.model.MemberGetMemberCode} instances.
 * @see com.ellenia.direto.model.MemberGetMemberCode
 */
public abstract class $AutoValue_MemberGetMemberCode extends MemberGetMemberCode {

    public final String code;

    public $AutoValue_MemberGetMemberCode(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MemberGetMemberCode) {
            $AutoValue_MemberGetMemberCode that = ($AutoValue_MemberGetMemberCode) o;
            // Two null codes compare equal, and otherwise String.equals decides.
            return (this.code == null) ? (that.code == null) : this.code.equals(that.code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null code adds 0, so the hash is 1000003. Otherwise it is 1000003 ^ code.hashCode().
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (code == null) ? 0 : this.code.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "MemberGetMemberCode{"
            + "code=" + code
            + "}";
    }

}

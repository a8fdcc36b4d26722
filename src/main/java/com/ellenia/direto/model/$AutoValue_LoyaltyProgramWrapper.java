/*
 * Wraps a single nullable status string with value-based equals, hashCode and toString.
 */
package com.ellenia.direto.model;

/**
 * Code to represent
 * {@link com.ellenia.direto.model.LoyaltyProgramWrapper} instances.
 * @see com.ellenia.direto.model.LoyaltyProgramWrapper
 */
public abstract class $AutoValue_LoyaltyProgramWrapper extends LoyaltyProgramWrapper {

    public final String status;

    public $AutoValue_LoyaltyProgramWrapper(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoyaltyProgramWrapper) {
            // Casts to this class to read the field, so null statuses on both sides compare equal.
            $AutoValue_LoyaltyProgramWrapper that = ($AutoValue_LoyaltyProgramWrapper) o;
            return (this.status == null) ? (that.status == null) : this.status.equals(that.status);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null status contributes 0, so the hash is 1 × 1000003 ^ 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : this.status.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "LoyaltyProgramWrapper{"
            + "status=" + status
            + "}";
    }

}

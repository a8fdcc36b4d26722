/*
 * Holds a member-get-member record as six int ids, a required status and a required Voucher. It
 * gives value-based equals, hashCode and toString over all eight fields.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Voucher;

/**
 * Code to represent
 * {@link com.ellenia.direto.model.MemberGetMember} instances.
 * @see com.ellenia.direto.model.MemberGetMember
 */
public abstract class $AutoValue_MemberGetMember extends MemberGetMember {

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getOrdersId() {
        return ordersId;
    }

    @Override
    public int getOrdersIdInvited() {
        return ordersIdInvited;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public int getStoresId() {
        return storesId;
    }

    @Override
    public int getUsersId() {
        return usersId;
    }

    @Override
    public int getUsersIdInvited() {
        return usersIdInvited;
    }

    public final int id;
    public final int usersId;
    public final int usersIdInvited;
    public final int storesId;
    public final int ordersId;
    public final int ordersIdInvited;
    public final String status;
    public final Voucher voucher;

    /**
     * The int fields are primitives and need no check. A null status or voucher throws
     * NullPointerException naming that field, with status checked first.
     */
    public $AutoValue_MemberGetMember(
        int id,
        int usersId,
        int usersIdInvited,
        int storesId,
        int ordersId,
        int ordersIdInvited,
        String status,
        Voucher voucher) {
        this.id = id;
        this.usersId = usersId;
        this.usersIdInvited = usersIdInvited;
        this.storesId = storesId;
        this.ordersId = ordersId;
        this.ordersIdInvited = ordersIdInvited;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (voucher == null) {
            throw new NullPointerException("Null voucher");
        }
        this.voucher = voucher;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The ints and status are compared through the other object's getters. The voucher
        // comparison reads the field directly, after casting that to $AutoValue_MemberGetMember.
        if (o instanceof MemberGetMember) {
            MemberGetMember that = (MemberGetMember) o;
            return this.id == that.getId()
                && this.usersId == that.getUsersId()
                && this.usersIdInvited == that.getUsersIdInvited()
                && this.storesId == that.getStoresId()
                && this.ordersId == that.getOrdersId()
                && this.ordersIdInvited == that.getOrdersIdInvited()
                && this.status.equals(that.getStatus())
                && this.voucher.equals((($AutoValue_MemberGetMember) that).voucher);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field in the same order as equals, multiplying by 1000003 before every
        // XOR. Ints are XORed as they are, so with all six equal to 0 the value after the first
        // step is 1000003 ^ 0 = 1000003. The products wrap on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= usersId;
        h$ *= 1000003;
        h$ ^= usersIdInvited;
        h$ *= 1000003;
        h$ ^= storesId;
        h$ *= 1000003;
        h$ ^= ordersId;
        h$ *= 1000003;
        h$ ^= ordersIdInvited;
        h$ *= 1000003;
        h$ ^= status.hashCode();
        h$ *= 1000003;
        h$ ^= voucher.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The labels use snake_case names such as users_id rather than the field names.
        return "MemberGetMember{"
            + "id=" + id + ", "
            + "users_id=" + usersId + ", "
            + "users_id_invited=" + usersIdInvited + ", "
            + "stores_id=" + storesId + ", "
            + "orders_id=" + ordersId + ", "
            + "orders_id_invited=" + ordersIdInvited + ", "
            + "status=" + status + ", "
            + "voucher=" + voucher
            + "}";
    }

}

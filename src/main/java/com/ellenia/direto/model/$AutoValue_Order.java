/*
 * Holds an immutable snapshot of an order's 21 values in public final fields and gives it value
 * semantics. equals, hashCode and toString each walk the fields in the same declared order. Any
 * field may be null: comparisons treat two nulls as equal, and a null field adds 0 to the hash.
 * The constructor stores every reference as passed, so a caller that later mutates a passed List
 * or Date changes what this object compares and hashes.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Invoice;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Voucher;

import java.util.Date;
import java.util.List;

public abstract class $AutoValue_Order extends Order {

    /**
     * toString prints this value under the label is_from_admin rather than its field name.
     */
    public final Integer idAdminFlag;
    public final Boolean canBeRepeated;
    public final Long id;
    public final Address address;
    public final Contact contact;
    public final Invoice invoice;
    public final Integer hasReward;
    /**
     * Compared and hashed through List.equals and List.hashCode, which look at element order, so
     * the same items in a different order make two orders unequal.
     */
    public final List<Item> items;
    public final String notes;
    public final Voucher voucher;
    public final String status;
    /**
     * Dates are compared with Date.equals, which matches on the exact millisecond instant; both
     * Date fields are mutable objects shared with whoever built the order.
     */
    public final Date created;
    public final Date approvedTime;
    public final String type;
    public final Boolean isOnlinePayment;
    public final Integer isTakeout;
    public final Boolean isScheduled;
    public final String formattedTotal;
    public final String formattedDeliveryFee;
    public final String textItems;
    public final String originalStatus;

    /**
     * Performs no null checks, so every argument may be null; each one is assigned straight to its
     * field.
     */
    public $AutoValue_Order(
            Integer idAdminFlag,
            Boolean canBeRepeated,
            Long id,
            Address address,
            Contact contact,
            Invoice invoice,
            Integer hasReward,
            List<Item> items,
            String notes,
            Voucher voucher,
            String status,
            Date created,
            Date approvedTime,
            String type,
            Boolean isOnlinePayment,
            Integer isTakeout,
            Boolean isScheduled,
            String formattedTotal,
            String formattedDeliveryFee,
            String textItems,
            String originalStatus) {
        this.idAdminFlag = idAdminFlag;
        this.canBeRepeated = canBeRepeated;
        this.id = id;
        this.address = address;
        this.contact = contact;
        this.invoice = invoice;
        this.hasReward = hasReward;
        this.items = items;
        this.notes = notes;
        this.voucher = voucher;
        this.status = status;
        this.created = created;
        this.approvedTime = approvedTime;
        this.type = type;
        this.isOnlinePayment = isOnlinePayment;
        this.isTakeout = isTakeout;
        this.isScheduled = isScheduled;
        this.formattedTotal = formattedTotal;
        this.formattedDeliveryFee = formattedDeliveryFee;
        this.textItems = textItems;
        this.originalStatus = originalStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares field by field in declaration order and stops at the first mismatch; for each
        // field a null on both sides counts as a match, and a null on only one side counts as a
        // mismatch.
        if (o instanceof Order) {
            $AutoValue_Order that = ($AutoValue_Order) o;
            return ((this.idAdminFlag == null) ? (that.idAdminFlag == null) : this.idAdminFlag.equals(that.idAdminFlag))
                    && ((this.canBeRepeated == null) ? (that.canBeRepeated == null) : this.canBeRepeated.equals(that.canBeRepeated))
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
                    && ((this.contact == null) ? (that.contact == null) : this.contact.equals(that.contact))
                    && ((this.invoice == null) ? (that.invoice == null) : this.invoice.equals(that.invoice))
                    && ((this.hasReward == null) ? (that.hasReward == null) : this.hasReward.equals(that.hasReward))
                    && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
                    && ((this.notes == null) ? (that.notes == null) : this.notes.equals(that.notes))
                    && ((this.voucher == null) ? (that.voucher == null) : this.voucher.equals(that.voucher))
                    && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                    && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
                    && ((this.approvedTime == null) ? (that.approvedTime == null) : this.approvedTime.equals(that.approvedTime))
                    && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                    && ((this.isOnlinePayment == null) ? (that.isOnlinePayment == null) : this.isOnlinePayment.equals(that.isOnlinePayment))
                    && ((this.isTakeout == null) ? (that.isTakeout == null) : this.isTakeout.equals(that.isTakeout))
                    && ((this.isScheduled == null) ? (that.isScheduled == null) : this.isScheduled.equals(that.isScheduled))
                    && ((this.formattedTotal == null) ? (that.formattedTotal == null) : this.formattedTotal.equals(that.formattedTotal))
                    && ((this.formattedDeliveryFee == null) ? (that.formattedDeliveryFee == null) : this.formattedDeliveryFee.equals(that.formattedDeliveryFee))
                    && ((this.textItems == null) ? (that.textItems == null) : this.textItems.equals(that.textItems))
                    && ((this.originalStatus == null) ? (that.originalStatus == null) : this.originalStatus.equals(that.originalStatus));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for null; int overflow simply wraps. Example: after the first multiply h$
        // is 1000003, and an idAdminFlag of 5 gives 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (idAdminFlag == null) ? 0 : this.idAdminFlag.hashCode();
        h$ *= 1000003;
        h$ ^= (canBeRepeated == null) ? 0 : this.canBeRepeated.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : this.address.hashCode();
        h$ *= 1000003;
        h$ ^= (contact == null) ? 0 : this.contact.hashCode();
        h$ *= 1000003;
        // The invoice hash is built from its own fields
        int invoiceHash = 0;
        if (invoice != null) {
            // Combines id, registration flag and document as a base-31 polynomial, with 0 for any null part; a
            // null invoice contributes 0. Example: part hashes 2, 3 and 5 give (2*31+3)*31+5 =
            // 2020.
            invoiceHash = ((invoice.getId() != null ? invoice.getId().hashCode() : 0) * 31
                    + (invoice.isRegisteredInvoice() != null ? invoice.isRegisteredInvoice().hashCode() : 0)) * 31
                    + (invoice.getRegisteredDocument() != null ? invoice.getRegisteredDocument().hashCode() : 0);
        }
        h$ ^= invoiceHash;
        h$ *= 1000003;
        h$ ^= (hasReward == null) ? 0 : this.hasReward.hashCode();
        h$ *= 1000003;
        // List.hashCode depends on element order, so it agrees with the order-sensitive items
        // comparison in equals.
        h$ ^= (items == null) ? 0 : this.items.hashCode();
        h$ *= 1000003;
        h$ ^= (notes == null) ? 0 : this.notes.hashCode();
        h$ *= 1000003;
        h$ ^= (voucher == null) ? 0 : this.voucher.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : this.status.hashCode();
        h$ *= 1000003;
        h$ ^= (created == null) ? 0 : this.created.hashCode();
        h$ *= 1000003;
        h$ ^= (approvedTime == null) ? 0 : this.approvedTime.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : this.type.hashCode();
        h$ *= 1000003;
        h$ ^= (isOnlinePayment == null) ? 0 : this.isOnlinePayment.hashCode();
        h$ *= 1000003;
        h$ ^= (isTakeout == null) ? 0 : this.isTakeout.hashCode();
        h$ *= 1000003;
        h$ ^= (isScheduled == null) ? 0 : this.isScheduled.hashCode();
        h$ *= 1000003;
        h$ ^= (formattedTotal == null) ? 0 : this.formattedTotal.hashCode();
        h$ *= 1000003;
        h$ ^= (formattedDeliveryFee == null) ? 0 : this.formattedDeliveryFee.hashCode();
        h$ *= 1000003;
        h$ ^= (textItems == null) ? 0 : this.textItems.hashCode();
        h$ *= 1000003;
        // The field order here fixes every hash value, so inserting or moving a field changes the
        // hash of every order.
        h$ ^= (originalStatus == null) ? 0 : this.originalStatus.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Builds the text with snake_case labels, so idAdminFlag appears as is_from_admin and
        // approvedTime as approved_time; a null field prints as the text null through string
        // concatenation.
        return "Order{"
                + "is_from_admin=" + idAdminFlag + ", "
                + "can_be_repeated=" + canBeRepeated + ", "
                + "id=" + id + ", "
                + "address=" + address + ", "
                + "contact=" + contact + ", "
                + "invoice=" + invoice + ", "
                + "has_reward=" + hasReward + ", "
                + "items=" + items + ", "
                + "notes=" + notes + ", "
                + "voucher=" + voucher + ", "
                + "status=" + status + ", "
                + "created=" + created + ", "
                + "approved_time=" + approvedTime + ", "
                + "type=" + type + ", "
                + "is_online_payment=" + isOnlinePayment + ", "
                + "is_takeout=" + isTakeout + ", "
                + "is_scheduled=" + isScheduled + ", "
                + "formatted_total=" + formattedTotal + ", "
                + "formatted_delivery_fee=" + formattedDeliveryFee + ", "
                + "text_items=" + textItems + ", "
                + "original_status=" + originalStatus
                + "}";
    }

}

/*
 * Read-only view of an order in which each accessor returns one stored field, several under
 * another name. For example, deliveryMethod gives type, takeoutStatus gives isTakeout, total gives
 * formattedTotal and getRepeatingOrderId gives id.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Invoice;
import com.ellenia.direto.model.entity.Item;
import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

/**
 * AutoValue value type whose fields are reached by casting to the AutoValue implementation class.
 */
@AutoValue
public abstract class Order {

    public Boolean can_be_repeated() {
        return (($AutoValue_Order) this).canBeRepeated;
    }

    public Integer idAdminFlag() {
        return (($AutoValue_Order) this).idAdminFlag;
    }

    public String deliveryMethod() {
        return (($AutoValue_Order) this).type;
    }

    public Integer takeoutStatus() {
        return (($AutoValue_Order) this).isTakeout;
    }

    public List<Item> items() {
        return (($AutoValue_Order) this).items;
    }

    /**
     * Delegates to items(), so both names always return the same list.
     */
    public List<Item> getItems() {
        return items();
    }

    public String total() {
        return (($AutoValue_Order) this).formattedTotal;
    }

    public Date created() {
        return (($AutoValue_Order) this).created;
    }

    public Invoice getInvoice() {
        return (($AutoValue_Order) this).invoice;
    }

    public Long getRepeatingOrderId() {
        return (($AutoValue_Order) this).id;
    }

    public String getNotes() {
        return (($AutoValue_Order) this).notes;
    }
}

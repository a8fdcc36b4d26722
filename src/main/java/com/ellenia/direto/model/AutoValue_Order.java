/*
 * Converts an order to and from a JSON object through Gson. The order has twenty-one optional
 * properties, from ids, flags and formatted amounts to nested address, contact, invoice, voucher
 * and item list values. Each property has its own adapter, looked up once in the constructor;
 * nested types and dates use whatever adapters the Gson instance supplies. The writer emits only
 * non-null properties, and the reader accepts keys in any order and skips null and unknown ones,
 * so a write followed by a read keeps each top-level value as far as the nested adapters do. One
 * JSON key differs from its Java name: idAdminFlag travels as is_from_admin.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Invoice;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Voucher;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class AutoValue_Order extends $AutoValue_Order {

    /**
     * Parameters follow the order in which the reader passes them. Any argument may be null, since
     * every property is a boxed or reference type.
     */
    public AutoValue_Order(
            Integer id_admin_flag,
            Boolean can_be_repeated,
            Long id,
            Address address,
            Contact contact,
            Invoice invoice,
            Integer has_reward,
            List<Item> items,
            String notes,
            Voucher voucher,
            String status,
            Date created,
            Date approved_time,
            String type,
            Boolean is_online_payment,
            Integer is_takeout,
            Boolean is_scheduled,
            String formatted_total,
            String formatted_delivery_fee,
            String text_items,
            String original_status) {
        super(id_admin_flag, can_be_repeated, id, address, contact, invoice, has_reward, items, notes, voucher, status, created, approved_time, type, is_online_payment, is_takeout, is_scheduled, formatted_total, formatted_delivery_fee, text_items, original_status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Order> {

        /**
         * Adapters are named after the constructor parameters; id_admin_flagAdapter serves the
         * is_from_admin key.
         */
        public final TypeAdapter<Integer> id_admin_flagAdapter;
        public final TypeAdapter<Boolean> can_be_repeatedAdapter;
        public final TypeAdapter<Long> idAdapter;
        public final TypeAdapter<Address> addressAdapter;
        public final TypeAdapter<Contact> contactAdapter;
        public final TypeAdapter<Invoice> invoiceAdapter;
        public final TypeAdapter<Integer> has_rewardAdapter;
        /**
         * The list adapter keeps the element type Item through the TypeToken used below. A plain
         * List.class lookup would lose that type, and elements would not be read as Item.
         */
        public final TypeAdapter<List<Item>> itemsAdapter;
        public final TypeAdapter<String> notesAdapter;
        public final TypeAdapter<Voucher> voucherAdapter;
        public final TypeAdapter<String> statusAdapter;
        /**
         * Both Date adapters come from the Gson instance, so the date text format on write and
         * read is whatever that instance is set up with.
         */
        public final TypeAdapter<Date> createdAdapter;
        public final TypeAdapter<Date> approved_timeAdapter;
        public final TypeAdapter<String> typeAdapter;
        public final TypeAdapter<Boolean> is_online_paymentAdapter;
        public final TypeAdapter<Integer> is_takeoutAdapter;
        public final TypeAdapter<Boolean> is_scheduledAdapter;
        public final TypeAdapter<String> formatted_totalAdapter;
        public final TypeAdapter<String> formatted_delivery_feeAdapter;
        public final TypeAdapter<String> text_itemsAdapter;
        public final TypeAdapter<String> original_statusAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.id_admin_flagAdapter = gson.getAdapter(Integer.class);
            this.can_be_repeatedAdapter = gson.getAdapter(Boolean.class);
            // The id is looked up as Long, so ids larger than an int can be read and written
            // without overflow.
            this.idAdapter = gson.getAdapter(Long.class);
            this.addressAdapter = gson.getAdapter(Address.class);
            this.contactAdapter = gson.getAdapter(Contact.class);
            this.invoiceAdapter = gson.getAdapter(Invoice.class);
            this.has_rewardAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass captures List<Item> at runtime, which a class
            // literal cannot express.
            this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>() {});
            this.notesAdapter = gson.getAdapter(String.class);
            this.voucherAdapter = gson.getAdapter(Voucher.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.createdAdapter = gson.getAdapter(Date.class);
            this.approved_timeAdapter = gson.getAdapter(Date.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.is_online_paymentAdapter = gson.getAdapter(Boolean.class);
            this.is_takeoutAdapter = gson.getAdapter(Integer.class);
            this.is_scheduledAdapter = gson.getAdapter(Boolean.class);
            this.formatted_totalAdapter = gson.getAdapter(String.class);
            this.formatted_delivery_feeAdapter = gson.getAdapter(String.class);
            this.text_itemsAdapter = gson.getAdapter(String.class);
            this.original_statusAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Order object) throws IOException {
            jsonWriter.beginObject();
            // Fields are read directly after the cast, so only instances built on $AutoValue_Order
            // can be written; any other Order implementation throws ClassCastException.
            $AutoValue_Order order = ($AutoValue_Order) object;
            // Each property follows the same pattern: a null field emits neither key nor value, so
            // an order with only id 42 set writes {"id":42}.
            if (order.idAdminFlag != null) {
                // The key is is_from_admin rather than the field name, and the reader's switch
                // uses the same key. Changing one side alone would drop the value on a round trip.
                jsonWriter.name("is_from_admin");
                id_admin_flagAdapter.write(jsonWriter, order.idAdminFlag);
            }
            if (order.canBeRepeated != null) {
                jsonWriter.name("can_be_repeated");
                can_be_repeatedAdapter.write(jsonWriter, order.canBeRepeated);
            }
            if (order.id != null) {
                jsonWriter.name("id");
                idAdapter.write(jsonWriter, order.id);
            }
            if (order.address != null) {
                jsonWriter.name("address");
                addressAdapter.write(jsonWriter, order.address);
            }
            if (order.contact != null) {
                jsonWriter.name("contact");
                contactAdapter.write(jsonWriter, order.contact);
            }
            if (order.invoice != null) {
                jsonWriter.name("invoice");
                invoiceAdapter.write(jsonWriter, order.invoice);
            }
            if (order.hasReward != null) {
                jsonWriter.name("has_reward");
                has_rewardAdapter.write(jsonWriter, order.hasReward);
            }
            // An empty items list is not null, so it is still written, as []; only a null list is
            // left out.
            if (order.items != null) {
                jsonWriter.name("items");
                itemsAdapter.write(jsonWriter, order.items);
            }
            if (order.notes != null) {
                jsonWriter.name("notes");
                notesAdapter.write(jsonWriter, order.notes);
            }
            if (order.voucher != null) {
                jsonWriter.name("voucher");
                voucherAdapter.write(jsonWriter, order.voucher);
            }
            if (order.status != null) {
                jsonWriter.name("status");
                statusAdapter.write(jsonWriter, order.status);
            }
            if (order.created != null) {
                jsonWriter.name("created");
                createdAdapter.write(jsonWriter, order.created);
            }
            if (order.approvedTime != null) {
                jsonWriter.name("approved_time");
                approved_timeAdapter.write(jsonWriter, order.approvedTime);
            }
            if (order.type != null) {
                jsonWriter.name("type");
                typeAdapter.write(jsonWriter, order.type);
            }
            if (order.isOnlinePayment != null) {
                jsonWriter.name("is_online_payment");
                is_online_paymentAdapter.write(jsonWriter, order.isOnlinePayment);
            }
            // is_takeout, like is_from_admin and has_reward, is an Integer, while
            // is_online_payment and is_scheduled are Booleans. So the JSON must carry a number
            // here, and true or false would make the Integer adapter throw.
            if (order.isTakeout != null) {
                jsonWriter.name("is_takeout");
                is_takeoutAdapter.write(jsonWriter, order.isTakeout);
            }
            if (order.isScheduled != null) {
                jsonWriter.name("is_scheduled");
                is_scheduledAdapter.write(jsonWriter, order.isScheduled);
            }
            if (order.formattedTotal != null) {
                jsonWriter.name("formatted_total");
                formatted_totalAdapter.write(jsonWriter, order.formattedTotal);
            }
            if (order.formattedDeliveryFee != null) {
                jsonWriter.name("formatted_delivery_fee");
                formatted_delivery_feeAdapter.write(jsonWriter, order.formattedDeliveryFee);
            }
            if (order.textItems != null) {
                jsonWriter.name("text_items");
                text_itemsAdapter.write(jsonWriter, order.textItems);
            }
            if (order.originalStatus != null) {
                jsonWriter.name("original_status");
                original_statusAdapter.write(jsonWriter, order.originalStatus);
            }
            // endObject closes the object opened at the top even when no property was written,
            // giving {} for an order with every field null.
            jsonWriter.endObject();
        }

        @Override
        public Order read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Every local starts as null, so a key that is absent or JSON null ends up as null in
            // the built order rather than a default such as 0 or false.
            Integer id_admin_flag = null;
            Boolean can_be_repeated = null;
            Long id = null;
            Address address = null;
            Contact contact = null;
            Invoice invoice = null;
            Integer has_reward = null;
            List<Item> items = null;
            String notes = null;
            Voucher voucher = null;
            String status = null;
            Date created = null;
            Date approved_time = null;
            String type = null;
            Boolean is_online_payment = null;
            Integer is_takeout = null;
            Boolean is_scheduled = null;
            String formatted_total = null;
            String formatted_delivery_fee = null;
            String text_items = null;
            String original_status = null;
            // hasNext turns false at the closing brace, so the loop handles each key once in the
            // order it appears; a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed before the switch, so no adapter is asked to read a null
                // token; {"id":null} leaves id null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "is_from_admin":
                        // The is_from_admin key fills the id_admin_flag local, which becomes
                        // idAdminFlag in the built order.
                        id_admin_flag = id_admin_flagAdapter.read(jsonReader);
                        break;
                    case "can_be_repeated":
                        can_be_repeated = can_be_repeatedAdapter.read(jsonReader);
                        break;
                    case "id":
                        // The Long adapter turns a number such as 42 into 42L; a value past the
                        // long range or a fraction makes it throw.
                        id = idAdapter.read(jsonReader);
                        break;
                    case "address":
                        address = addressAdapter.read(jsonReader);
                        break;
                    case "contact":
                        contact = contactAdapter.read(jsonReader);
                        break;
                    case "invoice":
                        invoice = invoiceAdapter.read(jsonReader);
                        break;
                    case "has_reward":
                        has_reward = has_rewardAdapter.read(jsonReader);
                        break;
                    case "items":
                        // items is read as a whole array by the list adapter; for {"items":[]},
                        // the order gets an empty list, not null.
                        items = itemsAdapter.read(jsonReader);
                        break;
                    case "notes":
                        notes = notesAdapter.read(jsonReader);
                        break;
                    case "voucher":
                        voucher = voucherAdapter.read(jsonReader);
                        break;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        break;
                    case "created":
                        // A date string that the Gson instance's date setup cannot parse makes
                        // this read throw, which aborts the whole order.
                        created = createdAdapter.read(jsonReader);
                        break;
                    case "approved_time":
                        approved_time = approved_timeAdapter.read(jsonReader);
                        break;
                    case "type":
                        type = typeAdapter.read(jsonReader);
                        break;
                    case "is_online_payment":
                        is_online_payment = is_online_paymentAdapter.read(jsonReader);
                        break;
                    case "is_takeout":
                        is_takeout = is_takeoutAdapter.read(jsonReader);
                        break;
                    case "is_scheduled":
                        is_scheduled = is_scheduledAdapter.read(jsonReader);
                        break;
                    case "formatted_total":
                        formatted_total = formatted_totalAdapter.read(jsonReader);
                        break;
                    case "formatted_delivery_fee":
                        formatted_delivery_fee = formatted_delivery_feeAdapter.read(jsonReader);
                        break;
                    case "text_items":
                        text_items = text_itemsAdapter.read(jsonReader);
                        break;
                    case "original_status":
                        original_status = original_statusAdapter.read(jsonReader);
                        break;
                    default:
                        // Extra keys, including nested objects or arrays, are skipped whole, so
                        // they do not break reading.
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned after this
            // order, ready for the caller or an enclosing array.
            jsonReader.endObject();
            // Arguments must stay in the constructor's order. Several neighbours share a type,
            // such as the Strings formatted_total, formatted_delivery_fee and text_items, so a
            // swap would compile and quietly misplace values.
            return new AutoValue_Order(
                    id_admin_flag,
                    can_be_repeated,
                    id,
                    address,
                    contact,
                    invoice,
                    has_reward,
                    items,
                    notes,
                    voucher,
                    status,
                    created,
                    approved_time,
                    type,
                    is_online_payment,
                    is_takeout,
                    is_scheduled,
                    formatted_total,
                    formatted_delivery_fee,
                    text_items,
                    original_status);
        }
    }
}

/*
 * Converts a member-get-member record, made of six integer ids, a status string and a voucher, to
 * and from a JSON object through Gson. The writer always emits all eight keys in a fixed order,
 * taking the ints and status through getters and the voucher straight from the field. The reader
 * accepts the keys in any order and skips unknown ones. When a key is missing or null, the reader
 * falls back to 0 for ids and to null for status and voucher.
 */
package com.ellenia.direto.model;

import com.ellenia.direto.model.entity.Voucher;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_MemberGetMember extends $AutoValue_MemberGetMember {

    public AutoValue_MemberGetMember(
            int id,
            int users_id,
            int users_id_invited,
            int stores_id,
            int orders_id,
            int orders_id_invited,
            String status,
            Voucher voucher) {
        super(id, users_id, users_id_invited, stores_id, orders_id, orders_id_invited, status, voucher);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MemberGetMember> {

        /**
         * There is one adapter per property; each of the six Integer adapters is looked up with
         * Integer.class and used for one key only.
         */
        public final TypeAdapter<Integer> idAdapter;
        public final TypeAdapter<Integer> users_idAdapter;
        public final TypeAdapter<Integer> users_id_invitedAdapter;
        public final TypeAdapter<Integer> stores_idAdapter;
        public final TypeAdapter<Integer> orders_idAdapter;
        public final TypeAdapter<Integer> orders_id_invitedAdapter;
        public final TypeAdapter<String> statusAdapter;
        public final TypeAdapter<Voucher> voucherAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.users_idAdapter = gson.getAdapter(Integer.class);
            this.users_id_invitedAdapter = gson.getAdapter(Integer.class);
            this.stores_idAdapter = gson.getAdapter(Integer.class);
            this.orders_idAdapter = gson.getAdapter(Integer.class);
            this.orders_id_invitedAdapter = gson.getAdapter(Integer.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.voucherAdapter = gson.getAdapter(Voucher.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, MemberGetMember object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The int from the getter is boxed to Integer for the adapter, so ids are always
            // written as numbers, including 0.
            idAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("users_id");
            users_idAdapter.write(jsonWriter, object.getUsersId());
            jsonWriter.name("users_id_invited");
            users_id_invitedAdapter.write(jsonWriter, object.getUsersIdInvited());
            jsonWriter.name("stores_id");
            stores_idAdapter.write(jsonWriter, object.getStoresId());
            jsonWriter.name("orders_id");
            orders_idAdapter.write(jsonWriter, object.getOrdersId());
            jsonWriter.name("orders_id_invited");
            orders_id_invitedAdapter.write(jsonWriter, object.getOrdersIdInvited());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.getStatus());
            jsonWriter.name("voucher");
            // The voucher is taken from the field after a cast, so object must be built on
            // $AutoValue_MemberGetMember. The voucher is handed to its adapter even when null.
            voucherAdapter.write(jsonWriter, (($AutoValue_MemberGetMember) object).voucher);
            jsonWriter.endObject();
        }

        @Override
        public MemberGetMember read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Ids start at 0, so a key that is absent or null leaves them at 0, which cannot be
            // told apart from an explicit 0.
            int id = 0;
            int users_id = 0;
            int users_id_invited = 0;
            int stores_id = 0;
            int orders_id = 0;
            int orders_id_invited = 0;
            String status = null;
            Voucher voucher = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping JSON null before the switch also keeps the Integer adapters from
                // returning null, which would throw NullPointerException when unboxed into the int
                // locals.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "id":
                        // The Integer result is unboxed here; for {"id":7,"users_id":null}, id
                        // becomes 7 and users_id stays 0.
                        id = idAdapter.read(jsonReader);
                        break;
                    case "users_id":
                        users_id = users_idAdapter.read(jsonReader);
                        break;
                    case "users_id_invited":
                        users_id_invited = users_id_invitedAdapter.read(jsonReader);
                        break;
                    case "stores_id":
                        stores_id = stores_idAdapter.read(jsonReader);
                        break;
                    case "orders_id":
                        orders_id = orders_idAdapter.read(jsonReader);
                        break;
                    case "orders_id_invited":
                        orders_id_invited = orders_id_invitedAdapter.read(jsonReader);
                        break;
                    case "status":
                        status = statusAdapter.read(jsonReader);
                        break;
                    case "voucher":
                        voucher = voucherAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Values are passed in the constructor's parameter order, not in the order the keys
            // appeared in the JSON.
            return new AutoValue_MemberGetMember(
                    id,
                    users_id,
                    users_id_invited,
                    stores_id,
                    orders_id,
                    orders_id_invited,
                    status,
                    voucher);
        }
    }
}

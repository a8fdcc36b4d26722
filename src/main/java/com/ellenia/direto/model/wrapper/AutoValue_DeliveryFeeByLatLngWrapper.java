/*
 * Maps the payload of a delivery-fee-by-coordinates response, made of a delivery fee, an address
 * and a store, to and from a JSON object. The nested Gson adapter resolves one adapter per entity
 * type from its Gson and hands each field's value to it. Write emits the three keys in a fixed
 * order and leaves out any null field. Read takes the keys in any order and returns a new
 * instance, with any unset fields left null.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Store;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AutoValue_DeliveryFeeByLatLngWrapper extends $AutoValue_DeliveryFeeByLatLngWrapper {

  public AutoValue_DeliveryFeeByLatLngWrapper(
      DeliveryFee delivery_fee,
      Address address,
      Store store) {
    super(delivery_fee, address, store);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryFeeByLatLngWrapper> {
    public final TypeAdapter<DeliveryFee> delivery_feeAdapter;
    public final TypeAdapter<Address> addressAdapter;
    public final TypeAdapter<Store> storeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.delivery_feeAdapter = gson.getAdapter(DeliveryFee.class);
      this.addressAdapter = gson.getAdapter(Address.class);
      this.storeAdapter = gson.getAdapter(Store.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryFeeByLatLngWrapper object) throws IOException {
      jsonWriter.beginObject();
      // Because null fields are left out, a null value and a missing key both read back as null,
      // so nulls survive a round trip.
      if (object.delivery_fee() != null) {
        jsonWriter.name("delivery_fee");
        delivery_feeAdapter.write(jsonWriter, object.delivery_fee());
      }
      if (object.address() != null) {
        jsonWriter.name("address");
        addressAdapter.write(jsonWriter, object.address());
      }
      if (object.store() != null) {
        jsonWriter.name("store");
        storeAdapter.write(jsonWriter, object.store());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryFeeByLatLngWrapper read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      DeliveryFee delivery_fee = null;
      Address address = null;
      Store store = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The peek comes after nextName, so the null check looks at this key's value; skipping
        // that value leaves the reader on the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "delivery_fee": {
            delivery_fee = delivery_feeAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "store": {
            store = storeAdapter.read(jsonReader);
            break;
          }
          // Any name other than the three known keys has its whole value skipped, including nested
          // objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeliveryFeeByLatLngWrapper(delivery_fee, address, store);
    }
  }

}

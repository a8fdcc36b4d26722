/*
 * Reads and writes a JSON object holding one list of PaymentMethod under "payment_forms". The
 * adapter for the generic List type is fetched once through a TypeToken, because a plain class
 * literal cannot carry the element type. Both write and read reuse that adapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.PaymentMethod;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class AutoValue_PaymentMethodsList extends $AutoValue_PaymentMethodsList {

    public AutoValue_PaymentMethodsList(
            List<PaymentMethod> payment_forms) {
        super(payment_forms);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethodsList> {
        public final TypeAdapter<List<PaymentMethod>> payment_formsAdapter;
        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps List<PaymentMethod> at run time, so Gson
            // builds each element with the PaymentMethod adapter instead of producing generic
            // maps.
            this.payment_formsAdapter = gson.getAdapter(new TypeToken<List<PaymentMethod>>() {});
        }
        @Override
        public void write(JsonWriter jsonWriter, PaymentMethodsList object) throws IOException {
            jsonWriter.beginObject();
            // A null list drops the key, while an empty list is still written as [].
            if (object.payment_forms() != null) {
                jsonWriter.name("payment_forms");
                payment_formsAdapter.write(jsonWriter, object.payment_forms());
            }
            jsonWriter.endObject();
        }
        @Override
        public PaymentMethodsList read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<PaymentMethod> payment_forms = null;
            while (jsonReader.hasNext()) {
                String _jsonReaderName = jsonReader.nextName();
                // A JSON null leaves payment_forms null, whereas [] yields an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_jsonReaderName) {
                    case "payment_forms": {
                        payment_forms = payment_formsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PaymentMethodsList(payment_forms);
        }
    }
}

/*
 * Converts business-hour shift objects to and from JSON objects through Gson. The nested
 * GsonTypeAdapter looks up one Gson adapter per property when it is built. read collects the six
 * properties from the object's keys and passes them to the AutoValue_BusinessHourShift
 * constructor. write casts the value to $$AutoValue_BusinessHourShift and emits its fields under
 * snake_case keys.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class $AutoValue_BusinessHourShift extends $$AutoValue_BusinessHourShift {

    public $AutoValue_BusinessHourShift(final Long id, final Boolean isOpenNow, final String start, final String end, final String startPretty, final String endPretty) {
        super(id, isOpenNow, start, end, startPretty, endPretty);
    }


    /**
     * A raw TypeAdapter, so read returns Object and write accepts any Object. A value that is not
     * a $$AutoValue_BusinessHourShift makes the cast in write throw ClassCastException.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        public final TypeAdapter<Long> idAdapter;

        public final TypeAdapter<Boolean> isOpenNowAdapter;

        public final TypeAdapter<String> startAdapter;

        public final TypeAdapter<String> endAdapter;

        public final TypeAdapter<String> startPrettyAdapter;

        public final TypeAdapter<String> endPrettyAdapter;

        /**
         * Adapters come from the given Gson instance once, so any adapters registered there for
         * Long, Boolean or String are used for every read and write.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.isOpenNowAdapter = gson.getAdapter(Boolean.class);
            this.startAdapter = gson.getAdapter(String.class);
            this.endAdapter = gson.getAdapter(String.class);
            this.startPrettyAdapter = gson.getAdapter(String.class);
            this.endPrettyAdapter = gson.getAdapter(String.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object read(final JsonReader in) throws IOException {
            // Each property starts as null, so a key that is absent from the JSON reaches the
            // constructor as null.
            Long id = null;
            Boolean isOpenNow = null;
            String start = null;
            String end = null;
            String startPretty = null;
            String endPretty = null;

            in.beginObject();
            while (in.hasNext()) {
                final String name = in.nextName();
                // JSON nulls are consumed here before the switch, so a null value also leaves the
                // property null and no property adapter sees a null token.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "id":
                        id = this.idAdapter.read(in);
                        continue;
                    case "is_open_now":
                        isOpenNow = this.isOpenNowAdapter.read(in);
                        continue;
                    case "start":
                        start = this.startAdapter.read(in);
                        continue;
                    case "end":
                        end = this.endAdapter.read(in);
                        continue;
                    case "start_pretty":
                        startPretty = this.startPrettyAdapter.read(in);
                        continue;
                    case "end_pretty":
                        endPretty = this.endPrettyAdapter.read(in);
                        continue;
                }
                // Only keys with no matching case reach this line, and their whole value is
                // skipped, including nested objects. A repeated known key simply overwrites the
                // earlier value.
                in.skipValue();
            }
            in.endObject();
            return new AutoValue_BusinessHourShift(id, isOpenNow, start, end, startPretty, endPretty);
        }

        @Override
        public void write(final JsonWriter out, final Object value) throws IOException {
            out.beginObject();
            final $$AutoValue_BusinessHourShift object = ($$AutoValue_BusinessHourShift) value;
            // id and isOpenNow are left out when null, but start, end, startPretty and endPretty
            // below are always named and handed to their adapters, even when null.
            if (object.id != null) {
                out.name("id");
                this.idAdapter.write(out, object.id);
            }
            if (object.isOpenNow != null) {
                out.name("is_open_now");
                this.isOpenNowAdapter.write(out, object.isOpenNow);
            }
            out.name("start");
            this.startAdapter.write(out, object.start);
            out.name("end");
            this.endAdapter.write(out, object.end);
            out.name("start_pretty");
            this.startPrettyAdapter.write(out, object.startPretty);
            out.name("end_pretty");
            this.endPrettyAdapter.write(out, object.endPretty);
            out.endObject();
        }

    }

}

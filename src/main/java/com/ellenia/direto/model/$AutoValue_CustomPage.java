/*
 * Converts custom-page objects (url, title, text, textLength) to and from JSON objects through
 * Gson. The outer class passes its four arguments unchanged to its superclass. The nested
 * GsonTypeAdapter reads known keys into locals and builds an AutoValue_CustomPage, and write emits
 * only the non-null fields of a $$AutoValue_CustomPage.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class $AutoValue_CustomPage extends $$AutoValue_CustomPage {

    public $AutoValue_CustomPage(final String url, final String title, final String text, final Integer textLength) {
        super(url, title, text, textLength);
    }


    /**
     * A raw TypeAdapter, so read returns Object, and write throws ClassCastException for a value
     * that is not a $$AutoValue_CustomPage.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {

        public final TypeAdapter<String> urlAdapter;

        public final TypeAdapter<String> titleAdapter;

        public final TypeAdapter<String> textAdapter;

        public final TypeAdapter<Integer> textLengthAdapter;

        /**
         * The adapters are looked up once from the given Gson, so adapters registered there for
         * String or Integer apply here.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.urlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.textAdapter = gson.getAdapter(String.class);
            this.textLengthAdapter = gson.getAdapter(Integer.class);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object read(final JsonReader in) throws IOException {
            String url = null;
            String title = null;
            String text = null;
            Integer textLength = null;

            in.beginObject();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A JSON null is skipped like an absent key, so the property stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "url":
                        url = this.urlAdapter.read(in);
                        continue;
                    case "title":
                        title = this.titleAdapter.read(in);
                        continue;
                    case "text":
                        text = this.textAdapter.read(in);
                        continue;
                    // text_length goes through the Integer adapter, so {"text_length": 12} yields
                    // textLength 12.
                    case "text_length":
                        textLength = this.textLengthAdapter.read(in);
                        continue;
                }
                // An unknown key's value is skipped whole, including nested values. A duplicate
                // known key keeps its last value.
                in.skipValue();
            }
            in.endObject();
            return new AutoValue_CustomPage(url, title, text, textLength);
        }

        @Override
        public void write(final JsonWriter out, final Object value) throws IOException {
            out.beginObject();
            final $$AutoValue_CustomPage object = ($$AutoValue_CustomPage) value;
            // Every field is written only when non-null. A null field therefore round-trips as an
            // absent key, which read turns back into null.
            if (object.url != null) {
                out.name("url");
                this.urlAdapter.write(out, object.url);
            }
            if (object.title != null) {
                out.name("title");
                this.titleAdapter.write(out, object.title);
            }
            if (object.text != null) {
                out.name("text");
                this.textAdapter.write(out, object.text);
            }
            if (object.textLength != null) {
                out.name("text_length");
                this.textLengthAdapter.write(out, object.textLength);
            }
            out.endObject();
        }

    }

}

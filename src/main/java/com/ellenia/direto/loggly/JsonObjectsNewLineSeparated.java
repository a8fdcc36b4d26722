/*
 * Wraps a JsonArray so that its nested Converter can send it as plain UTF-8 text, one JSON element
 * per line.
 */
package com.ellenia.direto.loggly;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public class JsonObjectsNewLineSeparated {

    public final JsonArray elements;

    public JsonObjectsNewLineSeparated(JsonArray elements) {
        this.elements = elements;
    }

    public static final class Converter implements retrofit2.Converter {
        public static final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Object convert(Object value) throws IOException {
            JsonObjectsNewLineSeparated objects = (JsonObjectsNewLineSeparated) value;
            Buffer buffer = new Buffer();

            Writer writer = new OutputStreamWriter(
                    buffer.outputStream(), UTF8);
            for (JsonElement element : objects.elements) {
                // Any CR or LF inside an element's JSON becomes a CR, so only the appended LF
                // separates records; two elements give {...}\n{...}\n.
                writer.append(element.toString().replaceAll("[\r\n]", "\r"));
                writer.append("\n");
            }
            writer.flush();
            // The bytes are read out of the buffer only after flush has pushed them out of the
            // writer.
            return RequestBody.create(MediaType.parse("text/plain"), buffer.readByteString());
        }
    }

}

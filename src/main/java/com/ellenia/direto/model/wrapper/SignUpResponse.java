/*
 * Parses a sign-up reply into a code string and the same LoginWrapper type that a login reply
 * carries under data.
 */
package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SignUpResponse extends GenericResponse {
    public abstract String code();
    public abstract LoginWrapper data();

    /**
     * Code strings for a duplicate email and a duplicate document. Because they are static,
     * neither AutoValue nor Gson treats them as properties.
     */
    public static String CODE_DUPLICATE_EMAIL = "email_duplicate";
    public static String CODE_DUPLICATE_DOCUMENT = "document_duplicate";

    public static TypeAdapter<SignUpResponse> typeAdapter(Gson gson) {
        return new AutoValue_SignUpResponse.GsonTypeAdapter(gson);
    }
}

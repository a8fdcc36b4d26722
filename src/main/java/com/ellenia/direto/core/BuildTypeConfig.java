/*
 * Holds two fixed base addresses, one for the ordering web service and one for postal code lookup,
 * each returned unchanged by its static getter.
 */
package com.ellenia.direto.core;

public final class BuildTypeConfig {

    public static final String apiBaseUrl = "https://ordering-api.example/ws/";
    public static final String cepLookupUrl = "http://www.buscacep.correios.com.br/sistemas/buscacep/";

    public static final String getCepUrl() {
        return cepLookupUrl;
    }

    public static final String getApiUrl() {
        return apiBaseUrl;
    }
}

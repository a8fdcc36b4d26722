// Stand-in for the Facebook SDK's AccessToken (Facebook sign-in gets a plain stand-in).
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * The SDK's AccessToken has no constructor that takes only a token string.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

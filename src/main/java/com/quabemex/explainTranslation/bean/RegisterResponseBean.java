/*
 * Reply holding a token, which can be read but has no setter.
 */
package com.quabemex.explainTranslation.bean;

public class RegisterResponseBean {
    private String token;

    public String getToken() {
        return token;
    }
}

/*
 * Gson target for the backend's login answer; only token is read from the JSON.
 */
package com.rennero.reader.bean.user;

/**
 * The backend's answer to a login.
 */
public class Login {
    public String token;
}

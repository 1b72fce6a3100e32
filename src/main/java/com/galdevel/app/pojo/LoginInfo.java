package com.galdevel.app.pojo;

/**
 * The answer to a sign-in or a registration.
 */
public class LoginInfo {
    private Account account;

    public Account getAccount() {
        return account;
    }
}

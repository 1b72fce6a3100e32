/*
 * Carries a phone number and a password's length only, never the password text itself.
 */
package com.galdevel.app.utils.event;

public class PasswordEvent {
    private String phone;
    private int passwordLength;

    public PasswordEvent(String phone, int passwordLength) {
        this.phone = phone;
        this.passwordLength = passwordLength;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getPasswordLength() {
        return this.passwordLength;
    }
}

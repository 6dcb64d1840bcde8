/*
 * Holds one boolean that is false until set; its accessors expose it as the bean property
 * setPassword.
 */
package com.bribevel.client.model.bean;

public class SetPassword {

    private boolean IsSetPassword;

    public void setSetPassword(boolean setPassword) {
        IsSetPassword = setPassword;
    }

    public boolean isSetPassword() {
        return IsSetPassword;
    }
}

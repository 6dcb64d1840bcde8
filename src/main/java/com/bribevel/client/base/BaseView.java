/*
 * Callbacks any presenter may call on its view: messages, screen states, a loading dialog and
 * re-login.
 */
package com.bribevel.client.base;

public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();

    void stateEmpty();

    void stateLoading();

    void stateMain();

    void showDialog(String text);

    void dismessDialog();

    void Login();
}

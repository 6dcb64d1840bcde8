/*
 * Login contract where the presenter can initialize, fetch a token for a device and push id, send
 * a code to a phone, and log in with the phone, the code and the push id. Results come back
 * through showToken, LoginSuccess and the msg callbacks.
 */
package com.bribevel.client.base.contract.main;

import com.bribevel.client.base.BasePresenter;
import com.bribevel.client.base.BaseView;
import com.bribevel.client.model.bean.EmployeeLogin;
import com.bribevel.client.model.bean.Token;

public interface LoginContract {

    interface Presenter extends BasePresenter<View> {

        void initialize();

        void getToKeneData(String deviceId,String pushId);

        void sendmsg(String phone,int type);

        void login(String phone,String code,String pushId);
    }

    interface View extends BaseView {
        void requestToken();

        void submitLogin();

        void showToken(Token token);

        void LoginSuccess(EmployeeLogin login);

        void msgError();

        void msgSuccess();
    }


}

/*
 * Serves as a single facade for server requests and stored settings. Every network method forwards
 * unchanged to the HttpHelper, and every settings method forwards to the PreferencesHelper,
 * returning the delegate's Flowable or value as is. Nothing is cached, transformed or checked
 * here, so threading, error handling and response unwrapping happen in the caller, as WEPresenter
 * does with RxUtil. Both helpers come from the constructor.
 */
package com.bribevel.client.model;

import com.bribevel.client.base.CashierHttpResponse;
import com.bribevel.client.di.module.HttpHelper;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.model.bean.ClientShopOrderList;
import com.bribevel.client.model.bean.DetailClient;
import com.bribevel.client.model.bean.DetailClientAccount;
import com.bribevel.client.model.bean.DeviceId;
import com.bribevel.client.model.bean.EmployeeLogin;
import com.bribevel.client.model.bean.Empty;
import com.bribevel.client.model.bean.HomeMessage;
import com.bribevel.client.model.bean.InfoClient;
import com.bribevel.client.model.bean.MessageBill;
import com.bribevel.client.model.bean.MessageDraw;
import com.bribevel.client.model.bean.MianInfo;
import com.bribevel.client.model.bean.MsgOrderList;
import com.bribevel.client.model.bean.SetPassword;
import com.bribevel.client.model.bean.Token;
import com.bribevel.client.model.bean.UpDataVersion;
import com.bribevel.client.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

public class DataManager implements HttpHelper,PreferencesHelper{

    /**
     * Target of every method that returns a Flowable. It is package-private and not final, so code
     * in the same package can replace it.
     */
    HttpHelper mHttpHelper;
    /**
     * Target of the token, version id, login, push, push id and user name and phone getters and
     * setters.
     */
    PreferencesHelper mPreferencesHelper;

    /**
     * Stores both helpers without null checks; a null helper surfaces as a NullPointerException on
     * the first call that delegates to it.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mPreferencesHelper = preferencesHelper;
    }


    /**
     * Passes the ten device fields to the HttpHelper in the order they arrive. The compiler would
     * not catch two same-typed String arguments swapped at a call site.
     */
    @Override
    public Flowable<CashierHttpResponse<Token>> getToKen(String DeviceCpu, String DeviceId, String DeviceName, String DeviceType,
                                                         String IP, String MAC, String OSName, String OSVersion,
                                                         String PushId, String RomVersion) {
        return mHttpHelper.getToKen(DeviceCpu,
                DeviceId,
                DeviceName,
                DeviceType,
                IP,
                MAC,
                OSName,
                OSVersion,
                PushId,
                RomVersion);
    }

    /**
     * The phone, login code and push id are forwarded exactly as given. No hashing, trimming or
     * validation happens at this layer.
     */
    @Override
    public Flowable<CashierHttpResponse<EmployeeLogin>> EmployeeLogin(String mobilephone, String code, String pushId) {
        return mHttpHelper.EmployeeLogin(mobilephone, code, pushId);
    }

    /**
     * Supplies the version record that WEPresenter compares with the installed version code.
     */
    @Override
    public Flowable<CashierHttpResponse<UpDataVersion>> GetAppVersion() {
        return mHttpHelper.GetAppVersion();
    }

    /**
     * The type is passed through as a plain int with no range check here.
     */
    @Override
    public Flowable<CashierHttpResponse<String>> SendSMS(String phone, int type) {
        return mHttpHelper.SendSMS(phone,type);
    }

    @Override
    public Flowable<CashierHttpResponse<MianInfo>> GetTransactionInfo() {
        return mHttpHelper.GetTransactionInfo();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateMessageBadge(int type) {
        return mHttpHelper.UpdateMessageBadge(type);
    }

    /**
     * begin and end are strings, so their date format is whatever the caller builds. index and
     * size go through without bounds checks.
     */
    @Override
    public Flowable<CashierHttpResponse<MsgOrderList>> GetWithdrawalsOrderList(String begin, String end, int index, int size) {
        return mHttpHelper.GetWithdrawalsOrderList(begin, end, index, size);
    }

    /**
     * Only asks the server to end the session. It does not call setLogin(false) or clear the
     * stored token, so callers that need that must do it themselves.
     */
    @Override
    public Flowable<CashierHttpResponse<Empty>> OutLogin() {
        return mHttpHelper.OutLogin();
    }

    @Override
    public Flowable<CashierHttpResponse<HomeMessage>> GetHomeMessageList() {
        return mHttpHelper.GetHomeMessageList();
    }

    @Override
    public Flowable<CashierHttpResponse<SetPassword>> IsSetPassword() {
        return mHttpHelper.IsSetPassword();
    }

    @Override
    public Flowable<CashierHttpResponse<MessageDraw>> GetMessageDrawList(int Type, int PageIndex, int PageSize) {
        return mHttpHelper.GetMessageDrawList( Type,  PageIndex,  PageSize);

    }

    /**
     * Unlike GetMessageDrawList, whose result is a single MessageDraw, this returns a list of
     * MessageBill inside the response.
     */
    @Override
    public Flowable<CashierHttpResponse<List<MessageBill>>> GetMessageBillList(int Type, int PageIndex, int PageSize) {
        return mHttpHelper.GetMessageBillList( Type,  PageIndex,  PageSize);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateWithdrawPasswordClientAccount(String oldPassword, String newPassword, String code) {
        return mHttpHelper.UpdateWithdrawPasswordClientAccount( oldPassword,  newPassword,  code);

    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> ValidateVerificationCode(String code) {
        return mHttpHelper.ValidateVerificationCode(code);
    }

    @Override
    public Flowable<CashierHttpResponse<DetailClientAccount>> GetDetailClientAccount() {
        return mHttpHelper.GetDetailClientAccount();
    }

    /**
     * The amount travels as a String and the password as given, with no formatting or hashing at
     * this layer.
     */
    @Override
    public Flowable<CashierHttpResponse<Empty>> SendWithdrawalsOrder(String amount, String password) {
        return mHttpHelper.SendWithdrawalsOrder( amount,  password);

    }

    @Override
    public Flowable<CashierHttpResponse<List<ClientShop>>> GetListClientShop() {
        return mHttpHelper.GetListClientShop();
    }

    @Override
    public Flowable<CashierHttpResponse<List<ClientShopEmployee>>> GetListClientShopEmployee(String shopId) {
        return mHttpHelper.GetListClientShopEmployee(shopId);
    }

    /**
     * shopId comes last here, whereas UpdateClientShopEmployee takes the employee id first; both
     * forward their arguments in the order received.
     */
    @Override
    public Flowable<CashierHttpResponse<Empty>> AddClientShopEmployee( String realName, boolean sex, String mobilePhone, String password,int shopId) {
        return mHttpHelper.AddClientShopEmployee( realName,  sex,  mobilePhone,  password,shopId);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateClientShopEmployee(int id, String realName, boolean sex, String mobilePhone, String password) {
        return mHttpHelper.UpdateClientShopEmployee(id,  realName,  sex,  mobilePhone,  password);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> BindAggregatePayQR(int shopId, String aggregatePayQRCode) {
        return mHttpHelper.BindAggregatePayQR( shopId,  aggregatePayQRCode);

    }

    /**
     * Produces the ClientShopOrder report, which holds one summary block plus a list of further
     * blocks. shopId precedes the date range here, while the paged variant below takes the dates
     * first.
     */
    @Override
    public Flowable<CashierHttpResponse<ClientShopOrder>> GetReportDataClientShopOrder(int shopId, int reportType, String begin, String end) {
        return mHttpHelper.GetReportDataClientShopOrder( shopId,  reportType,  begin,  end);
    }

    @Override
    public Flowable<CashierHttpResponse<ClientShopOrderList>> GetPageResutReportDataClientShopOrder(String begin, String end, int shopId, int pageIndex, int pageSize) {
        return mHttpHelper.GetPageResutReportDataClientShopOrder(begin, end, shopId, pageIndex, pageSize);
    }

    /**
     * Takes no phone argument, unlike SendSMS, so which number receives the code is not decided
     * here.
     */
    @Override
    public Flowable<CashierHttpResponse<String>> SendForgetPasswordSMS() {
        return mHttpHelper.SendForgetPasswordSMS();
    }

    @Override
    public Flowable<CashierHttpResponse<DetailClient>> GetDetailClientShopOrder(String billCode) {
        return mHttpHelper.GetDetailClientShopOrder(billCode);
    }

    @Override
    public Flowable<CashierHttpResponse<InfoClient>> GetBaseInfoClient() {
        return  mHttpHelper.GetBaseInfoClient();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> OpenReceivePushInfo() {
        return mHttpHelper.OpenReceivePushInfo();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> CloseReceivePushInfo() {
        return mHttpHelper.CloseReceivePushInfo();
    }

    /**
     * Both download methods return the raw ResponseBody rather than a CashierHttpResponse. The
     * caller reads the bytes itself and gets no result envelope to unwrap.
     */
    @Override
    public Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncGet(String fileUrl) {
        return mHttpHelper.downloadFileWithDynamicUrlAsyncGet(fileUrl);

    }

    @Override
    public Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncPost(String fileUrl) {
        return mHttpHelper.downloadFileWithDynamicUrlAsyncPost(fileUrl);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UploadDevice(DeviceId deviceId) {
        return mHttpHelper.UploadDevice(deviceId);
    }

    /**
     * Writes straight through to the PreferencesHelper with no copy kept here, so getToken asks
     * the helper again each time.
     */
    @Override
    public void setToken(String token) {

        mPreferencesHelper.setToken(token);

    }

    @Override
    public String getToken() {
        return mPreferencesHelper.getToken();
    }


    @Override
    public void setVersionId(String VersionId) {

        mPreferencesHelper.setVersionId(VersionId);

    }

    @Override
    public String getVersionId() {
        return mPreferencesHelper.getVersionId();
    }

    /**
     * isLogin and setLogin work on the same helper, as do isPush and setPush and each other get
     * and set pair below.
     */
    @Override
    public boolean isLogin() {
        return mPreferencesHelper.isLogin();
    }



    @Override
    public void setLogin(boolean login) {
        mPreferencesHelper.setLogin(login);
    }

    @Override
    public void setPush(boolean push) {
        mPreferencesHelper.setPush(push);
    }

    @Override
    public void setPushId(String pushid) {
        mPreferencesHelper.setPushId(pushid);

    }

    @Override
    public String getPushId() {
        return mPreferencesHelper.getPushId();
    }

    @Override
    public boolean isPush() {
        return mPreferencesHelper.isPush();
    }



    @Override
    public void setUserPhone(String userPhone) {
        mPreferencesHelper.setUserPhone(userPhone);
    }

    @Override
    public String getUserPhone() {
        return mPreferencesHelper.getUserPhone();
    }

    @Override
    public String getUserName() {
        return mPreferencesHelper.getUserName();
    }

    @Override
    public void setUserName(String name) {
            mPreferencesHelper.setUserName(name);

    }
}

/*
 * Implements HttpHelper by shaping each call's arguments into the request CashierApis expects,
 * then returning that call's Flowable unchanged. Most calls with input build a Gson JsonObject
 * using the server's key names and send its text as a UTF-8 JSON RequestBody. UploadDevice instead
 * serialises its DeviceId with Gson. Calls with no input, and the message-list, shop-employee and
 * download calls, pass straight through. Optional strings are tested with TextUtils.isEmpty and
 * dropped from the body when null or empty. The only state is the CashierApis handed to the
 * constructor, which every call shares.
 */
package com.bribevel.client.di.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bribevel.client.base.CashierHttpResponse;
import com.bribevel.client.constant.Constants;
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
import com.bribevel.client.model.http.api.CashierApis;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * No method subscribes to the Flowable it returns, so threading and error handling are left to the
 * subscriber.
 */
public class RetrofitHelper implements HttpHelper {
    /**
     * Assigned only in the constructor; every method delegates to it.
     */
    private CashierApis mCashierApis;

    /**
     * Dagger builds this through RetrofitHelper_Factory, which supplies the CashierApis from its
     * provider.
     */
    @Inject
    public RetrofitHelper(CashierApis cashierApis) {
        this.mCashierApis = cashierApis;
    }

    @Override
    public Flowable<CashierHttpResponse<Token>> getToKen(String devicecpu, String deviceid,
                                                         String devicename, String devicetype, String ip,
                                                         String mac, String osname, String osversion, String pushid, String romversion) {

        // The device fields go in a nested object. AppVersion comes from Constants rather than the
        // caller, and devicecpu is sent under DeviceCpuArchitecture.
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("AppVersion", Constants.AppVersion);
        deviceInfo.addProperty("DeviceCpuArchitecture", devicecpu);
        deviceInfo.addProperty("DeviceId", deviceid);
        deviceInfo.addProperty("DeviceName", devicename);
        deviceInfo.addProperty("DeviceType", devicetype);
        deviceInfo.addProperty("Ip", ip);
        deviceInfo.addProperty("Mac", mac);
        deviceInfo.addProperty("OsName", osname);
        deviceInfo.addProperty("OsVersion", osversion);
        deviceInfo.addProperty("PushId", pushid);
        deviceInfo.addProperty("RomVersion", romversion);
        // The outer object carries ApplicationId and then DeviceInfo, giving a body shaped like
        // {"ApplicationId":…,"DeviceInfo":{"AppVersion":…,"DeviceCpuArchitecture":…}}. JsonObject
        // keeps insertion order, so the keys appear in the order they are added.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApplicationId", Constants.ApplicationId);
        jsonObject.add("DeviceInfo", deviceInfo);
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8, so non-ASCII
        // device names are sent intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.GetToken(body);
    }

    @Override
    public Flowable<CashierHttpResponse<EmployeeLogin>> EmployeeLogin(String phone, String code, String pushId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MobilePhone", phone);
        jsonObject.addProperty("Code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.EmployeeLogin(body);
    }

    @Override
    public Flowable<CashierHttpResponse<UpDataVersion>> GetAppVersion() {
        return mCashierApis.GetAppVersion();
    }

    @Override
    public Flowable<CashierHttpResponse<String>> SendSMS(String phone, int type) {
        // type is added as a JSON number. For example, phone "X" and type 1 give
        // {"Tel":"X","Type":1}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Tel", phone);
        jsonObject.addProperty("Type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.SendSMS(body);
    }

    @Override
    public Flowable<CashierHttpResponse<MianInfo>> GetTransactionInfo() {
        return mCashierApis.GetTransactionInfo();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateMessageBadge(int type) {
        // The body holds only the Type number, for example {"Type":2}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.UpdateMessageBadge(body);
    }

    @Override
    public Flowable<CashierHttpResponse<MsgOrderList>> GetWithdrawalsOrderList(String begin, String end, int pageIndex, int pageSize) {
        JsonObject jsonObject = new JsonObject();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the date out. A
        // blank string such as " " is not empty and is still sent.
        if (!TextUtils.isEmpty(begin)) {
            jsonObject.addProperty("DateBegin", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            jsonObject.addProperty("DateEnd", end);
        }
        // The paging keys are lowerCamel, unlike the capitalised date keys. With begin empty, end
        // "E", page 1 and size 20, the body is {"DateEnd":"E","pageIndex":1,"pageSize":20}.
        jsonObject.addProperty("pageIndex", pageIndex);
        jsonObject.addProperty("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.GetWithdrawalsOrderList(body);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> OutLogin() {
        return mCashierApis.OutLogin();
    }

    @Override
    public Flowable<CashierHttpResponse<HomeMessage>> GetHomeMessageList() {
        return mCashierApis.GetHomeMessageList();
    }

    @Override
    public Flowable<CashierHttpResponse<SetPassword>> IsSetPassword() {
        return mCashierApis.IsSetPassword();
    }

    @Override
    public Flowable<CashierHttpResponse<MessageDraw>> GetMessageDrawList(int Type, int PageIndex, int PageSize) {
        // No JSON body is built here. The ints go to CashierApis as separate arguments, and
        // CashierApis decides how they are encoded.
        return mCashierApis.GetMessageDrawList(Type, PageIndex, PageSize);
    }

    @Override
    public Flowable<CashierHttpResponse<List<MessageBill>>> GetMessageBillList(int Type, int PageIndex, int PageSize) {
        // Same pass-through as the draw list, but the payload is a List of MessageBill.
        return mCashierApis.GetMessageBillList(Type, PageIndex, PageSize);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateWithdrawPasswordClientAccount(String oldPassword, String newpassword, String code) {
        // Only NewPassword is mandatory. With oldPassword "a", newpassword "b" and code "", the
        // body is {"OldPassword":"a","NewPassword":"b"}. With oldPassword empty and code "c", it
        // is {"NewPassword":"b","Code":"c"}.
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(oldPassword)) {
            jsonObject.addProperty("OldPassword", oldPassword);
        }
        jsonObject.addProperty("NewPassword", newpassword);
        if (!TextUtils.isEmpty(code)) {
            jsonObject.addProperty("Code", code);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.UpdateWithdrawPasswordClientAccount(body);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> ValidateVerificationCode(String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.ValidateVerificationCode(body);
    }

    @Override
    public Flowable<CashierHttpResponse<DetailClientAccount>> GetDetailClientAccount() {
        return mCashierApis.GetDetailClientAccount();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> SendWithdrawalsOrder(String amount, String password) {
        JsonObject jsonObject = new JsonObject();
        // Amount is added as a JSON string, so "10.50" is sent as "10.50" and is not converted to
        // a number here.
        jsonObject.addProperty("Amount", amount);
        jsonObject.addProperty("PayPassword", password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.SendWithdrawalsOrder(body);
    }

    @Override
    public Flowable<CashierHttpResponse<List<ClientShop>>> GetListClientShop() {
        return mCashierApis.GetListClientShop();
    }

    @Override
    public Flowable<CashierHttpResponse<List<ClientShopEmployee>>> GetListClientShopEmployee(String shopid) {
        // shopid is forwarded as the String given, with no JSON body.
        return mCashierApis.GetListClientShopEmployee(shopid);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> AddClientShopEmployee(String realName, boolean sex, String mobilePhone,
                                                                      String password, int shopId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("RealName", realName);
        // addProperty with a boolean writes true or false, not 1 or 0.
        jsonObject.addProperty("Sex", sex);
        jsonObject.addProperty("MobilePhone", mobilePhone);
        // Password is always sent when an employee is created, even when empty, unlike in the
        // update call below.
        jsonObject.addProperty("Password", password);
        // The link to the shop uses the key ClientShop_Id.
        jsonObject.addProperty("ClientShop_Id", shopId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.AddClientShopEmployee(body);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UpdateClientShopEmployee(int id, String realName,
                                                                         boolean sex, String mobilePhone, String password) {
        JsonObject jsonObject = new JsonObject();
        // Id selects which employee the update applies to.
        jsonObject.addProperty("Id", id);
        jsonObject.addProperty("RealName", realName);
        jsonObject.addProperty("Sex", sex);
        jsonObject.addProperty("MobilePhone", mobilePhone);
        // A null or empty password leaves the Password key out, so only Id, RealName, Sex and
        // MobilePhone are sent.
        if (!TextUtils.isEmpty(password)) {
            jsonObject.addProperty("Password", password);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.UpdateClientShopEmployee(body);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> BindAggregatePayQR(int shopId, String aggregatePayQRCode) {
        JsonObject jsonObject = new JsonObject();
        // The shop id goes under Id, not ShopId as in the report calls.
        jsonObject.addProperty("Id", shopId);
        jsonObject.addProperty("AggregatePayQRCode", aggregatePayQRCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.BindAggregatePayQR(body);
    }

    @Override
    public Flowable<CashierHttpResponse<ClientShopOrder>> GetReportDataClientShopOrder(int shopId, int reportType, String begin, String end) {
        JsonObject jsonObject = new JsonObject();
        // Begin and end are always added, even when empty.
        jsonObject.addProperty("ShopId", shopId);
        jsonObject.addProperty("ReportType", reportType);
        jsonObject.addProperty("BeginDate", begin);
        jsonObject.addProperty("EndDate", end);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.GetReportDataClientShopOrder(body);
    }

    @Override
    public Flowable<CashierHttpResponse<ClientShopOrderList>> GetPageResutReportDataClientShopOrder(String begin, String end, int shopId, int pageIndex, int pageSize) {
        JsonObject jsonObject = new JsonObject();
        // Unlike in GetReportDataClientShopOrder, the dates are optional here: a null or empty
        // begin or end drops BeginDate or EndDate.
        if (!TextUtils.isEmpty(begin)) {
            jsonObject.addProperty("BeginDate", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            jsonObject.addProperty("EndDate", end);
        }
        // ShopId, pageIndex and pageSize are always sent, and they follow any dates in key order.
        jsonObject.addProperty("ShopId", shopId);
        jsonObject.addProperty("pageIndex", pageIndex);
        jsonObject.addProperty("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.GetPageResutReportDataClientShopOrder(body);
    }

    @Override
    public Flowable<CashierHttpResponse<String>> SendForgetPasswordSMS() {
        return mCashierApis.SendForgetPasswordSMS();
    }

    @Override
    public Flowable<CashierHttpResponse<DetailClient>> GetDetailClientShopOrder(String billcode) {
        JsonObject jsonObject = new JsonObject();
        // The key is the lowercase billcode, unlike the capitalised keys used elsewhere.
        jsonObject.addProperty("billcode", billcode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        return mCashierApis.GetDetailClientShopOrder(body);
    }

    @Override
    public Flowable<CashierHttpResponse<InfoClient>> GetBaseInfoClient() {
        return mCashierApis.GetBaseInfoClient();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> OpenReceivePushInfo() {
        return mCashierApis.OpenReceivePushInfo();
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> CloseReceivePushInfo() {
        return mCashierApis.CloseReceivePushInfo();
    }

    @Override
    public Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncGet(String fileUrl) {
        // fileUrl goes to CashierApis unchanged and the raw ResponseBody comes back with no
        // CashierHttpResponse parsing. Reading and closing the body is left to the subscriber.
        return mCashierApis.downloadFileWithDynamicUrlAsyncGet(fileUrl);
    }

    @Override
    public Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncPost(String fileUrl) {
        // Same as the Get variant apart from the CashierApis method it calls.
        return mCashierApis.downloadFileWithDynamicUrlAsyncPost(fileUrl);
    }

    @Override
    public Flowable<CashierHttpResponse<Empty>> UploadDevice(DeviceId deviceId) {
        // Gson serialises the DeviceId fields by reflection, using their names or any Gson
        // annotations as keys. A default Gson leaves null fields out of the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(deviceId));
        return mCashierApis.UploadDevice(body);
    }


}

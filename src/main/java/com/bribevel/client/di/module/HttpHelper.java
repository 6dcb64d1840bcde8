/*
 * Declares the cashier client's server calls, each returned as an RxJava Flowable. All but the two
 * download methods wrap their result in CashierHttpResponse. RetrofitHelper implements this by
 * turning arguments into JSON bodies, or by passing them straight through to CashierApis, so
 * callers depend only on this contract.
 */
package com.bribevel.client.di.module;

import com.bribevel.client.base.CashierHttpResponse;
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

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

public interface HttpHelper {
    /**
     * 上传设备信息并获取 token
     */
    Flowable<CashierHttpResponse<Token>> getToKen(String devicecpu, String deviceid,
                                                  String devicename, String devicetype, String ip, String mac
            , String osname, String osversion, String pushid, String romversion);

    /**
     * RetrofitHelper posts phone as MobilePhone and code as Code.
     */
    Flowable<CashierHttpResponse<EmployeeLogin>> EmployeeLogin(String phone, String code, String pushId);

    Flowable<CashierHttpResponse<UpDataVersion>> GetAppVersion();

    /**
     * Posts phone as Tel with the int type, and the response payload is a plain String.
     */
    Flowable<CashierHttpResponse<String>> SendSMS(String phone, int type);

    Flowable<CashierHttpResponse<MianInfo>> GetTransactionInfo();

    /**
     * type is posted as the JSON field Type.
     */
    Flowable<CashierHttpResponse<Empty>> UpdateMessageBadge(int type);

    /**
     * begin and end are optional; an empty or null value leaves that date key out of the request.
     */
    Flowable<CashierHttpResponse<MsgOrderList>> GetWithdrawalsOrderList(String begin, String end, int pageIndex, int pageSize);

    Flowable<CashierHttpResponse<Empty>> OutLogin();

    Flowable<CashierHttpResponse<HomeMessage>> GetHomeMessageList();

    Flowable<CashierHttpResponse<SetPassword>> IsSetPassword();

    /**
     * The three ints go straight to CashierApis without a JSON body. The bill list below works the
     * same way but yields a List.
     */
    Flowable<CashierHttpResponse<MessageDraw>> GetMessageDrawList(int type, int pageindex, int pagesize);

    Flowable<CashierHttpResponse<List<MessageBill>>> GetMessageBillList(int type, int pageindex, int pagesize);

    /**
     * In the implementation, oldPassword and code are optional: a null or empty value is left out
     * of the request. newpassword is always sent.
     */
    Flowable<CashierHttpResponse<Empty>> UpdateWithdrawPasswordClientAccount(String oldPassword, String newpassword, String code);

    Flowable<CashierHttpResponse<Empty>> ValidateVerificationCode(String code);

    Flowable<CashierHttpResponse<DetailClientAccount>> GetDetailClientAccount();

    /**
     * amount stays a String, so text such as "10.50" is sent unchanged as Amount. password goes
     * out as PayPassword.
     */
    Flowable<CashierHttpResponse<Empty>> SendWithdrawalsOrder(String amount, String password);

    Flowable<CashierHttpResponse<List<ClientShop>>> GetListClientShop();

    /**
     * shopid is a String here, unlike the int shop ids of the calls below, and is passed through
     * as given.
     */
    Flowable<CashierHttpResponse<List<ClientShopEmployee>>> GetListClientShopEmployee(String shopid);

    /**
     * Adds an employee to shopId, which is sent as ClientShop_Id. sex is sent as a JSON boolean,
     * and password is always included.
     */
    Flowable<CashierHttpResponse<Empty>> AddClientShopEmployee(String realName, boolean sex, String mobilePhone, String password, int shopId);

    /**
     * A null or empty password is omitted, so the other fields can be updated without sending one.
     */
    Flowable<CashierHttpResponse<Empty>> UpdateClientShopEmployee(int id, String realName, boolean sex, String mobilePhone, String password);

    /**
     * shopId is sent under the key Id, not ShopId.
     */
    Flowable<CashierHttpResponse<Empty>> BindAggregatePayQR(int shopId, String aggregatePayQRCode);

    /**
     * shopId is sent as the ShopId field and reportType as ReportType; both dates are always sent.
     */
    Flowable<CashierHttpResponse<ClientShopOrder>> GetReportDataClientShopOrder(int shopId, int reportType, String begin, String end);

    /**
     * Empty begin or end is omitted; shopId is sent as ShopId, with pageIndex and pageSize.
     */
    Flowable<CashierHttpResponse<ClientShopOrderList>> GetPageResutReportDataClientShopOrder(String begin, String end, int shopId, int pageIndex, int pageSize);

    Flowable<CashierHttpResponse<String>> SendForgetPasswordSMS();

    /**
     * billcode is posted under the lowercase key billcode.
     */
    Flowable<CashierHttpResponse<DetailClient>> GetDetailClientShopOrder(String billcode);

    Flowable<CashierHttpResponse<InfoClient>> GetBaseInfoClient();

    Flowable<CashierHttpResponse<Empty>> OpenReceivePushInfo();

    Flowable<CashierHttpResponse<Empty>> CloseReceivePushInfo();

    /**
     * Both download methods hand fileUrl to CashierApis and return the raw body without a
     * CashierHttpResponse wrapper. They differ only in the CashierApis method they call.
     */
    Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncGet(String fileUrl);

    Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncPost(String fileUrl);


    /**
     * deviceId is serialised whole by Gson rather than built key by key.
     */
    Flowable<CashierHttpResponse<Empty>> UploadDevice(DeviceId deviceId);


}

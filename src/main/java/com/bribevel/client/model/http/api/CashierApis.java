/*
 * Declares the cashier HTTP API as a Retrofit interface, one method per server endpoint. Most
 * calls return a Flowable of CashierHttpResponse wrapping a bean type, and Retrofit's RxJava
 * adapter issues the request only when that Flowable is subscribed. POST endpoints take a
 * RequestBody that the caller has already built, and Retrofit sends it unchanged, so the caller
 * also fixes its content type. GET endpoints take only @Query values. Endpoints with no payload
 * use Empty as the bean type. The two download methods differ from the rest: they return the raw
 * ResponseBody and take a full URL instead of a fixed path.
 */
package com.bribevel.client.model.http.api;

import com.bribevel.client.base.CashierHttpResponse;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.model.bean.ClientShopOrder;
import com.bribevel.client.model.bean.ClientShopOrderList;
import com.bribevel.client.model.bean.DetailClient;
import com.bribevel.client.model.bean.DetailClientAccount;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CashierApis {
    /**
     * Interface fields are implicitly public static final. The trailing slash is kept because
     * Retrofit rejects a base URL that does not end in "/".
     */
    String HOST = "https://v3.api.example/";

    /**
     * 获取token
     */
    @POST("/api/oauth/GetToken")
    Flowable<CashierHttpResponse<Token>> GetToken(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("/api/ShopKeeper/ClientLogin")
    Flowable<CashierHttpResponse<EmployeeLogin>> EmployeeLogin(@Body RequestBody body);

    /**
     *  登出
     */
    @GET("/api/ShopKeeper/ClientLogOut")
    Flowable<CashierHttpResponse<Empty>> OutLogin();

    /**
     * 检查是否有新的更新
     */
    @GET("/api/Cashier/GetAppVersion?type=2")
    Flowable<CashierHttpResponse<UpDataVersion>> GetAppVersion();

    /**
     * 上传设备id
     */
    @POST("/api/oauth/UploadDevice")
    Flowable<CashierHttpResponse<Empty>> UploadDevice(@Body RequestBody body);

    /**
     * 开启推送
     */
    @GET("/api/ShopKeeper/OpenReceivePushInfo")
    Flowable<CashierHttpResponse<Empty>> OpenReceivePushInfo();

    /**
     * 关闭推送
     */
    @GET("/api/ShopKeeper/CloseReceivePushInfo")
    Flowable<CashierHttpResponse<Empty>> CloseReceivePushInfo();

    /**
     * 发送验证码
     */
    @POST("/api/sms/SendSMS")
    Flowable<CashierHttpResponse<String>> SendSMS(@Body RequestBody body);

    /**
     * 获取租户信息
     */
    @GET("/api/ShopKeeper/GetBaseInfoClient")
    Flowable<CashierHttpResponse<InfoClient>> GetBaseInfoClient();

    /**
     * 获取账户详情
     */
    @GET("/api/ShopKeeper/GetDetailClientAccount")
    Flowable<CashierHttpResponse<DetailClientAccount>> GetDetailClientAccount();

    /**
     * 获取提现详情
     */
    @POST("/api/ShopKeeper/GetWithdrawalsOrderList")
    Flowable<CashierHttpResponse<MsgOrderList>> GetWithdrawalsOrderList(@Body RequestBody body);

    /**
     * 获取消息推送
     */
    @GET("/api/ShopKeeper/GetHomeMessageList")
    Flowable<CashierHttpResponse<HomeMessage>> GetHomeMessageList();

    /**
     * 获取门店列表
     */
    @GET("/api/ShopKeeper/GetListClientShop")
    Flowable<CashierHttpResponse<List<ClientShop>>> GetListClientShop();

    /**
     * 获取收银员
     */
    @GET("/api/ShopKeeper/GetListClientShopEmployee")
    Flowable<CashierHttpResponse<List<ClientShopEmployee>>> GetListClientShopEmployee(@Query("shopId") String shopId);

    /**
     * 提交修改
     */
    @POST("/api/ShopKeeper/UpdateClientShopEmployee")
    Flowable<CashierHttpResponse<Empty>> UpdateClientShopEmployee(@Body RequestBody body);

    /**
     * 提交新增
     */
    @POST("/api/ShopKeeper/AddClientShopEmployee")
    Flowable<CashierHttpResponse<Empty>> AddClientShopEmployee(@Body RequestBody body);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncGet(@Url String fileUrl);

    @Streaming
    @POST
    Flowable<ResponseBody> downloadFileWithDynamicUrlAsyncPost(@Url String fileUrl);

    /**
     * 修改提现密码
     */
    @POST("/api/ShopKeeper/UpdateWithdrawPasswordClientAccount")
    Flowable<CashierHttpResponse<Empty>> UpdateWithdrawPasswordClientAccount(@Body RequestBody body);

    /**
     * 账户统计
     */
    @POST("/api/ShopKeeper/GetReportDataClientShopOrder")
    Flowable<CashierHttpResponse<ClientShopOrder>> GetReportDataClientShopOrder(@Body RequestBody body);

    /**
     * 账户报表
     */
    @POST("/api/ShopKeeper/GetPageResutReportDataClientShopOrder")
    Flowable<CashierHttpResponse<ClientShopOrderList>> GetPageResutReportDataClientShopOrder(@Body RequestBody body);

    /**
     * 账户信息首页
     */
    @GET("/api/ShopKeeper/GetTransactionInfo")
    Flowable<CashierHttpResponse<MianInfo>> GetTransactionInfo();

    /**
     * 账户管理提现
     */
    @POST("/api/ShopKeeper/SendWithdrawalsOrder")
    Flowable<CashierHttpResponse<Empty>> SendWithdrawalsOrder(@Body RequestBody body);

    /**
     * 账户详情
     */
    @POST("/api/ShopKeeper/GetDetailClientShopOrder")
    Flowable<CashierHttpResponse<DetailClient>> GetDetailClientShopOrder(@Body RequestBody body);

    /**
     * 获取账单明细
     */
    @GET("/api/ShopKeeper/GetMessageBillList")
    Flowable<CashierHttpResponse<List<MessageBill>>> GetMessageBillList(@Query("Type") int Type,
                                                                        @Query("PageIndex") int PageIndex,
                                                                        @Query("PageSize") int PageSize);

    /**
     * 获取提现明细
     */
    @GET("/api/ShopKeeper/GetMessageDrawList")
    Flowable<CashierHttpResponse<MessageDraw>> GetMessageDrawList(@Query("Type") int Type,
                                                                  @Query("PageIndex") int PageIndex,
                                                                  @Query("PageSize") int PageSize);

    /**
     * 更新消息通知
     */
    @POST("/api/ShopKeeper/UpdateMessageBadge")
    Flowable<CashierHttpResponse<Empty>> UpdateMessageBadge(@Body RequestBody body);

    /**
     * 是否设置了提现密码
     */
    @GET("/api/ShopKeeper/IsSetPassword")
    Flowable<CashierHttpResponse<SetPassword>> IsSetPassword();

    /**
     * 发送忘记密码验证码
     */
    @GET("/api/ShopKeeper/SendForgetPasswordSMS")
    Flowable<CashierHttpResponse<String>> SendForgetPasswordSMS();

    /**
     * 提交验证码
     */
    @POST("/api/ShopKeeper/ValidateVerificationCode")
    Flowable<CashierHttpResponse<Empty>> ValidateVerificationCode(@Body RequestBody body);

    /**
     * 绑定三方扫码
     */
    @POST("/api/ShopKeeper/BindAggregatePayQR")
    Flowable<CashierHttpResponse<Empty>> BindAggregatePayQR(@Body RequestBody body);


}

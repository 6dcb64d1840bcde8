/*
 * Checks the JSON bodies that RetrofitHelper builds, with no network in use. The CashierApis it
 * wraps is a dynamic proxy that keeps the first argument of every call as a RequestBody and
 * returns null. Each helper call is followed by body(), which serialises and parses the last
 * captured body, so every assertion sees the body of the most recent call.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;

import com.bribevel.client.constant.Constants;
import com.bribevel.client.di.module.RetrofitHelper;
import com.bribevel.client.model.http.api.CashierApis;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.RequestBody;
import okio.Buffer;

public class RetrofitHelperTest extends AppTestCase {
    private RequestBody sent;
    /**
     * The proxy answers every API method with null and keeps only args[0]. So each method used
     * here must take its body as the first parameter. For a method with no parameters, Proxy
     * passes a null args array.
     */
    private final RetrofitHelper helper = new RetrofitHelper((CashierApis) Proxy.newProxyInstance(
            CashierApis.class.getClassLoader(), new Class<?>[]{CashierApis.class}, (proxy, method, args) -> {
                sent = (RequestBody) args[0];
                return null;
            }));

    /** Empty dates and passwords are left out of the body; the token request names this app. */
    @Test
    public void emptyDatesAndPasswordsAreNotSent() throws IOException {
        helper.GetWithdrawalsOrderList("", "2020-01-31", 1, 10);
        assertEquals("{\"DateEnd\":\"2020-01-31\",\"pageIndex\":1,\"pageSize\":10}", body().toString());
        helper.UpdateWithdrawPasswordClientAccount("", "654321", "");
        assertEquals("{\"NewPassword\":\"654321\"}", body().toString());
        helper.UpdateClientShopEmployee(3, "刘洋", true, "13900000003", "");
        assertEquals("{\"Id\":3,\"RealName\":\"刘洋\",\"Sex\":true,\"MobilePhone\":\"13900000003\"}", body().toString());
        // An empty begin date and a null end date are both dropped, while ShopId 2 stays. The next
        // call shows that a non-empty begin date is sent under BeginDate.
        helper.GetPageResutReportDataClientShopOrder("", null, 2, 1, 10);
        assertEquals("{\"ShopId\":2,\"pageIndex\":1,\"pageSize\":10}", body().toString());
        helper.GetPageResutReportDataClientShopOrder("2020-01-01", "2020-01-31", 0, 1, 10);
        assertEquals("2020-01-01", body().get("BeginDate").getAsString());

        helper.getToKen("arm", "dev-1", "", "", "", "", "安卓", "15", "push-1", "");
        JsonObject token = body();
        assertEquals(Constants.ApplicationId, token.get("ApplicationId").getAsString());
        assertEquals(Constants.AppVersion, token.getAsJsonObject("DeviceInfo").get("AppVersion").getAsString());
        assertEquals("dev-1", token.getAsJsonObject("DeviceInfo").get("DeviceId").getAsString());
    }

    /**
     * The body is written into an okio Buffer and read back as UTF-8, giving the bytes that would
     * go on the wire. Key order and Chinese text are therefore checked as they are serialised.
     */
    private JsonObject body() throws IOException {
        Buffer buffer = new Buffer();
        sent.writeTo(buffer);
        return new JsonParser().parse(buffer.readUtf8()).getAsJsonObject();
    }
}

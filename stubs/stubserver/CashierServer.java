// Stands in for the app's backend server (CashierApis.HOST), which can't be had: serves every CashierApis
// path from in-memory state seeded by /stubserver/seed.json, in the {Message, Successed, Data, ResultType} envelope.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Backend stand-in on 127.0.0.1. Paging indexes start at 1. Images are served under /img/, the update
 * file under /download/.
 */
public class CashierServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String DOWNLOAD = "/download/update.apk";
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool;
    private final Random random = new Random();
    /** The seeded state; tests may read and change it. */
    public final State state;
    /** Orders generated from state.Orders, newest first. */
    public final List<Order> orders = new ArrayList<>();
    /** DeviceInfo objects sent by GetToken and UploadDevice, by DeviceId. */
    public final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> loginCodes = new HashMap<>();
    private String forgetCode;

    public static class State {
        public int MerchantId, PrintTimesPerOrder;
        public String MerchantPhone, MerchantName, ShopName, WithdrawPassword;
        public List<Shop> Shops;
        public OrderParams Orders;
        public List<Label> PayTypes, Sources;
        public List<Category> Messages;
        public BigDecimal Amount, WithdrawAmount;
        public List<Withdrawal> Withdrawals;
        public boolean WithdrawPasswordSet, ReceivePushInfo;
        public AppVersion Version;
    }

    public static class Shop {
        public int Id;
        public String Name, AggregatePayQRCode;
        public boolean IsShopAggregatePay;
        public List<Employee> Employees = new ArrayList<>();
    }

    public static class Employee {
        public int Id;
        public String RealName, MobilePhone, Code, Password;
        public boolean Sex;
    }

    /** A pay type or an order source: code, name and colour. */
    public static class Label {
        public int Type;
        public String Name, Color;
    }

    /** A message category (21 withdrawals, 22 received payments). */
    public static class Category {
        public int Type, Badge;
        public String Title, Color;
    }

    /** Status 1 pending, 2 paid. */
    public static class Withdrawal {
        public String Amount, Begindate;
        public int Status, DaysAgo;
    }

    public static class OrderParams {
        public long Seed;
        public int Months, MinPerDay, MaxPerDay, DiscountEvery, EvaluatePercent;
        public BigDecimal MinAmount, MaxAmount;
    }

    public static class AppVersion {
        public int Id, AppId, PlatformType;
        public String PlatformName, VersionNum, VersionCode, UpdateTime, VersionDesc;
        public boolean ShouldRemindUpdate, ShouldForceUpdate;
    }

    public static class Order {
        public String billcode, billdate, paydate;
        public int shopId;
        public Label payType, source;
        public BigDecimal amount, discount, payamount;
        public boolean evaluated;
    }

    private static class Session {
        String pushId;
        boolean loggedIn;
    }

    private static class Fail extends RuntimeException {
        final int type;

        Fail(String message, int type) {
            super(message);
            this.type = type;
        }
    }

    private CashierServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(CashierServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            state = gson.fromJson(r, State.class);
        }
        for (Withdrawal w : state.Withdrawals) {
            if (w.Begindate == null) w.Begindate = TIME.format(LocalDate.now().minusDays(w.DaysAgo).atTime(10, 30));
        }
        state.Withdrawals.sort((a, b) -> b.Begindate.compareTo(a.Begindate));
        generateOrders();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static CashierServer start(int port) {
        try {
            return new CashierServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to phone (login or forgotten withdraw password), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    public static void main(String[] args) {
        CashierServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (merchant phone " + s.state.MerchantPhone + ")");
    }

    /** Per day a Random seeded by the date, so the same day always gets the same orders. */
    private void generateOrders() {
        OrderParams p = state.Orders;
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        int cents = p.MaxAmount.subtract(p.MinAmount).movePointRight(2).intValue();
        for (LocalDate d = today; d.isAfter(today.minusMonths(p.Months)); d = d.minusDays(1)) {
            Random r = new Random(p.Seed * 31 + d.toEpochDay());
            List<Order> day = new ArrayList<>();
            for (int i = p.MinPerDay + r.nextInt(p.MaxPerDay - p.MinPerDay + 1); i > 0; i--) {
                Order o = new Order();
                o.shopId = state.Shops.get(r.nextInt(state.Shops.size())).Id;
                o.payType = state.PayTypes.get(r.nextInt(state.PayTypes.size()));
                o.source = state.Sources.get(r.nextInt(state.Sources.size()));
                o.amount = p.MinAmount.add(BigDecimal.valueOf(r.nextInt(cents + 1), 2));
                o.discount = r.nextInt(p.DiscountEvery) == 0 ? o.amount.divide(BigDecimal.TEN, 2, RoundingMode.DOWN) : BigDecimal.ZERO;
                o.payamount = o.amount.subtract(o.discount);
                o.evaluated = r.nextInt(100) < p.EvaluatePercent;
                double f = r.nextDouble();
                LocalDateTime t = d.equals(today) ? d.atStartOfDay().plusSeconds((long) (f * now.toLocalTime().toSecondOfDay()))
                        : d.atTime(8, 0).plusSeconds((long) (f * 14 * 3600));
                o.billdate = TIME.format(t);
                o.paydate = TIME.format(t.plusSeconds(5));
                day.add(o);
            }
            day.sort((a, b) -> b.billdate.compareTo(a.billdate));
            for (int i = 0; i < day.size(); i++) {
                day.get(i).billcode = "SJ" + d.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", day.size() - i);
            }
            orders.addAll(day);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String type = "application/json;charset=UTF-8";
            byte[] out;
            synchronized (this) {
                if (path.startsWith("/img/")) {
                    out = image(path.substring(5));
                    type = "image/png";
                } else if (path.equals(DOWNLOAD)) {
                    out = ("Update file of the backend stand-in for version " + state.Version.VersionCode
                            + "; not an installable package.\n").getBytes(StandardCharsets.UTF_8);
                    type = "application/octet-stream";
                } else {
                    JsonObject env = new JsonObject();
                    try {
                        JsonElement data = answer(path, query(ex), body(ex), ex.getRequestHeaders().getFirst("Token"));
                        env.addProperty("Message", "成功");
                        env.addProperty("Successed", true);
                        env.add("Data", data);
                        env.addProperty("ResultType", 0);
                        out = data == null ? null : gson.toJson(env).getBytes(StandardCharsets.UTF_8);
                    } catch (Fail f) {
                        env.addProperty("Message", f.getMessage());
                        env.addProperty("Successed", false);
                        env.addProperty("ResultType", f.type);
                        out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            if (out == null) {
                out = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
                ex.sendResponseHeaders(404, out.length);
            } else {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(200, out.length);
            }
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** The Data of one API answer; null for an unknown path. */
    private JsonElement answer(String path, Map<String, String> q, JsonObject b, String token) {
        Session s = token == null ? null : sessions.get(token);
        switch (path) {
            case "/api/oauth/GetToken": {
                JsonObject info = device(b);
                Session n = new Session();
                n.pushId = str(info, "PushId");
                String t = UUID.randomUUID().toString().replace("-", "");
                sessions.put(t, n);
                return o("Token", t, "UserId", state.MerchantId, "DeviceId", str(info, "DeviceId"),
                        "ApplicationId", str(b, "ApplicationId"), "VersionId", str(info, "AppVersion"));
            }
            case "/api/sms/SendSMS":
                if (num(b, "Type", 0) != 10) throw fail("不支持的短信类型");
                if (str(b, "Tel") == null) throw fail("请输入手机号");
                loginCodes.put(str(b, "Tel"), sms(str(b, "Tel")));
                return new JsonPrimitive("");
            case "/api/ShopKeeper/ClientLogin": {
                String phone = str(b, "MobilePhone");
                if (s == null) throw fail("令牌无效，请重新打开应用");
                if (!state.MerchantPhone.equals(phone)) throw fail("该手机号未注册");
                if (str(b, "Code") == null || !str(b, "Code").equals(loginCodes.get(phone))) throw fail("验证码错误");
                loginCodes.remove(phone);
                s.loggedIn = true;
                return o("RealName", state.MerchantName, "LastLoginDevicePushId", s.pushId, "ShopName", state.ShopName,
                        "ShopId", 0, "PrintTimesPerOrder", state.PrintTimesPerOrder);
            }
            case "/api/Cashier/GetAppVersion": {
                if (!"2".equals(q.get("type"))) throw fail("暂无该平台的版本");
                JsonObject v = gson.toJsonTree(state.Version).getAsJsonObject();
                v.addProperty("DownloadUrl", baseUrl() + DOWNLOAD.substring(1));
                return v;
            }
        }
        if (!path.startsWith("/api/")) return null;
        if (s == null || !s.loggedIn) throw new Fail("登录已过期，请重新登录", 401);
        LocalDate today = LocalDate.now();
        switch (path) {
            case "/api/ShopKeeper/ClientLogOut":
                s.loggedIn = false;
                return new JsonObject();
            case "/api/oauth/UploadDevice":
                s.pushId = str(device(b), "PushId");
                return new JsonObject();
            case "/api/ShopKeeper/OpenReceivePushInfo":
            case "/api/ShopKeeper/CloseReceivePushInfo":
                state.ReceivePushInfo = path.endsWith("OpenReceivePushInfo");
                return new JsonObject();
            case "/api/ShopKeeper/GetBaseInfoClient":
                return o("IsReceivePushInfo", state.ReceivePushInfo);
            case "/api/ShopKeeper/GetDetailClientAccount":
                return o("Amount", money(state.Amount), "WithdrawAmount", money(state.WithdrawAmount));
            case "/api/ShopKeeper/GetWithdrawalsOrderList": {
                List<JsonElement> rows = new ArrayList<>();
                for (Withdrawal w : state.Withdrawals) {
                    if (within(w.Begindate, str(b, "DateBegin"), str(b, "DateEnd"))) {
                        rows.add(o("Amount", w.Amount, "Status", w.Status, "Begindate", w.Begindate));
                    }
                }
                return o("Data", page(rows, num(b, "pageIndex", 1), num(b, "pageSize", 10)));
            }
            case "/api/ShopKeeper/GetHomeMessageList": {
                JsonArray rows = new JsonArray();
                for (Category c : state.Messages) {
                    List<JsonObject> l = bills(c.Type);
                    String last = l.isEmpty() ? "暂无消息" : l.get(0).get("PayName").getAsString() + " "
                            + l.get(0).get("Amount").getAsString() + "元  " + l.get(0).get("Addtime").getAsString();
                    rows.add(o("Title", c.Title, "Message", last, "Badge", c.Badge, "Logo", img("msg" + c.Type)));
                }
                return o("Rows", rows);
            }
            case "/api/ShopKeeper/GetListClientShop": {
                JsonArray a = new JsonArray();
                for (Shop sh : state.Shops) {
                    JsonObject j = gson.toJsonTree(sh).getAsJsonObject();
                    j.remove("Employees");
                    j.addProperty("EmployeesCount", sh.Employees.size());
                    a.add(j);
                }
                return a;
            }
            case "/api/ShopKeeper/GetListClientShopEmployee": {
                JsonArray a = new JsonArray();
                for (Employee e : shop(num(q.get("shopId"), -1)).Employees) {
                    JsonObject j = gson.toJsonTree(e).getAsJsonObject();
                    j.remove("Password");
                    a.add(j);
                }
                return a;
            }
            case "/api/ShopKeeper/AddClientShopEmployee": {
                Shop sh = shop(num(b, "ClientShop_Id", -1));
                if (str(b, "RealName") == null || str(b, "MobilePhone") == null || str(b, "Password") == null) throw fail("请填写完整的收银员信息");
                Employee e = new Employee();
                for (Shop x : state.Shops) for (Employee y : x.Employees) e.Id = Math.max(e.Id, y.Id);
                e.Id++;
                e.Code = String.valueOf(1000 + e.Id);
                sh.Employees.add(edit(e, b));
                return new JsonObject();
            }
            case "/api/ShopKeeper/UpdateClientShopEmployee":
                for (Shop x : state.Shops) for (Employee y : x.Employees) if (y.Id == num(b, "Id", -1)) {
                    edit(y, b);
                    return new JsonObject();
                }
                throw fail("收银员不存在");
            case "/api/ShopKeeper/UpdateWithdrawPasswordClientAccount": {
                String code = str(b, "Code"), old = str(b, "OldPassword");
                if (str(b, "NewPassword") == null) throw fail("请输入新密码");
                if (code != null) {
                    if (!code.equals(forgetCode)) throw fail("验证码错误");
                    forgetCode = null;
                } else if (old == null || !state.WithdrawPasswordSet || !old.equals(state.WithdrawPassword)) {
                    throw fail("原密码错误");
                }
                state.WithdrawPassword = str(b, "NewPassword");
                state.WithdrawPasswordSet = true;
                return new JsonObject();
            }
            case "/api/ShopKeeper/GetReportDataClientShopOrder": {
                int shop = num(b, "ShopId", 0);
                JsonObject r = new JsonObject();
                JsonArray list = new JsonArray();
                String from = str(b, "BeginDate"), to = str(b, "EndDate");
                switch (num(b, "ReportType", 0)) {
                    case 1:
                        for (int i = 0; i < 60; i++) {
                            String d = today.minusDays(i).toString();
                            list.add(report(d, select(shop, d, d)));
                        }
                        break;
                    case 2:
                        for (int i = 0; i < 12; i++) {
                            String m = YearMonth.from(today).minusMonths(i).toString();
                            list.add(report(m, select(shop, m, m)));
                        }
                        break;
                    case 3:
                        r.add("ReportOneData", report((from == null ? "" : from) + "~" + (to == null ? "" : to), select(shop, from, to)));
                        break;
                    case 4:
                        r.add("ReportOneData", report(today.toString(), select(shop, today.toString(), today.toString())));
                        break;
                    case 5: {
                        String m = YearMonth.from(today).toString();
                        r.add("ReportOneData", report(m, select(shop, m, m)));
                        break;
                    }
                    default:
                        throw fail("报表类型错误");
                }
                r.add("ReportList", list);
                return r;
            }
            case "/api/ShopKeeper/GetPageResutReportDataClientShopOrder": {
                List<JsonObject> l = new ArrayList<>();
                for (Order o : select(num(b, "ShopId", 0), str(b, "BeginDate"), str(b, "EndDate"))) {
                    JsonObject j = trade(o);
                    for (String k : new String[]{"paytype", "createSourceType", "amount", "payamount"}) j.remove(k);
                    l.add(j);
                }
                return o("Data", page(l, num(b, "pageIndex", 1), num(b, "pageSize", 10)), "Total", l.size());
            }
            case "/api/ShopKeeper/GetTransactionInfo": {
                List<Order> t = select(0, today.toString(), today.toString());
                int employees = 0, evaluated = 0;
                for (Shop x : state.Shops) employees += x.Employees.size();
                for (Order o : orders) if (o.evaluated) evaluated++;
                return o("EmployeeCount", "" + employees, "ShopCount", "" + state.Shops.size(), "AmountToday", money(sum(t)),
                        "AmountTotal", money(sum(orders)), "EvaluateCountTotal", "" + evaluated,
                        "OrderCountToday", "" + t.size(), "OrderCountTotal", "" + orders.size());
            }
            case "/api/ShopKeeper/SendWithdrawalsOrder": {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(str(b, "Amount"));
                } catch (RuntimeException e) {
                    throw fail("请输入正确的提现金额");
                }
                if (!state.WithdrawPasswordSet) throw fail("请先设置提现密码");
                if (!String.valueOf(str(b, "PayPassword")).equals(state.WithdrawPassword)) throw fail("提现密码错误");
                if (amount.signum() <= 0) throw fail("提现金额必须大于0");
                if (amount.compareTo(state.WithdrawAmount) > 0) throw fail("可提现金额不足");
                Withdrawal w = new Withdrawal();
                w.Amount = money(amount);
                w.Status = 1;
                w.Begindate = TIME.format(LocalDateTime.now());
                state.Withdrawals.add(0, w);
                state.WithdrawAmount = state.WithdrawAmount.subtract(amount);
                state.Amount = state.Amount.subtract(amount);
                for (Category c : state.Messages) if (c.Type == 21) c.Badge++;
                return new JsonObject();
            }
            case "/api/ShopKeeper/GetDetailClientShopOrder":
                for (Order o : orders) {
                    if (o.billcode.equals(str(b, "billcode"))) {
                        JsonObject j = trade(o);
                        j.addProperty("ShopActivityDiscountAmountStr", money(o.discount));
                        return j;
                    }
                }
                throw fail("订单不存在");
            case "/api/ShopKeeper/GetMessageBillList":
                return page(bills(num(q.get("Type"), 0)), num(q.get("PageIndex"), 1), num(q.get("PageSize"), 10));
            case "/api/ShopKeeper/UpdateMessageBadge":
                for (Category c : state.Messages) if (c.Type == num(b, "Type", 0)) {
                    c.Badge = 0;
                    return new JsonObject();
                }
                throw fail("消息类型错误");
            case "/api/ShopKeeper/IsSetPassword":
                return o("IsSetPassword", state.WithdrawPasswordSet);
            case "/api/ShopKeeper/SendForgetPasswordSMS":
                forgetCode = sms(state.MerchantPhone);
                return new JsonPrimitive("");
            case "/api/ShopKeeper/ValidateVerificationCode":
                if (str(b, "Code") == null || !str(b, "Code").equals(forgetCode)) throw fail("验证码错误");
                return new JsonObject();
            case "/api/ShopKeeper/BindAggregatePayQR": {
                Shop sh = shop(num(b, "Id", -1));
                if (str(b, "AggregatePayQRCode") == null) throw fail("收款码不能为空");
                sh.AggregatePayQRCode = str(b, "AggregatePayQRCode");
                sh.IsShopAggregatePay = true;
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    private String sms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    private JsonObject device(JsonObject b) {
        JsonObject info = b.get("DeviceInfo") instanceof JsonObject ? b.getAsJsonObject("DeviceInfo") : new JsonObject();
        if (str(info, "DeviceId") != null) devices.put(str(info, "DeviceId"), info);
        return info;
    }

    private Employee edit(Employee e, JsonObject b) {
        e.RealName = str(b, "RealName");
        e.MobilePhone = str(b, "MobilePhone");
        e.Sex = b.has("Sex") && b.get("Sex").getAsBoolean();
        if (str(b, "Password") != null) e.Password = str(b, "Password");
        return e;
    }

    private Shop shop(int id) {
        for (Shop s : state.Shops) if (s.Id == id) return s;
        throw fail("店铺不存在");
    }

    /** Bills of message type 21 (withdrawals) or 22 (received payments), newest first. */
    private List<JsonObject> bills(int type) {
        List<JsonObject> l = new ArrayList<>();
        if (type == 21) {
            for (Withdrawal w : state.Withdrawals) {
                l.add(o("BillCode", "TX" + w.Begindate.replaceAll("\\D", ""), "Amount", w.Amount, "PayAmount", w.Amount, "PayName", "提现",
                        "Addtime", w.Begindate.substring(0, 16), "PaySource", w.Status == 1 ? "提现审核中" : "提现已到账"));
            }
        } else if (type == 22) {
            for (Order o : orders) {
                l.add(o("BillCode", o.billcode, "Amount", money(o.amount), "PayAmount", money(o.payamount), "PayName", o.payType.Name,
                        "Addtime", o.billdate.substring(0, 16), "PaySource", (shop(o.shopId).Name + " " + o.source.Name).trim()));
            }
        } else {
            throw fail("消息类型错误");
        }
        return l;
    }

    /** Orders of a shop (0 = all) whose date lies in from..to; a missing end means the begin's day or month alone. */
    private List<Order> select(int shop, String from, String to) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) {
            if ((shop == 0 || o.shopId == shop) && within(o.billdate, from, to == null ? from : to)) l.add(o);
        }
        return l;
    }

    private static boolean within(String date, String from, String to) {
        return (from == null || date.compareTo(from) >= 0)
                && (to == null || date.substring(0, Math.min(to.length(), date.length())).compareTo(to) <= 0);
    }

    private JsonObject report(String date, List<Order> l) {
        BigDecimal sum = sum(l);
        int evaluated = 0;
        JsonArray trades = new JsonArray();
        for (Order o : l) {
            trades.add(trade(o));
            if (o.evaluated) evaluated++;
        }
        return o("ReportData", o("Date", date, "Amount", money(sum), "TotalCount", l.size(),
                "AverageAmount", money(l.isEmpty() ? sum : sum.divide(BigDecimal.valueOf(l.size()), 2, RoundingMode.HALF_UP)),
                "EvaluateCount", evaluated), "TradeList", trades);
    }

    private JsonObject trade(Order o) {
        return o("billcode", o.billcode, "paytype", o.payType.Type, "paytypeName", o.payType.Name, "icon", img("pay" + o.payType.Type),
                "createSourceType", o.source.Type, "createSourceTypeName", o.source.Name, "SourceTypeFontColor", o.source.Color,
                "billdate", o.billdate, "paydate", o.paydate, "amount", o.amount.doubleValue(), "payamount", o.payamount.doubleValue(),
                "payamountstr", money(o.payamount), "amountstr", money(o.amount));
    }

    private static BigDecimal sum(List<Order> l) {
        BigDecimal s = BigDecimal.ZERO;
        for (Order o : l) s = s.add(o.payamount);
        return s;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    /** A solid placeholder PNG in the colour of pay type N (payN.png) or message category N (msgN.png). */
    private byte[] image(String file) throws IOException {
        Matcher m = Pattern.compile("(pay|msg)(\\d+)\\.png").matcher(file);
        if (!m.matches()) return null;
        String color = null;
        for (Label l : state.PayTypes) if (m.group(1).equals("pay") && l.Type == Integer.parseInt(m.group(2))) color = l.Color;
        for (Category c : state.Messages) if (m.group(1).equals("msg") && c.Type == Integer.parseInt(m.group(2))) color = c.Color;
        if (color == null) return null;
        int rgb = Integer.parseInt(color.isEmpty() ? "9E9E9E" : color.substring(1), 16);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private JsonArray page(List<? extends JsonElement> all, int index, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(index - 1, 0) * size; i < all.size() && i < index * size; i++) a.add(all.get(i));
        return a;
    }

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return j;
    }

    private static Fail fail(String message) {
        return new Fail(message, 0);
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static int num(JsonObject b, String key, int def) {
        return num(str(b, key), def);
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try (InputStream in = ex.getRequestBody()) {
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        String s = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : gson.fromJson(s, JsonObject.class);
    }
}

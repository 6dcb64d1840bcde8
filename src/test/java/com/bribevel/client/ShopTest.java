/*
 * Covers shop management against the test server: the shop list, each shop's staff screen with its
 * optional payment QR dialog, adding and editing cashiers, and binding a QR code to a shop.
 * logInFirst logs in before every test. The field shops holds the latest shop list screen, and the
 * add test reads it after saving to see that list refresh. The server has two shops, Id 1 in row 0
 * and Id 2 in row 1. shop(id) reads one of them while holding the server object's monitor.
 */
package com.bribevel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.ui.activity.AddStaffManagerActivity;
import com.bribevel.client.ui.activity.BindingCodeActivity;
import com.bribevel.client.ui.activity.EditStaffManagerActivity;
import com.bribevel.client.ui.activity.ShopManagerActivity;
import com.bribevel.client.ui.activity.StaffManagerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CashierServer;

public class ShopTest extends AppTestCase {
    /**
     * This is set by staffOf, the list test and the binding test. The add test relies on staffOf
     * having set it.
     */
    private ShopManagerActivity shops;

    @Before
    public void logInFirst() {
        logIn();
    }

    /** The shop manager entry lists the server's shops with "N人" and a tap opens that shop's staff. */
    @Test
    public void shopManagerListsShopsWithCountsAndOpensTappedShopsStaff() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_shop_manager).performClick();
        Intent intent = nextStarted();
        assertEquals(ShopManagerActivity.class.getName(), intent.getComponent().getClassName());
        shops = start(ShopManagerActivity.class, intent);
        RecyclerView list = shops.findViewById(R.id.recyclerview);
        // Rows appear only after the server answers, so the test waits for both shops before
        // reading any row.
        await(() -> list.getChildCount() == 2);
        assertEquals("鲜果时光(人民路店)", text(list.getChildAt(0), R.id.tv_name));
        // The count is the shop's number of employees followed by 人: two for the first shop and
        // one for the second.
        assertEquals("2人", text(list.getChildAt(0), R.id.tv_employee));
        assertEquals("1人", text(list.getChildAt(1), R.id.tv_employee));

        list.getChildAt(1).performClick();
        Intent staff = nextStarted();
        assertEquals(StaffManagerActivity.class.getName(), staff.getComponent().getClassName());
        // The staff screen receives the shop Id as a String extra and the whole shop as a
        // Serializable extra.
        assertEquals("2", staff.getStringExtra("shopid"));
        assertEquals("鲜果时光(解放路店)", ((ClientShop) staff.getSerializableExtra("staffshop")).getName());
    }

    /** Cashiers listed; the aggregate-pay shop's QR dialog holds its QR, the other has none; tap edits, "+" adds. */
    @Test
    public void staffScreenListsCashiersShowsShopQrAndOpensEditAndAdd() throws Exception {
        StaffManagerActivity staff = staffOf(0);
        RecyclerView list = staff.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        assertEquals("张伟", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("工号：1002", text(list.getChildAt(1), R.id.tv_id));
        assertEquals("手机号：13900000002", text(list.getChildAt(1), R.id.tv_phone));
        View code = staff.findViewById(R.id.ll_code);
        // The first shop has aggregate pay, so its QR entry is visible. The last line of this test
        // shows that the second shop's entry is GONE.
        assertEquals(View.VISIBLE, code.getVisibility());
        code.performClick();
        // shownQr decodes the image in the dialog that this tap opened, so the check covers the QR
        // code actually drawn, not just a stored string.
        assertEquals("https://pay.example/qr/shop-1001", shownQr());

        list.getChildAt(1).performClick();
        Intent edit = nextStarted();
        assertEquals(EditStaffManagerActivity.class.getName(), edit.getComponent().getClassName());
        // Tapping the second row passes that cashier (Id 2) and the shop (Id 1) to the edit
        // screen. The add button below passes only the shop.
        assertEquals(2, ((ClientShopEmployee) edit.getSerializableExtra("staff")).getId());
        assertEquals(1, ((ClientShop) edit.getSerializableExtra("staffshop")).getId());
        staff.findViewById(R.id.fb_add).performClick();
        Intent add = nextStarted();
        assertEquals(AddStaffManagerActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, ((ClientShop) add.getSerializableExtra("staffshop")).getId());

        assertEquals(View.GONE, staffOf(1).findViewById(R.id.ll_code).getVisibility());
    }

    /** Commit needs name, phone, password; a short one sends nothing; saved cashier reaches server and lists. */
    @Test
    public void addCashierChecksFieldsSavesAndRefreshesLists() {
        StaffManagerActivity staff = staffOf(1);
        staff.findViewById(R.id.fb_add).performClick();
        AddStaffManagerActivity add = start(AddStaffManagerActivity.class, nextStarted());
        View commit = add.findViewById(R.id.bt_commit);
        assertEquals("鲜果时光(解放路店)", text(add, R.id.et_shopname));
        type(add, R.id.et_name, "王芳");
        type(add, R.id.et_phone, "13900000009");
        // Commit stays disabled until name, phone and password are all filled. A five-character
        // password enables it but is refused on tap with a toast, so the second shop still has one
        // employee.
        assertFalse(commit.isEnabled());
        type(add, R.id.et_password, "12345");
        assertTrue(commit.isEnabled());
        commit.performClick();
        settle();
        assertEquals("密码低于6位", lastToast());
        assertEquals(1, shop(2).Employees.size());

        add.findViewById(R.id.ll_sex).performClick();
        // The sex picker is a list dialog. Clicking item 1 shows 女, and the cashier is then saved
        // with Sex false.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        assertEquals("女", text(add, R.id.tv_sex));
        type(add, R.id.et_password, "123456");
        settle();
        commit.performClick();
        await(() -> shows("保存成功"));
        // The new cashier is appended after the existing one, at index 1.
        CashierServer.Employee saved = shop(2).Employees.get(1);
        assertEquals("王芳 13900000009 123456 false",
                saved.RealName + " " + saved.MobilePhone + " " + saved.Password + " " + saved.Sex);
        RecyclerView staffList = staff.findViewById(R.id.recyclerview);
        RecyclerView shopList = shops.findViewById(R.id.recyclerview);
        // Saving refreshes both screens that are still open: the staff list grows to two rows, and
        // the shop list's second row shows 2人. Both are awaited together.
        await(() -> staffList.getChildCount() == 2 && "2人".equals(text(shopList.getChildAt(1), R.id.tv_employee)));

        // Dismissing the success dialog closes the add screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss).performClick();
        await(add::isFinishing);
    }

    /** Fields come from the extra; a short password is refused; an empty one keeps the old password. */
    @Test
    public void editCashierIsPrefilledKeepsPasswordWhenEmptyAndRejectsShortOne() {
        StaffManagerActivity staff = staffOf(0);
        RecyclerView list = staff.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        EditStaffManagerActivity edit = start(EditStaffManagerActivity.class, nextStarted());
        // The expected string lists the five fields' values separated by spaces, filled from the
        // staff extra and the shop's name.
        assertEquals("张伟 13900000002 1002 男 鲜果时光(人民路店)",
                texts(edit, R.id.et_name, R.id.et_phone, R.id.et_id, R.id.tv_sex, R.id.et_shopname));
        // Changing the name together with a five-character password is refused and sends nothing,
        // so the server keeps the old name.
        commit(edit, new int[]{R.id.et_name, R.id.et_password}, "张大伟", "abc12");
        assertEquals("密码低于6位", lastToast());
        assertEquals("张伟", shop(1).Employees.get(1).RealName);

        // With the password cleared, commit saves only the name, and the stored password 222222 is
        // left as it was.
        type(edit, R.id.et_password, "");
        edit.findViewById(R.id.bt_commit).performClick();
        await(() -> shows("修改成功"));
        assertEquals("张大伟 222222", shop(1).Employees.get(1).RealName + " " + shop(1).Employees.get(1).Password);
    }

    /** The bind screen binds its Intent's QR to its shop, confirms, reloads the open shop list and closes; no QR stays. */
    @Test
    public void bindingScreenBindsIntentsQrReloadsShopListAndCloses() throws Exception {
        String qr = "https://pay.example/qr/shop-2002";
        shops = start(ShopManagerActivity.class, new Intent());
        RecyclerView list = shops.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // The bind screen gets only the shop extra taken from the staff Intent. The first start
        // has no qr extra; the second adds one.
        Intent bind = new Intent().putExtra("staffshop", nextStarted().getSerializableExtra("staffshop"));

        BindingCodeActivity empty = start(BindingCodeActivity.class, bind);
        // Without a qr extra the screen refuses at once with a toast and stays open.
        await(() -> "收款码不能为空".equals(lastToast()));
        assertFalse(empty.isFinishing());

        BindingCodeActivity binding = start(BindingCodeActivity.class, new Intent(bind).putExtra("qr", qr));
        assertEquals("开启收款码", ((Toolbar) binding.findViewById(R.id.toolbar)).getTitle().toString());
        // With a qr extra the bind runs when the screen starts, with no tap, and the screen closes
        // itself.
        await(binding::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals(qr, shop(2).AggregatePayQRCode);
        Intent[] staff = new Intent[1];
        // The shop list reloads after binding, but a row may still hold the old shop. The lambda
        // taps the row until the Intent it yields carries a shop with aggregate pay. It keeps that
        // Intent in a one-element array, since a lambda can write into an array but cannot
        // reassign a local variable.
        await(() -> {
            list.getChildAt(1).performClick();
            staff[0] = nextStarted();
            return ((ClientShop) staff[0].getSerializableExtra("staffshop")).isIsShopAggregatePay();
        });
        View code = start(StaffManagerActivity.class, staff[0]).findViewById(R.id.ll_code);
        assertEquals(View.VISIBLE, code.getVisibility());
        code.performClick();
        assertEquals(qr, shownQr());
    }

    /** The staff screen of the shop in the given row, opened from the shop list. */
    private StaffManagerActivity staffOf(int row) {
        // Each call starts a new shop list screen and stores it in shops, replacing the earlier
        // one.
        shops = start(ShopManagerActivity.class, new Intent());
        RecyclerView list = shops.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(row).performClick();
        return start(StaffManagerActivity.class, nextStarted());
    }

    /** The text of the QR code in the latest dialog's image. */
    private static String shownQr() throws Exception {
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads. HybridBinarizer then thresholds the pixels for QRCodeReader,
        // which throws if it finds no code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private CashierServer.Shop shop(int id) {
        synchronized (server) {
            // Returns null when no shop has that Id; the callers here pass only 1 or 2.
            for (CashierServer.Shop s : server.state.Shops) if (s.Id == id) return s;
        }
        return null;
    }

    /** Whether the latest dialog is showing the given title. */
    private static boolean shows(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_title);
        // True only for a showing dialog whose tv_title text equals the title exactly.
        return dialog.isShowing() && text != null && title.equals(text.getText().toString());
    }
}

/*
 * Shows one shop's employees; the shop object and its id arrive as intent extras from the shop
 * list. It asks the presenter for employees by shop id and receives them through showStaffManger,
 * which refills mLists in place for the adapter. When the shop has aggregate pay, tapping ll_code
 * opens a dialog holding a QR code that generateBitmap draws from the shop's aggregatePayQRCode
 * string; otherwise that row is hidden. Tapping an employee opens the edit route with the shop and
 * that employee, and the floating button opens the add route with the shop.
 */
package com.bribevel.client.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.StaffManagerContract;
import com.bribevel.client.main.StaffManagerPresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.model.bean.ClientShopEmployee;
import com.bribevel.client.ui.adapter.RecycleViewDivider;
import com.bribevel.client.ui.adapter.StaffManagerAdpater;
import com.bribevel.client.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/sjt/staffmanager")
public class StaffManagerActivity extends BaseActivity<StaffManagerPresenter> implements StaffManagerContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;


    /**
     * The adapter is built over this list instance, so showStaffManger changes it in place and the
     * click handler indexes it by adapter position.
     */
    List<ClientShopEmployee> mLists = new ArrayList<>();
    private StaffManagerAdpater staffManagerAdpater;
    @Override
    protected int getLayout() {
        return R.layout.activity_staff_manager;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar,"员工管理");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.dividing_light)));
        staffManagerAdpater = new StaffManagerAdpater(mLists);
        mRecyclerView.setAdapter(staffManagerAdpater);

        // shopid is the string form of the shop id set by the shop list screen, passed through to
        // the presenter unchanged.
        mPresenter.getStaffManager(getIntent().getStringExtra("shopid"));
        // The "staffshop" extra must be present, because clientShop is dereferenced without a
        // check on the next line.
        ClientShop clientShop = (ClientShop) getIntent().getSerializableExtra("staffshop");

        if(clientShop.isIsShopAggregatePay()){
            ll_code.setVisibility(View.VISIBLE);
            // A View keeps one click listener, so this lambda replaces whatever listener ll_code
            // had before it was set.
            ll_code.setOnClickListener(v -> {

                final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_qrcode, null);
                ImageView imageView = view.findViewById(R.id.iv_qrcode);

                // Both dimensions come from the same 200dp conversion, so the QR bitmap is always
                // square on any device.
                imageView.setImageBitmap(generateBitmap(clientShop.getAggregatePayQRCode(),
                        DensityUtil.dp2px(this,200),DensityUtil.dp2px(this,200)));

                dialog.setContentView(view);
                // Centres the dialog window on screen.
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
            });
        }else{
            ll_code.setVisibility(View.GONE);
        }
        // position is an index into mLists, the same list the adapter displays, so it selects the
        // tapped employee.
        staffManagerAdpater.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/sjt/editstaffmanager")
                    .withSerializable("staffshop",clientShop)
                    .withSerializable("staff",mLists.get(position))
                    .navigation();
        });
        fb_add.setOnClickListener(v -> ARouter.getInstance().build("/sjt/addstaffmanager")
                .withSerializable("staffshop",clientShop)
                .navigation());
    }
    @OnClick(R.id.ll_code)
    void Code() {
    }

    /**
     * Clears before adding so that a repeated response replaces the list instead of appending to
     * it.
     */
    @Override
    public void showStaffManger(List<ClientShopEmployee> lists) {
        mLists.clear();
        mLists.addAll(lists);
        staffManagerAdpater.notifyDataSetChanged();
    }
    /**
     * Encodes content as a width by height QR code with the UTF-8 character set hint and copies
     * the BitMatrix into a bitmap. It returns null if encoding throws WriterException.
     */
    private Bitmap generateBitmap(String content,int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        Bitmap bitmap =  null;
        try {
            BitMatrix matrix = qrCodeWriter.encode(content,
                    BarcodeFormat.QR_CODE, width, height,hints);

            // The buffer is row-major, so pixel (x, y) sits at y * width + x; with width 400, x=5
            // and y=2 is index 805.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set matrix cells become 0x00000000 and unset cells become opaque white
                    // 0xffffffff.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;// 白块
                    }
                }
            }
            // Offset 0 with a stride equal to width matches the row-major layout above, so each
            // row is read back contiguously.
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}

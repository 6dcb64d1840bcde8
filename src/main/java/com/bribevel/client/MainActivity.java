/*
 * Hosts the main screen: two fragments stacked in a drag-scroll layout, two tabs that mirror the
 * upper and lower panes, a side drawer with navigation and logout, a message badge and an in-app
 * update flow. Presenter requests started in initEventAndData come back through the
 * MainContract.View methods such as BadgeCount, noSetPassword and UpDataApp. The update path runs
 * from UpDataApp to an Aria download and then to the annotated task callbacks, which share the
 * progress dialog and store the finished file in apk. installProcess then checks the
 * unknown-sources permission, possibly through a settings round trip via onActivityResult, and
 * installApk verifies the signature before launching the installer.
 */
package com.bribevel.client;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.frame.util.show.T;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.base.App;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.BaseFragment;
import com.bribevel.client.base.ISlideCallback;
import com.bribevel.client.base.contract.main.MainContract;
import com.bribevel.client.component.RxBus;
import com.bribevel.client.main.MainPresenter;
import com.bribevel.client.model.bean.UpDataVersion;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.ui.fragment.BottmFragment;
import com.bribevel.client.ui.fragment.TopFragment;
import com.bribevel.client.ui.view.BaseDialog;
import com.bribevel.client.ui.view.DragScrollDetailsLayout;
import com.bribevel.client.utils.UUID.DeviceUuidFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Registered with ARouter under this path, so other screens can open it by route string.
 */
@Route(path = "/sjt/mainactivity")
public class MainActivity extends BaseActivity<MainPresenter> implements ISlideCallback, MainContract.View, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.slidedetails)
    DragScrollDetailsLayout mSlidedetails;

    /**
     * Upper pane content, placed into R.id.first in initEventAndData.
     */
    private TopFragment topFragment;
    private BaseFragment bottomFragment;

    @BindView(R.id.v_topbar)
    View v_topbar;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_main)
    TextView tv_main;
    @BindView(R.id.v_main)
    View v_main;
    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.v_business)
    View v_business;

    /**
     * Created in initEventAndData and read by UploadDevice, which runs a second later.
     */
    private DeviceUuidFactory uuidFactory;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    @BindView(R.id.view_dot)
    TextView view_dot;


    /**
     * Holds the builder of whichever exit dialog is open; both exit paths replace it and reset it
     * to null on confirm or cancel.
     */
    private BaseDialog.Builder builder;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        uuidFactory = new DeviceUuidFactory(MainActivity.this);
        topFragment = new TopFragment();
        bottomFragment = new BottmFragment();

        // One transaction fills both panes, and replace clears anything already in those
        // containers, so running this again does not stack duplicate fragments.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.first, topFragment);
        transaction.replace(R.id.second, bottomFragment);
        transaction.commit();

        // Keeps the tabs in step with manual drags: reaching the upper pane selects the main tab
        // (1), and reaching the lower pane selects the business tab (0).
        mSlidedetails.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex status) {
                if (status == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    setSelect(1);
                }
                if (status == DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS) {
                    setSelect(0);
                }
            }
        });

        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(navigationView);
            }
        });

        // Deferred by 1000 ms on the layout's message queue, so the device upload starts after the
        // screen is set up rather than inside this method.
        mSlidedetails.postDelayed(new Runnable() {
            @Override
            public void run() {
                UploadDevice();
            }
        }, 1000);

        // Logout confirmation: confirm routes to the login screen, clears the stored login flag
        // and finishes this activity; cancel only closes the dialog.
        tv_exit.setOnClickListener((v) -> {
            builder = new BaseDialog.Builder(this);
            BaseDialog dialog = builder.cancelTouchout(false).view(R.layout.app_exit).heightpx(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .widthpx(300).style(R.style.Dialog)
                    .build();
            dialog.getView().findViewById(R.id.tv_confirm).setOnClickListener((view) -> {
                ARouter.getInstance().build("/sjt/login").navigation();
                new ImplPreferencesHelper().setLogin(false);
                dialog.dismiss();
                builder = null;
                finish();
            });

            dialog.getView().findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
                dialog.dismiss();
                builder = null;
            });

            dialog.show();
        });

        mPresenter.getBadgeCount();
        mPresenter.IsSetPassword();

        rl_msg.setOnClickListener((v) -> {
            ARouter.getInstance().build("/sjt/msgmenu").navigation();
        });

        navigationView.setNavigationItemSelectedListener(this);
        ImplPreferencesHelper implPreferencesHelper = new ImplPreferencesHelper();
        // Header view 0 is the drawer header; it shows the stored phone number.
        TextView tv_name = navigationView.getHeaderView(0).findViewById(R.id.tv_name);
        tv_name.setText(implPreferencesHelper.getUserPhone());

        tv_main.setOnClickListener((v) -> {

            // The inner scroll view is reset only when the lower pane is showing; post defers
            // scrollTo until after pending layout so the reset takes effect.
            if (mSlidedetails.getmCurrentViewIndex() != DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                NestedScrollView scrollView = mSlidedetails.getmDownstairsView().findViewById(R.id.scrollView);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                });
            }
            setSelect(1);
            mSlidedetails.scrollToTop();
        });

        // Jumps to the lower pane if needed and always resets its inner scroll view to the top,
        // then marks the business tab.
        tv_business.setOnClickListener((v) -> {
            if (mSlidedetails.getmCurrentViewIndex() != DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS) {
                mSlidedetails.scrollToBootem();
            }
            NestedScrollView scrollView = mSlidedetails.getmDownstairsView().findViewById(R.id.scrollView);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
                }
            });
            setSelect(0);
        });

        // requestEach emits one result per listed permission rather than a single combined result.
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE
        ).subscribe((permission) -> {
            if (permission.granted) {
            }
        });

        mPresenter.getUpDataAppVersion(302);
    }

    /**
     * Styles the top bar and tab strip for a pane. 0 is the lower (business) pane: #33000000
     * backgrounds, the tab strip shown and the underline under business. 1 is the upper (main)
     * pane: fully transparent #00000000 backgrounds and the tab strip hidden. Any other value
     * changes nothing.
     */
    private void setSelect(int pos) {
        switch (pos) {
            case 0:
                v_topbar.setBackgroundColor(Color.parseColor("#33000000"));
                rl_bar.setBackgroundColor(Color.parseColor("#33000000"));
                ll_tab.setBackgroundColor(Color.parseColor("#33000000"));

                v_business.setBackgroundColor(Color.parseColor("#1DA5E5"));
                v_main.setBackgroundColor(Color.parseColor("#00000000"));
                ll_tab.setVisibility(View.VISIBLE);
                break;
            case 1:
                v_topbar.setBackgroundColor(Color.parseColor("#00000000"));
                rl_bar.setBackgroundColor(Color.parseColor("#00000000"));
                ll_tab.setBackgroundColor(Color.parseColor("#00000000"));
                ll_tab.setVisibility(View.GONE);
                v_business.setBackgroundColor(Color.parseColor("#00000000"));
                v_main.setBackgroundColor(Color.parseColor("#1DA5E5"));

                break;
        }
    }

    /**
     * Switches to the lower pane as if the business tab were tapped, then posts 11 on the default
     * RxBus for its subscribers.
     */
    public void setBottomFragment(){
        tv_business.callOnClick();
        RxBus.getDefault().post(11);
    }
    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
    }

    @Override
    public void openDetails(boolean smooth) {
    }

    @Override
    public void closeDetails(boolean smooth) {
    }

    /**
     * Hides the dot at zero. Above 100 the dot shows an ellipsis instead of the number, so 101
     * shows '···' while 100 shows '100'. Negative counts are displayed as their digits.
     */
    @Override
    public void BadgeCount(int count) {
        if (count == 0) {
            view_dot.setVisibility(View.GONE);
        } else {
            view_dot.setVisibility(View.VISIBLE);
            if (count > 100) {
                view_dot.setText("···");
            } else {
                view_dot.setText(count + "");
            }
        }
    }

    @Override
    public void exitApp() {

    }

    /**
     * Asks whether to set the withdrawal password. The tv_confirm button is relabelled 否 (no) and
     * only closes the dialog. The tv_cancel button is relabelled 是 (yes), coloured as the primary
     * action, and routes to the code-sending screen before closing.
     */
    @Override
    public void noSetPassword() {
        BaseDialog dialog = new BaseDialog.Builder(this).cancelTouchout(false).view(R.layout.base_dialog).heightpx(LinearLayout.LayoutParams.WRAP_CONTENT)
                .widthpx(300).style(R.style.Dialog)
                .build();
        TextView confirm = dialog.getView().findViewById(R.id.tv_confirm);
        confirm.setText("否");
        confirm.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        TextView cancel = dialog.getView().findViewById(R.id.tv_cancel);
        cancel.setText("是");
        cancel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sjt/sendpaypwdcode").navigation();
                dialog.dismiss();
            }
        });
        TextView subtitle = dialog.getView().findViewById(R.id.tv_subtitle);
        subtitle.setText("提现密码还未设置，是否设置");
        dialog.show();
    }

    @Override
    public void UploadDevice() {
        // Sends the device UUID together with the App instance's getGt value; uuidFactory is set
        // in initEventAndData before the delayed call is posted.
        mPresenter.UploadDevice(uuidFactory.getUuid().toString(), App.getInstance().getGt());
    }

    @Override
    public void UpDataApp(UpDataVersion data, String message) {
        // Builds a blocking update prompt: the title appends the version code and the description
        // is rendered from HTML.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("更新提示:" + data.getVersionCode());
        builder.setMessage(Html.fromHtml(data.getVersionDesc()));
        builder.setPositiveButton("立即下载",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // register comes first so this activity's annotated task callbacks receive
                        // events from the download started next; the file always goes to SJTZG.apk
                        // at the external storage root.
                        Aria.download(MainActivity.this).register();
                        Aria.download(MainActivity.this)
                                .load(data.getDownloadUrl())     //读取下载地址
                                .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/SJTZG.apk") //设置文件保存的完整路径
                                .start();   //启动下载
                    }
                })
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Neither outside touches nor the back key dismiss the prompt, and the key listener
        // consumes only the search key, so the user must choose with a button.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH);
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.safe:
                ARouter.getInstance().build("/sjt/safe").navigation();
                break;
            case R.id.we:
                ARouter.getInstance().build("/sjt/we").navigation();
                break;
            case R.id.exit:
                builder = new BaseDialog.Builder(this);
                BaseDialog dialog = builder.cancelTouchout(false).view(R.layout.app_exit).heightpx(LinearLayout.LayoutParams.WRAP_CONTENT)
                        .widthpx(300).style(R.style.Dialog)
                        .build();
                dialog.getView().findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
                    ARouter.getInstance().build("/sjt/login").navigation();
                    new ImplPreferencesHelper().setLogin(false);
                    dialog.dismiss();
                    builder = null;
                    finish();
                });

                dialog.getView().findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                    dialog.dismiss();
                    builder = null;
                });

                dialog.show();
                break;
        }
        return false;
    }

    /**
     * ---------------------------------------------------------下载apk并安装-------------------------------
     */
    private ProgressDialog dialog;
    /**
     * Downloaded package, set in onTaskComplete and read by installProcess, including when the
     * install resumes after the settings screen.
     */
    private File apk;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return with request code 10086, the code
        // startInstallPermissionSettingActivity uses, resumes the install. installProcess rechecks
        // the permission, so the prompt reappears if it is still missing.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            installProcess();
        }
    }

    /**
     * From API 26, installing needs the per-app unknown-sources permission. When it is missing, a
     * prompt offers to open that settings screen, and the install waits until it returns.
     */
    private void installProcess() {
        boolean haveInstallPermission;

        //兼容Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {    //权限还没有授予，引导去设置中开启
                new android.app.AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限！")
                        .setCancelable(false)
                        .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Repeats the version check so the call to the @RequiresApi(O)
                                // method is guarded within this callback.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startInstallPermissionSettingActivity();
                                }
                            }
                        }).show();
                // The install is abandoned here; it can only resume through onActivityResult after
                // the settings screen.
                return;
            }
        }

        //开始安装应用程序
        installApk(apk);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {

        // The package: URI opens the unknown-sources toggle for this app specifically.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);

    }

    private void installApk(File apk) {
        // Refuses any file that hasSameSignature rejects and shows a toast instead of starting the
        // installer.
        if (!hasSameSignature(apk)) {
            T.showShort(getApplicationContext(), "安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Before API 24 a plain file URI works. From API 24, exposing a file URI to another app
        // throws FileUriExposedException, so the file is shared through the FileProvider authority
        // packageName + ".provider" with a read grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        } else {
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
        }
        // NEW_TASK is required because the activity is started from the base context rather than
        // from this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseContext().startActivity(intent);

    }

    /**
     * True only when the archive parses, declares this app's package name, and its signature set
     * equals the installed app's; comparing HashSets ignores order and duplicates. A null or
     * non-file argument, any missing signatures or a NameNotFoundException all give false.
     */
    private boolean hasSameSignature(File apk) {
        if (apk == null || !apk.isFile()) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 任务开始
     *
     * @param task 对应的任务
     */
    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {
        // A new dialog is created for each started task and stored in the shared field;
        // onTaskRunning fills it on a 0–100 scale, and onTaskFail or onTaskComplete dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);//点击返回键不会消失
        dialog.setCanceledOnTouchOutside(false);//点击对话框外，不会消失
        dialog.setTitle("下载中");
        dialog.setMax(100);
        dialog.show();
        T.showShort(getApplicationContext(), task.getDownloadEntity().getFileName() + "，开始下载");
    }


    /**
     * 任务停止
     *
     * @param task 对应的任务
     */
    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        T.showShort(getApplicationContext(), task.getDownloadEntity().getFileName() + "，停止下载");
    }

    /**
     * 任务取消
     *
     * @param task 对应的任务
     */
    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        T.showShort(getApplicationContext(), task.getDownloadEntity().getFileName() + "，取消下载");
    }

    /**
     * 任务失败
     *
     * @param task 对应的任务
     */
    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        T.showShort(getApplicationContext(), task.getDownloadEntity().getFileName() + "，下载失败");
        dialog.dismiss();
    }

    /**
     * 任务完成
     *
     * @param task 对应的任务
     */
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        T.showShort(getApplicationContext(), task.getDownloadEntity().getFileName() + "，下载完成");
        // Stores the file before installProcess, so the path is still available if installing has
        // to wait for the settings screen.
        apk = new File(task.getDownloadPath());
        dialog.dismiss();
        installProcess();
    }

    /**
     * 任务运行中
     *
     * @param task 对应的任务
     */
    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        // Converts progress to a percentage for setMax(100): for example, a current 2,500,000 of
        // size 10,000,000 gives 2,500,000 * 100 / 10,000,000 = 25. Integer division truncates, so
        // 999 of 1000 shows 99.
        long len = task.getFileSize();
        dialog.setProgress((int) (task.getCurrentProgress() * 100 / len));
    }

    /**
     * ---------------------------------------------------------下载apk并安装-------------------------------
     */
}

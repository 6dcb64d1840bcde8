/*
 * Fills the about screen from three sources: the installed version name, a bundled HTML page shown
 * in a WebView with a JavaScript bridge, and a version request made through the injected
 * presenter. The presenter's answer arrives in UpDataApp and is shown as a dialog. Injection
 * happens in initInject, before initEventAndData uses mPresenter.
 */
package com.bribevel.client.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.WEContract;
import com.bribevel.client.main.WEPresenter;
import com.bribevel.client.model.bean.UpDataVersion;
import com.bribevel.client.ui.Js;

/**
 * About screen: the installed version, the bundled about page (which can close the screen through
 * Js.finish()) and the same version check as the main screen.
 */
@Route(path = "/sjt/we")
public class WEActivity extends BaseActivity<WEPresenter> implements WEContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_we;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        // mPresenter is set here; initEventAndData relies on it.
        getActivityComponent().inject(this);
        setToolBar(findViewById(R.id.toolbar), "关于我们");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        TextView version = findViewById(R.id.tv_version);
        // If the package lookup fails, the version label keeps the text it has from the layout.
        try {
            version.setText("版本号：V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        WebView webView = findViewById(R.id.wv_about);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a Js object built with this activity to the page's scripts under the global name
        // Js; JavaScript must be enabled above for the page to call it.
        webView.addJavascriptInterface(new Js(this), "Js");
        webView.loadUrl("file:///android_asset/about.html");

        mPresenter.getUpDataAppVersion(302);
    }

    /**
     * Puts the version code in the title and renders the description from HTML; the negative
     * button only dismisses the dialog.
     */
    @Override
    public void UpDataApp(UpDataVersion data, String message) {
        // The download is handed to whatever app opens the link.
        new AlertDialog.Builder(this)
                .setTitle("更新提示:" + data.getVersionCode())
                .setMessage(Html.fromHtml(data.getVersionDesc()))
                .setPositiveButton("立即下载", (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl()))))
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }
}

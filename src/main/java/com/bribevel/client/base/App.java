package com.bribevel.client.base;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$sjt;
import com.baidu.tts.client.SpeechSynthesizer;
import com.bribevel.client.component.AppComponent;
import com.bribevel.client.component.DaggerAppComponent;
import com.bribevel.client.di.module.AppModule;
import com.bribevel.client.di.module.HttpModule;
import com.bribevel.client.model.prefs.ImplPreferencesHelper;
import com.bribevel.client.ui.servier.PushIntentService;
import com.igexin.sdk.PushManager;

/**
 * The application: starts routing, speech and push, builds the app-wide component on first use,
 * keeps the session token and version sent with every request, and shows the push pop-up as an
 * overlay window.
 */
public class App extends Application {

    private static App instance;
    private static SpeechSynthesizer mSpeechSynthesizer;
    private AppComponent appComponent;
    private String token;
    private String appVersion;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The route groups are registered here, as the dex scan of init finds none when the app
        // does not run from an installed package.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$sjt());

        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);

        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }

    /**
     * Built on first use, so the server address setting is read when the first screen needs it.
     */
    public static AppComponent getAppComponent() {
        if (instance.appComponent == null) {
            instance.appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return instance.appComponent;
    }

    public static SpeechSynthesizer getmSpeechSynthesizer() {
        return mSpeechSynthesizer;
    }

    /**
     * The push client id that PushIntentService stored.
     */
    public String getGt() {
        return new ImplPreferencesHelper().getPushId();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void showView(View view) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
    }

    /**
     * ForceReceiver hides the pop-up both on a tap and when its animation ends; only the first
     * removes it.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}

/*
 * Dagger component with activity lifetime that draws app-wide objects from AppComponent and
 * activity bindings from ActivityModule, then fills the injected fields of each listed screen.
 * Building it requires the AppComponent instance as a dependency. An activity then calls the
 * inject method matching its own class with itself, and must do so before using any injected
 * member. Objects scoped with ActivityScope are shared within one component instance only.
 */
package com.bribevel.client.di.component;

import android.app.Activity;

import com.bribevel.client.MainActivity;
import com.bribevel.client.component.AppComponent;
import com.bribevel.client.di.module.ActivityModule;
import com.bribevel.client.di.scope.ActivityScope;
import com.bribevel.client.ui.activity.ATMActivity;
import com.bribevel.client.ui.activity.ATMDetailListActivity;
import com.bribevel.client.ui.activity.AddStaffManagerActivity;
import com.bribevel.client.ui.activity.BillDetailActivity;
import com.bribevel.client.ui.activity.BindingCodeActivity;
import com.bribevel.client.ui.activity.ChartCoreActivity;
import com.bribevel.client.ui.activity.CheckoutChangePwdCodeActivity;
import com.bribevel.client.ui.activity.CodeChagePwdActivity;
import com.bribevel.client.ui.activity.EditStaffManagerActivity;
import com.bribevel.client.ui.activity.LoginActivity;
import com.bribevel.client.ui.activity.MoreInformationActivity;
import com.bribevel.client.ui.activity.MsgActivity;
import com.bribevel.client.ui.activity.MsgMenuActivity;
import com.bribevel.client.ui.activity.OrderListActivity;
import com.bribevel.client.ui.activity.PropertyManagerActivity;
import com.bribevel.client.ui.activity.RememberOldPwdChangeActivity;
import com.bribevel.client.ui.activity.SafeActivity;
import com.bribevel.client.ui.activity.SendPayPwdCodeActivity;
import com.bribevel.client.ui.activity.ShopManagerActivity;
import com.bribevel.client.ui.activity.StaffManagerActivity;
import com.bribevel.client.ui.activity.WEActivity;

import dagger.Component;

/**
 * The scope must differ from AppComponent's Singleton scope, since Dagger rejects a dependent
 * component that reuses its dependency's scope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The Activity comes from ActivityModule, because AppComponent exposes none, and components
     * depending on this one can reach it here.
     */
    Activity getActivity();

    /**
     * Dagger matches inject methods by static parameter type, so each class, including a subclass,
     * needs its own method to get its fields filled.
     */
    void inject(SafeActivity safeActivity);

    void inject(RememberOldPwdChangeActivity rememberOldPwdChangeActivity);

    void inject(MoreInformationActivity moreInformationActivity);

    void inject(CheckoutChangePwdCodeActivity checkoutChangePwdCodeActivity);

    void inject(CodeChagePwdActivity codeChagePwdActivity);

    void inject(LoginActivity loginActivity);

    void inject(MsgActivity msgActivity);

    void inject(BillDetailActivity billDetailActivity);

    void inject(ATMActivity atmActivity);

    void inject(ATMDetailListActivity atmDetailListActivity);

    void inject(StaffManagerActivity staffManagerActivity);

    void inject(AddStaffManagerActivity addStaffManagerActivity);

    void inject(BindingCodeActivity bindingCodeActivity);

    void inject(PropertyManagerActivity propertyManagerActivity);

    void inject(MsgMenuActivity msgMenuActivity);

    void inject(ShopManagerActivity shopManagerActivity);

    void inject(EditStaffManagerActivity editStaffManagerActivity);

    void inject(MainActivity mainActivity);

    void inject(ChartCoreActivity chartCoreActivity);

    void inject(OrderListActivity orderListActivity);

    void inject(SendPayPwdCodeActivity sendPayPwdCodeActivity);

    /**
     * A new screen that needs injection must be added with its own method like these, or its
     * inject call will not compile.
     */
    void inject(WEActivity weActivity);
}

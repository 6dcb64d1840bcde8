/*
 * Builds the object graph for the app's screens: every listed activity receives a presenter whose
 * only dependency here is a DataManager taken from an AppComponent, and the component also exposes
 * an Activity supplied by an ActivityModule. The nested Builder collects both inputs, and build()
 * rejects either one if it is missing. The constructor then fills every provider and injector
 * field through initialize and then initialize1. Each inject overload passes the activity to a
 * per-screen injector, which delegates to a BaseActivity injector that pulls a presenter from its
 * provider, and that provider pulls the DataManager from the AppComponent. No method reassigns the
 * fields after construction, and only the Activity provider caches what it returns.
 */
package com.bribevel.client.di.component;

import android.app.Activity;

import com.bribevel.client.MainActivity;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.BaseActivity_MembersInjector;
import com.bribevel.client.component.AppComponent;
import com.bribevel.client.di.module.ActivityModule;
import com.bribevel.client.di.module.ActivityModule_ProvideActivityFactory;
import com.bribevel.client.main.ATMDetailListPresenter;
import com.bribevel.client.main.ATMDetailListPresenter_Factory;
import com.bribevel.client.main.ATMPresenter;
import com.bribevel.client.main.ATMPresenter_Factory;
import com.bribevel.client.main.AddStaffManagerPresenter;
import com.bribevel.client.main.AddStaffManagerPresenter_Factory;
import com.bribevel.client.main.BillDetailPresenter;
import com.bribevel.client.main.BillDetailPresenter_Factory;
import com.bribevel.client.main.BindingCodePresenter;
import com.bribevel.client.main.BindingCodePresenter_Factory;
import com.bribevel.client.main.ChartCorePresenter;
import com.bribevel.client.main.ChartCorePresenter_Factory;
import com.bribevel.client.main.CheckoutChangePwdPwdCodePresenter;
import com.bribevel.client.main.CheckoutChangePwdPwdCodePresenter_Factory;
import com.bribevel.client.main.CodeChangePwdPresenter;
import com.bribevel.client.main.CodeChangePwdPresenter_Factory;
import com.bribevel.client.main.EditStaffManagerPresenter;
import com.bribevel.client.main.EditStaffManagerPresenter_Factory;
import com.bribevel.client.main.LoginPresenter;
import com.bribevel.client.main.LoginPresenter_Factory;
import com.bribevel.client.main.MainPresenter;
import com.bribevel.client.main.MainPresenter_Factory;
import com.bribevel.client.main.MoreInfomationPresenter;
import com.bribevel.client.main.MoreInfomationPresenter_Factory;
import com.bribevel.client.main.MsgMenuPresenter;
import com.bribevel.client.main.MsgMenuPresenter_Factory;
import com.bribevel.client.main.MsgPresenter;
import com.bribevel.client.main.MsgPresenter_Factory;
import com.bribevel.client.main.OrderListPresenter;
import com.bribevel.client.main.OrderListPresenter_Factory;
import com.bribevel.client.main.PropetyManagerPresenter;
import com.bribevel.client.main.PropetyManagerPresenter_Factory;
import com.bribevel.client.main.RemeberOldPwdChangePresenter;
import com.bribevel.client.main.RemeberOldPwdChangePresenter_Factory;
import com.bribevel.client.main.SafePresenter;
import com.bribevel.client.main.SafePresenter_Factory;
import com.bribevel.client.main.SendPayPwdCodePresenter;
import com.bribevel.client.main.SendPayPwdCodePresenter_Factory;
import com.bribevel.client.main.ShopManagerPresenter;
import com.bribevel.client.main.ShopManagerPresenter_Factory;
import com.bribevel.client.main.StaffManagerPresenter;
import com.bribevel.client.main.StaffManagerPresenter_Factory;
import com.bribevel.client.main.WEPresenter;
import com.bribevel.client.main.WEPresenter_Factory;
import com.bribevel.client.model.DataManager;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding, for each screen, one presenter Provider, one
 * BaseActivity injector and one screen injector, plus the DataManager and Activity providers they
 * draw on. Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Screen-level injectors: each one is the matching BaseActivity injector viewed as an injector
   * of the concrete activity type, so calling it performs exactly the BaseActivity injection.
   */
  private MembersInjector<ATMActivity> aTMActivityMembersInjector;
  private MembersInjector<ATMDetailListActivity> aTMDetailListActivityMembersInjector;
  private Provider<ATMDetailListPresenter> aTMDetailListPresenterProvider;
  private Provider<ATMPresenter> aTMPresenterProvider;
  private MembersInjector<AddStaffManagerActivity> addStaffManagerActivityMembersInjector;
  private Provider<AddStaffManagerPresenter> addStaffManagerPresenterProvider;
  /**
   * One injector per BaseActivity type argument; each is built from a no-op supertype injector and
   * the presenter provider of that same type, so the type argument decides which presenter an
   * activity receives.
   */
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMainPresenterMembersInjector;
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityLoginPresenterMembersInjector;
  private MembersInjector<BaseActivity<ShopManagerPresenter>> baseActivityShopManagerPresenterMembersInjector;
  private MembersInjector<BaseActivity<ATMPresenter>> baseActivityATMPresenterMembersInjector;
  private MembersInjector<BaseActivity<StaffManagerPresenter>> baseActivityStaffManagerPresenterMembersInjector;
  private MembersInjector<BaseActivity<AddStaffManagerPresenter>> baseActivityAddStaffManagerPresenterMembersInjector;
  private MembersInjector<BaseActivity<EditStaffManagerPresenter>> baseActivityEditStaffManagerPresenterMembersInjector;
  private MembersInjector<BaseActivity<BindingCodePresenter>> baseActivityBindingCodePresenterMembersInjector;
  private MembersInjector<BaseActivity<ATMDetailListPresenter>> baseActivityATMDetailListPresenterMembersInjector;
  private MembersInjector<BaseActivity<MoreInfomationPresenter>> baseActivityMoreInfomationPresenterMembersInjector;
  private MembersInjector<BaseActivity<ChartCorePresenter>> baseActivityChartCorePresenterMembersInjector;
  private MembersInjector<BaseActivity<OrderListPresenter>> baseActivityOrderListPresenterMembersInjector;
  private MembersInjector<BaseActivity<WEPresenter>> baseActivityWEPresenterMembersInjector;
  private MembersInjector<BaseActivity<BillDetailPresenter>> baseActivityBillDetailPresenterMembersInjector;
  private MembersInjector<BaseActivity<SafePresenter>> baseActivitySafePresenterMembersInjector;
  private MembersInjector<BaseActivity<MsgMenuPresenter>> baseActivityMsgMenuPresenterMembersInjector;
  private MembersInjector<BaseActivity<MsgPresenter>> baseActivityMsgPresenterMembersInjector;
  private MembersInjector<BaseActivity<RemeberOldPwdChangePresenter>> baseActivityRemeberOldPwdChangePresenterMembersInjector;
  private MembersInjector<BaseActivity<CheckoutChangePwdPwdCodePresenter>> baseActivityCheckoutChangePwdPwdCodePresenterMembersInjector;
  private MembersInjector<BaseActivity<SendPayPwdCodePresenter>> baseActivitySendPayPwdCodePresenterMembersInjector;
  private MembersInjector<BaseActivity<CodeChangePwdPresenter>> baseActivityCodeChangePwdPresenterMembersInjector;
  private MembersInjector<BaseActivity<PropetyManagerPresenter>> baseActivityPropetyManagerPresenterMembersInjector;
  private MembersInjector<BillDetailActivity> billDetailActivityMembersInjector;
  private Provider<BillDetailPresenter> billDetailPresenterProvider;
  private MembersInjector<BindingCodeActivity> bindingCodeActivityMembersInjector;
  private Provider<BindingCodePresenter> bindingCodePresenterProvider;
  private MembersInjector<ChartCoreActivity> chartCoreActivityMembersInjector;
  private Provider<ChartCorePresenter> chartCorePresenterProvider;
  private MembersInjector<CheckoutChangePwdCodeActivity> checkoutChangePwdCodeActivityMembersInjector;
  private Provider<CheckoutChangePwdPwdCodePresenter> checkoutChangePwdPwdCodePresenterProvider;
  private MembersInjector<CodeChagePwdActivity> codeChagePwdActivityMembersInjector;
  private Provider<CodeChangePwdPresenter> codeChangePwdPresenterProvider;
  private MembersInjector<EditStaffManagerActivity> editStaffManagerActivityMembersInjector;
  private Provider<EditStaffManagerPresenter> editStaffManagerPresenterProvider;
  /**
   * Shared by every presenter factory. Each get() asks the AppComponent again, so the lifetime of
   * the DataManager is decided by AppComponent, not by this class.
   */
  private Provider<DataManager> getDataManagerProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<MoreInfomationPresenter> moreInfomationPresenterProvider;
  private MembersInjector<MoreInformationActivity> moreInformationActivityMembersInjector;
  private MembersInjector<MsgActivity> msgActivityMembersInjector;
  private MembersInjector<MsgMenuActivity> msgMenuActivityMembersInjector;
  private Provider<MsgMenuPresenter> msgMenuPresenterProvider;
  private Provider<MsgPresenter> msgPresenterProvider;
  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;
  private Provider<OrderListPresenter> orderListPresenterProvider;
  private MembersInjector<PropertyManagerActivity> propertyManagerActivityMembersInjector;
  private Provider<PropetyManagerPresenter> propetyManagerPresenterProvider;
  /**
   * Wrapped in ScopedProvider, so it keeps the first Activity produced and returns it for the rest
   * of this component's life.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<RemeberOldPwdChangePresenter> remeberOldPwdChangePresenterProvider;
  private MembersInjector<RememberOldPwdChangeActivity> rememberOldPwdChangeActivityMembersInjector;
  private MembersInjector<SafeActivity> safeActivityMembersInjector;
  private Provider<SafePresenter> safePresenterProvider;
  private MembersInjector<SendPayPwdCodeActivity> sendPayPwdCodeActivityMembersInjector;
  private Provider<SendPayPwdCodePresenter> sendPayPwdCodePresenterProvider;
  private MembersInjector<ShopManagerActivity> shopManagerActivityMembersInjector;
  private Provider<ShopManagerPresenter> shopManagerPresenterProvider;
  private MembersInjector<StaffManagerActivity> staffManagerActivityMembersInjector;
  private Provider<StaffManagerPresenter> staffManagerPresenterProvider;
  private MembersInjector<WEActivity> wEActivityMembersInjector;
  private Provider<WEPresenter> wEPresenterProvider;

  /**
   * Private so that only Builder.build() constructs it, after both inputs have been checked for
   * null.
   */
  private DaggerActivityComponent(Builder builder) {  
    // The assert runs only when assertions are enabled; build() always passes its own non-null
    // Builder in any case.
    assert builder != null;
    // initialize must run before initialize1, because the factories created in initialize1 read
    // getDataManagerProvider, which initialize assigns; with the order swapped, those factories
    // would receive null.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns a fresh Builder with neither input set, so build() throws until both setters have been
   * called.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters inside this method too: Java passes a field's current value, so each provider
   * must be assigned before the line that passes it on. The DataManager provider comes first, and
   * then, for each screen, the presenter provider, its BaseActivity injector and the screen
   * injector, in that order.
   */
  private void initialize(final Builder builder) {  
    // Wrapping the module's factory in ScopedProvider gives one Activity per component; the
    // presenter providers below are not wrapped, so nothing in this class caches presenters.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Adapter that turns the AppComponent's getDataManager() method into a Provider that the
    // presenter factories can take.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Copies the reference when the component is constructed, so setting a different
          // AppComponent on the same Builder after build() does not affect this component.
          private final AppComponent appComponent = builder.appComponent;
  
          @Override
          public DataManager get() {    
            // No caching happens here: each presenter creation leads to a fresh call to
            // getDataManager().
            DataManager provided = appComponent.getDataManager();
            // A null result is rejected here, at the moment a presenter is requested, instead of
            // being passed on into a presenter.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Trace for inject(MainActivity): mainActivityMembersInjector forwards to
    // baseActivityMainPresenterMembersInjector, which calls mainPresenterProvider.get(). That
    // factory calls getDataManagerProvider.get(), which calls appComponent.getDataManager(), and
    // the resulting DataManager goes into the new MainPresenter. The noOp argument means the
    // presenter receives no further member injection.
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);
    // The noOp supertype injector means nothing above BaseActivity is injected; only
    // BaseActivity's own members are filled, using the presenter provider created on the previous
    // line.
    this.baseActivityMainPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    // delegatingTo reuses the BaseActivity injector for MainActivity, so injecting a MainActivity
    // performs exactly the BaseActivity<MainPresenter> injection and nothing more.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMainPresenterMembersInjector);
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);
    this.baseActivityLoginPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityLoginPresenterMembersInjector);
    // Same three steps as above; every remaining screen follows this pattern, differing only in
    // the presenter type.
    this.wEPresenterProvider = WEPresenter_Factory.create(MembersInjectors.<WEPresenter>noOp(), getDataManagerProvider);
    this.baseActivityWEPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), wEPresenterProvider);
    this.wEActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityWEPresenterMembersInjector);
    this.msgMenuPresenterProvider = MsgMenuPresenter_Factory.create(MembersInjectors.<MsgMenuPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMsgMenuPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), msgMenuPresenterProvider);
    this.msgMenuActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMsgMenuPresenterMembersInjector);
    this.msgPresenterProvider = MsgPresenter_Factory.create(MembersInjectors.<MsgPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMsgPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), msgPresenterProvider);
    this.msgActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMsgPresenterMembersInjector);
    // Pairs RemeberOldPwdChangePresenter with RememberOldPwdChangeActivity; the two names are
    // spelled differently, so search for both when tracing this screen.
    this.remeberOldPwdChangePresenterProvider = RemeberOldPwdChangePresenter_Factory.create(MembersInjectors.<RemeberOldPwdChangePresenter>noOp(), getDataManagerProvider);
    this.baseActivityRemeberOldPwdChangePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), remeberOldPwdChangePresenterProvider);
    this.rememberOldPwdChangeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityRemeberOldPwdChangePresenterMembersInjector);
    // CheckoutChangePwdPwdCodePresenter serves CheckoutChangePwdCodeActivity; the pairing is fixed
    // by this wiring, not by matching names.
    this.checkoutChangePwdPwdCodePresenterProvider = CheckoutChangePwdPwdCodePresenter_Factory.create(MembersInjectors.<CheckoutChangePwdPwdCodePresenter>noOp(), getDataManagerProvider);
    this.baseActivityCheckoutChangePwdPwdCodePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), checkoutChangePwdPwdCodePresenterProvider);
    this.checkoutChangePwdCodeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityCheckoutChangePwdPwdCodePresenterMembersInjector);
    this.sendPayPwdCodePresenterProvider = SendPayPwdCodePresenter_Factory.create(MembersInjectors.<SendPayPwdCodePresenter>noOp(), getDataManagerProvider);
    this.baseActivitySendPayPwdCodePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), sendPayPwdCodePresenterProvider);
    this.sendPayPwdCodeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivitySendPayPwdCodePresenterMembersInjector);
    // CodeChangePwdPresenter serves CodeChagePwdActivity; note the different spellings when
    // searching for either one.
    this.codeChangePwdPresenterProvider = CodeChangePwdPresenter_Factory.create(MembersInjectors.<CodeChangePwdPresenter>noOp(), getDataManagerProvider);
    this.baseActivityCodeChangePwdPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), codeChangePwdPresenterProvider);
    this.codeChagePwdActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityCodeChangePwdPresenterMembersInjector);
    // PropetyManagerPresenter serves PropertyManagerActivity; the pairing comes from this block,
    // not from the type names.
    this.propetyManagerPresenterProvider = PropetyManagerPresenter_Factory.create(MembersInjectors.<PropetyManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityPropetyManagerPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), propetyManagerPresenterProvider);
    this.propertyManagerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityPropetyManagerPresenterMembersInjector);
    this.shopManagerPresenterProvider = ShopManagerPresenter_Factory.create(MembersInjectors.<ShopManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityShopManagerPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), shopManagerPresenterProvider);
    this.shopManagerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityShopManagerPresenterMembersInjector);
    this.aTMPresenterProvider = ATMPresenter_Factory.create(MembersInjectors.<ATMPresenter>noOp(), getDataManagerProvider);
    this.baseActivityATMPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), aTMPresenterProvider);
    this.aTMActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityATMPresenterMembersInjector);
    this.staffManagerPresenterProvider = StaffManagerPresenter_Factory.create(MembersInjectors.<StaffManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityStaffManagerPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), staffManagerPresenterProvider);
    this.staffManagerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityStaffManagerPresenterMembersInjector);
    // The add and edit staff screens each get their own presenter type and provider, so a change
    // to one presenter does not reach the other.
    this.addStaffManagerPresenterProvider = AddStaffManagerPresenter_Factory.create(MembersInjectors.<AddStaffManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityAddStaffManagerPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), addStaffManagerPresenterProvider);
    this.addStaffManagerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityAddStaffManagerPresenterMembersInjector);
    this.editStaffManagerPresenterProvider = EditStaffManagerPresenter_Factory.create(MembersInjectors.<EditStaffManagerPresenter>noOp(), getDataManagerProvider);
    this.baseActivityEditStaffManagerPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), editStaffManagerPresenterProvider);
    this.editStaffManagerActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityEditStaffManagerPresenterMembersInjector);
    this.bindingCodePresenterProvider = BindingCodePresenter_Factory.create(MembersInjectors.<BindingCodePresenter>noOp(), getDataManagerProvider);
    this.baseActivityBindingCodePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), bindingCodePresenterProvider);
    this.bindingCodeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityBindingCodePresenterMembersInjector);
    // Last screen wired in this method; the remaining five screens are wired in initialize1, which
    // relies on getDataManagerProvider already being set.
    this.aTMDetailListPresenterProvider = ATMDetailListPresenter_Factory.create(MembersInjectors.<ATMDetailListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityATMDetailListPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), aTMDetailListPresenterProvider);
    this.aTMDetailListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityATMDetailListPresenterMembersInjector);
  }

  /**
   * Continues the same three-step wiring for five more screens. It reads getDataManagerProvider,
   * so it depends on initialize having run first, as the constructor arranges.
   */
  private void initialize1(final Builder builder) {  
    // MoreInfomationPresenter serves MoreInformationActivity; the two names are spelled
    // differently.
    this.moreInfomationPresenterProvider = MoreInfomationPresenter_Factory.create(MembersInjectors.<MoreInfomationPresenter>noOp(), getDataManagerProvider);
    this.baseActivityMoreInfomationPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), moreInfomationPresenterProvider);
    this.moreInformationActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMoreInfomationPresenterMembersInjector);
    this.chartCorePresenterProvider = ChartCorePresenter_Factory.create(MembersInjectors.<ChartCorePresenter>noOp(), getDataManagerProvider);
    this.baseActivityChartCorePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), chartCorePresenterProvider);
    this.chartCoreActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityChartCorePresenterMembersInjector);
    this.orderListPresenterProvider = OrderListPresenter_Factory.create(MembersInjectors.<OrderListPresenter>noOp(), getDataManagerProvider);
    this.baseActivityOrderListPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), orderListPresenterProvider);
    this.orderListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityOrderListPresenterMembersInjector);
    this.billDetailPresenterProvider = BillDetailPresenter_Factory.create(MembersInjectors.<BillDetailPresenter>noOp(), getDataManagerProvider);
    this.baseActivityBillDetailPresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), billDetailPresenterProvider);
    this.billDetailActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityBillDetailPresenterMembersInjector);
    // Final screen; any new screen needs its own provider, BaseActivity injector and screen
    // injector added here or in initialize, plus a matching inject overload.
    this.safePresenterProvider = SafePresenter_Factory.create(MembersInjectors.<SafePresenter>noOp(), getDataManagerProvider);
    this.baseActivitySafePresenterMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), safePresenterProvider);
    this.safeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivitySafePresenterMembersInjector);
  }

  /**
   * The first call asks the module's factory for the Activity, and the ScopedProvider stores it;
   * every later call on this component returns that same instance. None of the inject methods use
   * this provider.
   */
  @Override
  public Activity getActivity() {    
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to its screen injector. The presenter, and through it a
   * DataManager, is created during this call, because the presenter providers here are unscoped
   * factories.
   */
  @Override
  public void inject(MainActivity mainActivity) {    
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Gives LoginActivity a LoginPresenter built from the same DataManager provider as every other
   * screen.
   */
  @Override
  public void inject(LoginActivity loginActivity) {    
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(WEActivity weActivity) {    
    wEActivityMembersInjector.injectMembers(weActivity);
  }

  @Override
  public void inject(MsgMenuActivity activity) {    
    msgMenuActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MsgActivity activity) {    
    msgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the RemeberOldPwdChangePresenter chain set up in initialize.
   */
  @Override
  public void inject(RememberOldPwdChangeActivity activity) {    
    rememberOldPwdChangeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CheckoutChangePwdCodeActivity activity) {    
    checkoutChangePwdCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendPayPwdCodeActivity activity) {    
    sendPayPwdCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CodeChagePwdActivity activity) {    
    codeChagePwdActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the PropetyManagerPresenter chain set up in initialize.
   */
  @Override
  public void inject(PropertyManagerActivity activity) {    
    propertyManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopManagerActivity activity) {    
    shopManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ATMActivity activity) {    
    aTMActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StaffManagerActivity activity) {    
    staffManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddStaffManagerActivity activity) {    
    addStaffManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditStaffManagerActivity activity) {    
    editStaffManagerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindingCodeActivity activity) {    
    bindingCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ATMDetailListActivity activity) {    
    aTMDetailListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the MoreInfomationPresenter chain, one of the five wired in initialize1.
   */
  @Override
  public void inject(MoreInformationActivity activity) {    
    moreInformationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChartCoreActivity activity) {    
    chartCoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {    
    orderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BillDetailActivity activity) {    
    billDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Nothing here records which activities have been injected, so a second call on the same
   * instance repeats the injection through the unscoped presenter provider.
   */
  @Override
  public void inject(SafeActivity activity) {    
    safeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, while build() catches
   * a setter that was never called. A Builder may build more than once, and each resulting
   * component gets its own cached Activity.
   */
  public static final class Builder {
    /**
     * Source of the Activity returned by getActivity; read only by initialize.
     */
    private ActivityModule activityModule;
  
    /**
     * Supplies the DataManager; the anonymous factory in initialize keeps its own copy of this
     * reference.
     */
    private AppComponent appComponent;
  
    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {  
    }
  
    /**
     * The module is checked first, so when both inputs are missing the message names
     * activityModule.
     */
    public ActivityComponent build() {  
      // A null field here can only mean the setter was never called, since the setter itself
      // throws on null.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Hands over this Builder, whose current fields are read during construction; later setter
      // calls do not change a component that has already been built.
      return new DaggerActivityComponent(this);
    }
  
    /**
     * Returns this so that calls can be chained; a second call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    /**
     * Returns this so that calls can be chained; a second call replaces the earlier AppComponent
     * for components built afterwards.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

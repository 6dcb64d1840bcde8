/*
 * Lists the client's shops in a vertical RecyclerView and opens the staff screen for a tapped
 * shop. initEventAndData asks the presenter for the list, and the presenter answers through
 * showShopList. That method refills mData in place and notifies the adapter, which was built over
 * that same list instance.
 */
package com.bribevel.client.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.ShopManagerContract;
import com.bribevel.client.main.ShopManagerPresenter;
import com.bribevel.client.model.bean.ClientShop;
import com.bribevel.client.ui.adapter.RecycleViewDivider;
import com.bribevel.client.ui.adapter.ShopManagerAdpater;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sjt/shopmanager")
public class ShopManagerActivity extends BaseActivity<ShopManagerPresenter> implements ShopManagerContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private ShopManagerAdpater shopManagerAdpater;
    /**
     * The adapter keeps a reference to this exact list, so it must be changed in place (clear plus
     * addAll), never replaced.
     */
    List<ClientShop> mData = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_manager;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this,100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar,"店铺管理");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mPresenter.getShopList();
        shopManagerAdpater = new ShopManagerAdpater(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.dividing_light)));
        mRecyclerView.setAdapter(shopManagerAdpater);
        // Sends the whole ClientShop as "staffshop" and its id as the string "shopid", the two
        // extras StaffManagerActivity reads; an id of 7 is sent as "7".
        shopManagerAdpater.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/sjt/staffmanager")
                    .withSerializable("staffshop",mData.get(position))
                    .withString("shopid",mData.get(position).getId()+"")
                    .navigation();
        });

    }

    @Override
    public void showShopList(List<ClientShop> lists) {
        // Clearing first means a repeated response replaces the rows instead of appending
        // duplicates.
        mData.clear();
        mData.addAll(lists);
        shopManagerAdpater.notifyDataSetChanged();
    }
}

/*
 * Shows a paged list of message bills in one of two styles, chosen by the "type" intent extra.
 * Type 0 uses OderATMAdpter and message category 21, and any other value uses OderMsgAdpter and
 * category 22. Setup requests page 1 from the presenter and asks it to update the badge for the
 * same category. Scrolling to the end increments mIndex and requests the next page. The presenter
 * answers through showBillList, which appends to mList and notifies the adapter, or through
 * moreend, which stops further loading.
 */
package com.bribevel.client.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.bribevel.client.R;
import com.bribevel.client.base.BaseActivity;
import com.bribevel.client.base.contract.main.MsgContract;
import com.bribevel.client.main.MsgPresenter;
import com.bribevel.client.model.bean.MessageBill;
import com.bribevel.client.ui.adapter.OderATMAdpter;
import com.bribevel.client.ui.adapter.OderMsgAdpter;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息通知界面
 */
@Route(path = "/sjt/msg")
public class MsgActivity extends BaseActivity<MsgPresenter> implements MsgContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private OderMsgAdpter orerMsgAdpter;
    private OderATMAdpter oderATMAdpter;
    /**
     * Page number sent with each request. It starts at 1, grows by one before every load-more call
     * and is never reset here.
     */
    int mIndex=1;
    int mPageSize=10;
    /**
     * Rows for whichever adapter was created. Each page returned by the presenter is appended,
     * never replaced.
     */
    List<MessageBill> mList = new ArrayList<>();

    /**
     * Only one of the two adapter fields is ever created, chosen by this value, so every later
     * branch must test it the same way.
     */
    private int mType;

    @Override
    protected int getLayout() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initInject() {
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 100);
        getActivityComponent().inject(this);
        setToolBar(mToolbar, "信息通知");
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // When the extra is missing this defaults to 0, so the ATM branch is used.
        mType = getIntent().getIntExtra("type",0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (mType==0){
            oderATMAdpter = new OderATMAdpter(mList);
            mRecyclerView.setAdapter(oderATMAdpter);
            oderATMAdpter.setOnLoadMoreListener(()->{
                mIndex++;
                // After the first page, mIndex goes from 1 to 2, so this call asks for page 2 with
                // mPageSize 10.
                mPresenter.GetMessageBillList(21, mIndex, mPageSize);
            }, mRecyclerView);
            mPresenter.GetMessageBillList(21,mIndex,mPageSize);
            mPresenter.UpdateMessageBadge(21);
        }else {
            orerMsgAdpter = new OderMsgAdpter(mList);
            mRecyclerView.setAdapter(orerMsgAdpter);
            orerMsgAdpter.setOnLoadMoreListener(()->{
                mIndex++;
                mPresenter.GetMessageBillList(22, mIndex, mPageSize);
            }, mRecyclerView);
            mPresenter.GetMessageBillList(22,mIndex,mPageSize);
            mPresenter.UpdateMessageBadge(22);
            // Only the order branch reacts to item clicks; position is used directly as an index
            // into mList to read the bill code.
            orerMsgAdpter.setOnItemClickListener((adapter, view, position) -> {
                ARouter.getInstance().build("/sjt/billdetail")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("billcode", mList.get(position).getBillCode())
                        .navigation();
            });

        }
    }


    @Override
    public void showBillList(List<MessageBill> lists) {
        if (mType==0){
            mList.addAll(lists);
            oderATMAdpter.notifyDataSetChanged();
            // loadMoreComplete lets the load-more listener fire again on the next scroll to the
            // end.
            oderATMAdpter.loadMoreComplete();
        }else {
            mList.addAll(lists);
            orerMsgAdpter.notifyDataSetChanged();
            orerMsgAdpter.loadMoreComplete();
        }
    }

    @Override
    public void moreend() {
        if (mType==0){
            // loadMoreEnd stops further load-more callbacks once the presenter reports no more
            // pages.
            oderATMAdpter.loadMoreEnd();
        }else {
            orerMsgAdpter.loadMoreEnd();
        }
    }
}

/*
 * Shows the driver's system messages as a paged list, then asks the server to mark all messages as
 * read. onCreate connects the adapter to mList, loads the first page and then registers the
 * load-more listener for later pages. Each initMsgList call shows a loading popup, advances
 * PAGE_NUM and requests ten records. A successful reply is appended to mList, the adapter is
 * refreshed, and updateAllMsgStates is sent. PAGE_NUM and mList persist across calls, so each
 * request depends on how many pages came before it.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.MainSystemMsgRVAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.BasePageBean;
import com.solnelia.hunshimuwang.model.MainMSGBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMsgActivity extends BaseWhiteActivity {

    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.rv_system_msg)
    RecyclerView rvSystemMsg;
    private BasePopupView dialogPop;
    private MainSystemMsgRVAdapter mainSystemMsgRVAdapter;
    /**
     * The adapter's backing list. Each successful page is appended to it, and nothing here clears
     * it.
     */
    private List<MainMSGBean.DataBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Number of the last requested page. It starts at 0, so the first request asks for page 1.
     */
    private int PAGE_NUM = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);

        mainSystemMsgRVAdapter = new MainSystemMsgRVAdapter(mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvSystemMsg.setLayoutManager(mLayoutManager);
        rvSystemMsg.setAdapter(mainSystemMsgRVAdapter);
        mainSystemMsgRVAdapter.getLoadMoreModule().setEnableLoadMore(false);        //…关闭加载更多开关
        mainSystemMsgRVAdapter.getLoadMoreModule().setAutoLoadMore(true);           //…默认为true，表示自动调用加载更多；为false监听RecyclerView滚动到底部进行调用加载更多
        mainSystemMsgRVAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);   //…默认为true，也就是在即使数据无法填满屏幕的情况下也开启，可以设置为false，避免一进入界面就调用loadmore

        // The first page is requested before the load-more listener is attached, so this call
        // never comes from that listener.
        initMsgList();

        mainSystemMsgRVAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initMsgList();
            }
        });

        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //分页加载系统消息
    private void initMsgList() {

        // Only one loading popup exists at a time. A new one is built when none exists or the last
        // one was dismissed, and a call made while one is showing reuses it.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中");
            dialogPop.show();
        }
        // Advanced before the request is sent, and rolled back if the request fails.
        PAGE_NUM++;
        // Example: the first call moves PAGE_NUM from 0 to 1 and asks for page 1 with 10 rows; the
        // next call asks for page 2.
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.setPageSize(10);
        basePageBean.setPageNo(PAGE_NUM);
        requestAll.postSystemMsg(basePageBean,HSMWApp.token).enqueue(new Callback<MainMSGBean>() {
            @Override
            public void onResponse(Call<MainMSGBean> call, Response<MainMSGBean> response) {

                try {
                    MainMSGBean body = response.body();
                    // The popup is dismissed for every response, including null bodies and error
                    // codes.
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // Null records add nothing, but the adapter is still refreshed and the
                            // load-more state is still marked complete.
                            if (body.getData().getRecords() != null){

                                mList.addAll(body.getData().getRecords());
                            }

                            // The same list object is handed back after the append. The
                            // empty-state layout appears only while that list has no items.
                            mainSystemMsgRVAdapter.setList(mList);
                            mainSystemMsgRVAdapter.setEmptyView(R.layout.item_no_message);

                            mainSystemMsgRVAdapter.getLoadMoreModule().loadMoreComplete();
                        } else if (body.getMessage() != null) {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                    // Mark-all-read is sent after every response that gets here, whatever its
                    // code.
                    updateAllMsgStates();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the reply opens BugActivity and passes the
                    // response, its body and the exception text in the "expection" extra.
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MainMSGBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // On a network failure the page counter is restored and the dialog and load-more
                // state change. mList keeps what it had.
                PAGE_NUM--;
                mainSystemMsgRVAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    //全部消息设为已读
    private void updateAllMsgStates() {
        // Both callbacks are empty, so the mark-all-read result and any failure are ignored and
        // the list is not refreshed.
        requestAll.postupdateAlreadyRead(new PostEmptyBean(),HSMWApp.token).enqueue(new Callback<MainMSGBean>() {
            @Override
            public void onResponse(Call<MainMSGBean> call, Response<MainMSGBean> response) {

            }

            @Override
            public void onFailure(Call<MainMSGBean> call, Throwable t) {

            }
        });
    }
}

/*
 * Shows one page-by-page list of refuelling report records, filtered by the status and type in the
 * fragment arguments, through a ReportOfRefueleAdapter over mList. initView reads the arguments
 * and wires the adapter; initData uses that adapter, so it relies on initView having run first,
 * then loads page 1 and installs the refresh and load-more listeners. queryReportListById clears
 * mList only when a page-1 response arrives, then appends the records. Tapping a row opens
 * ReportDetailsActivity for a result, and onActivityResult writes the returned litre total back
 * into that row.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ReportOfRefueleAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.QueryReportListModel;
import com.solnelia.hunshimuwang.model.ReportListBean;
import com.solnelia.hunshimuwang.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportRecordsChildOfRefueleFragment extends HSMWBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String status;
    private String type;

    @BindView(R.id.exchange_recy)
    RecyclerView exchangeRecy;
    @BindView(R.id.refresh_recy)
    SwipeRefreshLayout refreshRecy;

    private ReportOfRefueleAdapter reportRecyAdapter;
    /**
     * Holds every record shown, across all loaded pages; rows are located by their position in
     * this list.
     */
    private List<ReportListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Page sent with the next request: 1 at start and after refresh, raised by one for each
     * load-more.
     */
    private int page = 1;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ReportRecordsChildOfRefueleFragment.
     */
    public static ReportRecordsChildOfRefueleFragment newInstance(String param1, String param2) {
        ReportRecordsChildOfRefueleFragment fragment = new ReportRecordsChildOfRefueleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected void initView() {
        // getArguments() is only filled when the fragment was created through newInstance; without
        // it this call fails on null.
        status = getArguments().getString(ARG_PARAM1);
        type = getArguments().getString(ARG_PARAM2);
        exchangeRecy.setLayoutManager(new LinearLayoutManager(mContext));
        reportRecyAdapter = new ReportOfRefueleAdapter(mList, mContext);
        exchangeRecy.setAdapter(reportRecyAdapter);
        reportRecyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's position goes out with the id so the result can say which row to
                // update; 1111 is the request code.
                startActivityForResult(new Intent(mContext,ReportDetailsActivity.class)
                        .putExtra("id",mList.get(position).getId()).putExtra("position",position),1111);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes when no result intent comes back.
        if(data!=null){
            // A missing "position" extra falls back to 0, and the position must still be inside
            // mList or the get below throws.
            int position = data.getIntExtra("position", 0);
            String refuelSum = data.getStringExtra("sum_oil");
            mList.get(position).setSumRefuelingLitres(refuelSum);
            // Only the changed row is redrawn, not the whole list.
            reportRecyAdapter.notifyItemChanged(position);
        }
        LogUtils.e("-------"+requestCode);
    }

    @Override
    protected void initData() {
        refreshRecy.setRefreshing(true);
        refreshRecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Results are appended to mList, so a refresh restarts at page 1 and the old rows
                // are dropped when page 1 arrives.
                page = 1;
                queryReportListById();
            }
        });

        // These three calls turn load-more off, including its automatic trigger and the case where
        // the first page does not fill the screen.
        reportRecyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        reportRecyAdapter.getLoadMoreModule().setAutoLoadMore(false);
        reportRecyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        queryReportListById();
        reportRecyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                queryReportListById();
            }
        });
    }

    private void queryReportListById() {
        QueryReportListModel paymentModel = new QueryReportListModel();
        QueryReportListModel.RequestDataBean requestDataBean = new QueryReportListModel.RequestDataBean();
        paymentModel.setPageNo(page);
        paymentModel.setPageSize(10);
        paymentModel.setQueryParam(type);
        // Driver id and token are read from static fields on HSMWApp at the moment each request is
        // built.
        requestDataBean.setDriverId(HSMWApp.driverIdToQrCode);
        requestDataBean.setExamineType(status);
        paymentModel.setRequestData(requestDataBean);
        requestAll.queryReportListById(paymentModel, HSMWApp.token).enqueue(new Callback<ReportListBean>() {
            @Override
            public void onResponse(Call<ReportListBean> call, Response<ReportListBean> response) {
                // The spinner stops on every response, even an error code or a null body; only a
                // body with code 1 changes the list.
                refreshRecy.setRefreshing(false);
                ReportListBean reportListBean = response.body();
                if (reportListBean != null && reportListBean.getCode() == 1) {
                    // For example, a refresh with 10 old rows sets page to 1, the response clears
                    // them and adds up to 10 new ones; a later page-2 response keeps those rows
                    // and appends its own.
                    if (page == 1) {
                        mList.clear();
                    }
                    // This branch needs getData() to be non-null whenever code is 1.
                    if(reportListBean.getData().getRecords()!=null){
                        mList.addAll(reportListBean.getData().getRecords());
                    }
                    reportRecyAdapter.setList(mList);
                    // Setting the empty layout after each success lets it show whenever mList is
                    // left with no rows.
                    reportRecyAdapter.setEmptyView(R.layout.layout_empty_layout);

                    // Ends the load-more loading state so that a later load-more can begin.
                    reportRecyAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<ReportListBean> call, Throwable t) {
                // On failure only the spinner stops; mList and page keep the values they had
                // before the request.
                refreshRecy.setRefreshing(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain exchange_recy and refresh_recy, since the binding requires both
        // views.
        return R.layout.fragment_report_records_child_of_refuele;
    }

}

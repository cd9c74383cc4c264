/*
 * Shows one page-by-page list of report records filtered by the status and type passed in the
 * fragment arguments. initView reads the arguments and attaches a ReportAdapter backed by mList;
 * initData uses that adapter, so it relies on initView having run first. initData shows the
 * spinner, installs the refresh and load-more listeners and requests the first page.
 * queryReportListById sends the page number, a page size of 10, the driver id and the token, then
 * appends any returned records to mList and hands the list to the adapter. Tapping a row opens
 * ReportDetailsActivity with that record's id.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ReportAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.QueryReportListModel;
import com.solnelia.hunshimuwang.model.ReportListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportRecordsChildFragment extends HSMWBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String status;
    private String type;

    @BindView(R.id.exchange_recy)
    RecyclerView exchangeRecy;
    @BindView(R.id.refresh_recy)
    SwipeRefreshLayout refreshRecy;

    private ReportAdapter reportRecyAdapter;
    /**
     * Every record fetched so far, across all pages; each response appends to it and row taps
     * index into it.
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
     * @return A new instance of fragment ReportRecordsChildFragment.
     */
    public static ReportRecordsChildFragment newInstance(String param1, String param2) {
        ReportRecordsChildFragment fragment = new ReportRecordsChildFragment();
        Bundle args = new Bundle();
        // Values go into the arguments Bundle, which the framework restores when it recreates the
        // fragment, unlike plain constructor fields.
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
        reportRecyAdapter = new ReportAdapter(mList, mContext);
        exchangeRecy.setAdapter(reportRecyAdapter);
        reportRecyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mList directly, which holds because the adapter shows mList's
                // rows in order.
                startActivity(new Intent(mContext,ReportDetailsActivity.class)
                        .putExtra("id",mList.get(position).getId()));
            }
        });
    }

    @Override
    protected void initData() {
        refreshRecy.setRefreshing(true);
        refreshRecy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied and redrawn before the request, so the screen goes blank at
                // once and the response appends page 1 to an empty list.
                page = 1;
                mList.clear();
                reportRecyAdapter.notifyDataSetChanged();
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
                // Code 1 is the only result treated as success, and this branch needs getData() to
                // be non-null.
                if (reportListBean != null && reportListBean.getCode() == 1) {
                    if(reportListBean.getData().getRecords()!=null){
                        // Records are only ever appended here, so a page-1 request shows correct
                        // rows only if mList was cleared first, as onRefresh does.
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
        return R.layout.fragment_shop_list;
    }

}

/*
 * Shows the list of goods-exchange orders for the driver id stored in HSMWApp.driverIdToQrCode.
 * onCreate binds the views, attaches an adapter to an empty list and starts the request. The
 * request shows a loading popup, and that popup is dismissed on both the success and failure
 * paths. An exception while handling the response opens BugActivity with a text dump of the
 * response.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ExchangeListAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ExchangeGoodsOrdersListBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeListActivity extends BaseWhiteActivity {
    @BindView(R.id.exchangeTitle)
    NewTitle_2_1 exchangeTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ExchangeListAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on a successful response.
     */
    private List<ExchangeGoodsOrdersListBean.DataBean> mList = new ArrayList<>();
    /**
     * Loading popup for the request. It is reused while still visible, so only one spinner shows
     * at a time.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_list);
        ButterKnife.bind(this);
        exchangeTitle.setLeftClickListener(this);
        adapter = new ExchangeListAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        postFindGoodsList();
    }

    private void postFindGoodsList() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .asLoading("正在加载中")
                    .show();
        }
        Map<String, String> params = new HashMap<>();
        // The order query takes the single parameter "id", read from the global driver id.
        params.put("id", HSMWApp.driverIdToQrCode);
        requestAll.postFindGoodsOrderListByDriId(params, HSMWApp.token).enqueue(new Callback<ExchangeGoodsOrdersListBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodsOrdersListBean> call, Response<ExchangeGoodsOrdersListBean> response) {
                try {

                    // The popup is dismissed first, so it also closes when the body handling below
                    // throws.
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    ExchangeGoodsOrdersListBean bean = response.body();
                    if (bean != null) {
                        // Only a code of 1 updates the list. Other codes and null bodies leave the
                        // previous contents and show nothing.
                        if (bean.getCode() == 1) {

                            // Both the field and the adapter now hold the list returned by the
                            // server.
                            mList=bean.getData();
                            adapter.setList(mList);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    // The report text is the response, a separator, the body's toString, another
                    // separator, and then the exception. It is passed to BugActivity under the
                    // extra key "expection" exactly as spelled here.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n"
                                    + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ExchangeGoodsOrdersListBean> call, Throwable t) {
                // On failure the spinner is closed and the list stays as it was.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }
}

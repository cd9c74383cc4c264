/*
 * Shows the current driver's refuelling records in a vertical list. onCreate binds the views,
 * starts the fetch in initData and then builds the adapter in initView. Retrofit delivers the
 * callback on the main thread, so it cannot run before onCreate returns and the adapter exists. A
 * successful response replaces the list and hands it to the adapter.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ComeOnListAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ComeOnListBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 司机 - 加油记录列表
 */
public class ComeOnListActivity extends BaseWhiteActivity {

    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Starts empty so the adapter has a list before any data arrives; a successful fetch replaces
     * it with the server's list.
     */
    private List<ComeOnListBean.DataBean> mList = new ArrayList<>();
    /**
     * Created in initView and given the new list through setList when the fetch succeeds.
     */
    private ComeOnListAdapter comeOnListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_come_on_list);
        ButterKnife.bind(this);
        // Starting the fetch before the adapter is built works only because the callback waits for
        // the main thread, which is still busy in onCreate.
        initData();
        initView();
    }

    private void initView() {
        titleview.setLeftClickListener(v -> finish());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        comeOnListAdapter = new ComeOnListAdapter(mList);
        recyclerview.setAdapter(comeOnListAdapter);
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Records are requested by the driver id held in HSMWApp.driverIdToQrCode, sent under the
        // key "id".
        map.put("id", HSMWApp.driverIdToQrCode);
        requestAll.postFindVehicleRefuelingInfoByDriId(map, HSMWApp.token).enqueue(new Callback<ComeOnListBean>() {
            @Override
            public void onResponse(Call<ComeOnListBean> call, Response<ComeOnListBean> response) {
                try {
                    ComeOnListBean body = response.body();
                    if (body != null) {
                        // A null body or a non-1 code leaves the list empty with
                        // no message shown.
                        if (body.getCode() == 1) {
                            mList = body.getData();
                            comeOnListAdapter.setList(mList);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the response opens BugActivity with the
                    // response, body and error under the "expection" extra.
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ComeOnListBean> call, Throwable t) {
                // Only a network failure shows a message; the list stays as it was.
                Toast.makeText(ComeOnListActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Lists the courses for the driver id in HSMWApp.driverIdToQrCode and opens the details screen for
 * the tapped course. initData fetches the list on every onResume and on each swipe-to-refresh.
 * Each successful response replaces both mlist and the adapter's data. The item click reads the
 * tapped course's ids, name, subtitle and progress from mlist and passes them as extras. The
 * refresh spinner is switched on in onCreate and switched off by either network callback.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.DriverClassAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverClassResponseBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassForDriver extends BaseWhiteActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.titleview)
    NewTitleView titleview;
    private DriverClassAdapter driverClassAdapter;
    /**
     * Must hold the same list the adapter shows, because item clicks index into it by adapter
     * position.
     */
    private List<DriverClassResponseBean.DataBean> mlist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_for_driver);
        ButterKnife.bind(this);
        // The spinner shows from the start because onResume runs initData right after onCreate.
        refresh.setRefreshing(true);
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        driverClassAdapter = new DriverClassAdapter(mlist);
        recyclerview.setAdapter(driverClassAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        driverClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every extra is read from mlist at the clicked position, so mlist and the
                // adapter's rows must stay in step.
                startActivity(new Intent(ClassForDriver.this,ClassForDriverDetails.class)
                        .putExtra("homeId",mlist.get(position).getHomeId())
                        .putExtra("id",mlist.get(position).getDriverId())
                        .putExtra("homeName",mlist.get(position).getHomeName())
                        .putExtra("homeSubtitle",mlist.get(position).getHomeSubtitle())
                        .putExtra("progress",mlist.get(position).getProgress())
                );
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    /**
     * Posts the driver id under the key "id" together with the app token.
     */
    private void initData() {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("id",HSMWApp.driverIdToQrCode);
        requestAll.postFindDriverClassHomeList(hashMap,HSMWApp.token).enqueue(new Callback<DriverClassResponseBean>() {
            @Override
            public void onResponse(Call<DriverClassResponseBean> call, Response<DriverClassResponseBean> response) {
                try {
                    // The spinner stops on any response before the body is checked, so it also
                    // stops on errors.
                    refresh.setRefreshing(false);
                    DriverClassResponseBean body = response.body();
                    // A null body, such as from an error HTTP status, leaves the current list in
                    // place and shows no message.
                    if (body != null){
                        if (body.getCode() == 1){
                            // Reassigns mlist as well as the adapter's data, so later clicks read
                            // the fresh rows.
                            mlist = body.getData();
                            driverClassAdapter.setList(mlist);
                        }else {
                            // Any code other than 1 shows the server's message and keeps the old
                            // list.
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    // An exception while handling the response opens BugActivity. It passes the
                    // response, its body and the exception, joined by star separators, under the
                    // extra "expection".
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n" + "*************************************************************" + "\n\n" + response.body().toString() + "\n\n" + "*************************************************************" + "\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<DriverClassResponseBean> call, Throwable t) {
                // On a network failure only the spinner stops. The list stays as it was and no
                // message is shown.
                refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Reloading here refreshes the list, including each course's progress, every time this screen
     * comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}

/*
 * Shows the update log in a list. onCreate binds the views, wires the back button to finish, and
 * attaches an adapter built on dataBeans, then initData fetches the log with the saved token. On a
 * successful response the entries are added to dataBeans and passed to the adapter again.
 */
package com.solnelia.hunshimuwang.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.UpdateInfoAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateInfoActivity extends BaseWhiteActivity {

    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private UpdateInfoAdapter updateInfoAdapter;
    private List<UpdateInfoModel.DataBean> dataBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        ButterKnife.bind(this);

        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list object that initData later fills.
        updateInfoAdapter = new UpdateInfoAdapter(dataBeans);
        recyclerview.setAdapter(updateInfoAdapter);
        initData();
    }

    private void initData() {
        requestAll.getUpdateLog(HSMWApp.token).enqueue(new Callback<UpdateInfoModel>() {
            @Override
            public void onResponse(Call<UpdateInfoModel> call, Response<UpdateInfoModel> response) {
                UpdateInfoModel body = response.body();
                if (body != null){
                    if (body.getCode() == 1){
                        if (body.getData() != null){
                            // Entries are appended, not replaced, so a second successful load
                            // would repeat them. With null data the list is unchanged but is still
                            // passed to the adapter.
                            dataBeans.addAll(body.getData());
                        }
                        updateInfoAdapter.setList(dataBeans);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateInfoModel> call, Throwable t) {

            }
        });
    }
}

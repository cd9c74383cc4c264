/*
 * Lets the user pick drivers from a server-loaded list and hands the picks back to the calling
 * activity. The top list shows unchosen drivers (mList) and the bottom list chosen ones (mList2);
 * tapping a row moves it to the other list and flips its checked flag. The list is fetched once in
 * onCreate using the id, location and token held in HSMWApp. The right-hand action returns mList2
 * with result code 101, while the back arrow finishes without setting a result.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChooseDriverListAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverModel;
import com.solnelia.hunshimuwang.model.ProjectModel;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseDriverActivity extends BaseWhiteActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Unchosen drivers; the whole list is replaced by the server response.
     */
    private List<DriverModel.DataBean> mList = new ArrayList<>();
    /**
     * Chosen drivers, in the order they were tapped.
     */
    private List<DriverModel.DataBean> mList2 = new ArrayList<>();
    private List<DriverModel.DataBean> mList1 = new ArrayList<>();
    private ChooseDriverListAdapter adapter;
    private ChooseDriverListAdapter adapter1;
    @BindView(R.id.left_back)
    ImageView left_back;
    @BindView(R.id.rightclick)
    TextView rightclick;

    private BasePopupView dialogPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_driver);
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview1.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseDriverListAdapter(mList, mContext);
        adapter1 = new ChooseDriverListAdapter(mList2, mContext);
        recyclerview.setAdapter(adapter);
        recyclerview1.setAdapter(adapter1);
        // Enqueued before the listeners below are attached; the callback arrives later on the main
        // thread, so the listeners are in place before any data appears.
        postFindGoodsList();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The get and add must come before remove, since removing first would shift
                // position onto the next driver; tapping index 1 in [A,B,C] leaves [A,C] on top
                // and appends B below.
                mList.get(position).setChecked(true);
                mList2.add(mList.get(position));
                mList.remove(position);
                ChooseDriverActivity.this.adapter.setList(mList);
                ChooseDriverActivity.this.adapter1.setList(mList2);

            }
        });
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The driver is appended to the end of the top list rather than returned to its
                // old place: moving B back onto [A,C] gives [A,C,B].
                mList2.get(position).setChecked(false);
                mList.add(mList2.get(position));
                mList2.remove(position);
                ChooseDriverActivity.this.adapter.setList(mList);
                ChooseDriverActivity.this.adapter1.setList(mList2);

            }
        });
        left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller receives the chosen list under key "driverList"; it travels as a
                // Serializable extra, so its elements must be serializable.
                intent.putExtra("driverList", (Serializable) mList2);
                setResult(101, intent);
                finish();
            }
        });
    }

    private void postFindGoodsList() {
        // A popup is created only if none exists or the last one was dismissed, so repeated calls
        // do not stack dialogs.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("locate", HSMWApp.location);
        requestAll.postQueryDriverCompanyForDriverInfoByDriverId(map, HSMWApp.token).enqueue(new Callback<DriverModel>() {
            @Override
            public void onResponse(Call<DriverModel> call, Response<DriverModel> response) {
                try {
                    // Dismissed before the body is read so the popup closes even if the handling
                    // below throws.
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    DriverModel mData = response.body();
                    // Only code 1 counts as success; any other code or a null body leaves both
                    // lists untouched.
                    if (mData != null && mData.getCode() == 1) {
                        mList = mData.getData();
                        mList1 = mList;
                        if (mList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty_layout);
                        }
                        adapter.setList(mList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception opens BugActivity with the response, its body and the
                    // exception text, joined by rule lines, under the "expection" key.
                    startActivity(new Intent(mContext, com.solnelia.hunshimuwang.ui.activity.bug.BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<DriverModel> call, Throwable t) {
                // On network failure only the popup closes; nothing is retried.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    //搜索项目
    public List search(String keyword, List list) {
        // Walks the list in order, casting each element to ProjectModel.DataBean and keeping it
        // when the keyword, compiled as a regular expression, is found anywhere in the name; "ab"
        // over names [cab, xyz] returns [cab].
        List filterDateList = new ArrayList();
        Pattern pattern = Pattern.compile(keyword);
        for (int i = 0; i < list.size(); i++) {
            String plateNumber = ((ProjectModel.DataBean) list.get(i)).getName();
            Matcher matcher = pattern.matcher(plateNumber);
            if (matcher.find()) {
                filterDateList.add(list.get(i));
            }
        }
        return filterDateList;
    }
}

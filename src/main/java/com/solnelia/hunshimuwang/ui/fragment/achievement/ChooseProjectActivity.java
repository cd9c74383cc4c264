/*
 * Shows a paged project list loaded from the server, filters it as the user types, and returns the
 * tapped project with result code 100. mList collects every page loaded so far, while mList1 is
 * what the adapter currently shows: the same list when the search box is empty, or a filtered copy
 * otherwise. Item taps index into mList1, so the text watcher and the network callback both
 * reassign it whenever they change what is displayed. The first page is requested from onCreate,
 * and the load-more listener asks for the next one.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChooseProjectAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ProjectModel;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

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

public class ChooseProjectActivity extends BaseWhiteActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    NewTitleView title;
    @BindView(R.id.input_text)
    EditText inputText;

    private ChooseProjectAdapter adapter;
    /**
     * Every project loaded so far, appended page by page.
     */
    private List<ProjectModel.DataBean> mList = new ArrayList<>();
    /**
     * The list currently on screen; item positions refer to this list.
     */
    private List<ProjectModel.DataBean> mList1 = new ArrayList<>();
    private BasePopupView dialogPop;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseProjectAdapter(mList);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Read from mList1 because positions follow what is shown: after filtering,
                // position 0 is the first match rather than the first loaded project. The whole
                // project object goes to the caller under "projectName".
                intent.putExtra("projectName", (Serializable) mList1.get(position));
                setResult(100, intent);
                finish();
            }
        });
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    // Restoring by reference means pages appended to mList later also appear here;
                    // typing "Park" over [City Park, Harbor] shows [City Park], and clearing shows
                    // both again.
                    mList1 = mList;

                    adapter.setList(mList1);
                    // The empty layout is shown when no project matches the search.
                    adapter.setEmptyView(R.layout.empty_search_layout);
                } else {
                    mList1 = search(s.toString(), mList);

                    adapter.setList(mList1);
                    adapter.setEmptyView(R.layout.empty_search_layout);
                }
            }
        });


        // Load more starts disabled; with auto-load on and loading on a not-full page off, the
        // listener fires only once loading is enabled and the list fills the screen.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        postFindGoodsList();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                postFindGoodsList();
            }
        });
    }

    /**
     * Incremented before each request, so the first call asks for pageNo 1; it is never reset, so
     * each call asks for the page after the last request whether or not that request succeeded.
     */
    private int PAGE_NUM = 0;

    private void postFindGoodsList() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }
        PAGE_NUM++;
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("locate", HSMWApp.location);
        // Fixed page size of 10, sent as text like the other parameters.
        map.put("pageSize","10");
        map.put("pageNo",PAGE_NUM+"");
        requestAll.postQueryDriverCompanyForItemByDriverId(map, HSMWApp.token).enqueue(new Callback<ProjectModel>() {
            @Override
            public void onResponse(Call<ProjectModel> call, Response<ProjectModel> response) {
                try {
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    ProjectModel projectModel = response.body();
                    if (projectModel != null && projectModel.getCode() == 1) {
                        if (projectModel.getData() != null) {
                            // Pages accumulate in mList, and resetting mList1 here replaces any
                            // active filter with the full list when a page arrives.
                            mList.addAll(projectModel.getData());
                            mList1 = mList;

                            adapter.setList(mList);
                            adapter.setEmptyView(R.layout.empty_search_layout);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, com.solnelia.hunshimuwang.ui.activity.bug.BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ProjectModel> call, Throwable t) {
                // Only the popup is closed; PAGE_NUM has already advanced.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }

            }
        });
    }

    //搜索项目
    public List search(String keyword, List list) {
        // Keeps list order and tests each name case-sensitively, so "Park" matches "City Park" but
        // not "city park".
        List filterDateList = new ArrayList();
        // the typed text is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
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

/*
 * Help-center screen. onCreate sizes a spacer to match the status bar, builds the question list
 * and requests its first page, and buttons lead back, to two feedback screens and to search. The
 * list's adapter is created over mList. A successful response replaces mList with the server's
 * records and hands that same list to the adapter, so item clicks read id and url from the list on
 * screen and pass them to QuestionDetailsActivity.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.QuestionAdapter;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.QuestionListModel;
import com.solnelia.hunshimuwang.model.RequestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.left_bac)
    ImageView leftBac;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.question_list)
    RecyclerView questionList;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;


    private QuestionAdapter adapter;
    /**
     * Starts empty; the response in initData reassigns it rather than filling it.
     */
    private List<QuestionListModel.DataDTO.RecordsDTO> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        //设置顶部高度
        statusBarView.getLayoutParams().height = this.getStatusBarHeight();

        initView();
        initData();
    }

    /**
     * Fetches only page 1, with eight entries; no further pages are requested here.
     */
    private void initData() {
        RequestQuestionModel requestQuestionModel = new RequestQuestionModel();
        requestQuestionModel.setPageNo(1);
        requestQuestionModel.setPageSize(8);
        requestQuestionModel.setRequestData(new RequestQuestionModel.RequestDataDTO("1"));

        requestAll.postFindHelpCenterList(requestQuestionModel, HSMWApp.token).enqueue(new Callback<QuestionListModel>() {
            @Override
            public void onResponse(Call<QuestionListModel> call, Response<QuestionListModel> response) {
                QuestionListModel response1 = response.body();
                if (response1 == null) {
                    return;
                }
                // Code 1 means success; any other code shows the server's message as a toast, and
                // a null body is ignored.
                if (response1.getCode() == 1) {
                    // Reassigning mList keeps the click listener, which reads mList, in step with
                    // the rows given to the adapter.
                    mList = response1.getData().getRecords();
                    adapter.setList(mList);
                } else {
                    ToastUtils.show(response1.getMessage());
                }
            }

            @Override
            public void onFailure(Call<QuestionListModel> call, Throwable t) {
                ToastUtils.show("网络请求失败，请稍后重试");
            }
        });

    }

    private void initView() {
        questionList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty mList, so rows appear only once the response arrives.
        adapter = new QuestionAdapter(mList);
        questionList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped position i indexes mList directly, which relies on mList being the
                // list the adapter shows.
                startActivity(new Intent(HelpCenterActivity.this, QuestionDetailsActivity.class)
                        .putExtra("id", mList.get(i).getId())
                        .putExtra("url", mList.get(i).getUrl())
                );
            }
        });


    }

    @OnClick({R.id.left_bac, R.id.feedback2, R.id.feedback1, R.id.layout_search})
    public void onClick(View view) {
        // feedback2 opens the free-text FeedbackActivity and feedback1 opens
        // FeedBackQuestionActivity; any other id does nothing.
        switch (view.getId()) {
            case R.id.left_bac:
                finish();
                break;
            case R.id.feedback2:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.feedback1:
                startActivity(new Intent(this, FeedBackQuestionActivity.class));
                break;
            case R.id.layout_search:
                //搜索
                startActivity(new Intent(this, SearchActivity.class));
                break;
            default:
        }
    }
}

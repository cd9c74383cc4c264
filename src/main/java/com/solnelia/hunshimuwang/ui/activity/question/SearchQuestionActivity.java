/*
 * Shows help-centre questions that match a search term and opens a question's details when a row
 * is tapped. onCreate binds the views, sizes the status-bar spacer, lets initView seed the term
 * from the "question" extra and set up the list, then lets initData send the first request. Later
 * searches come from the keyboard's search action or the search button. Both trim the input,
 * refuse an empty term with a toast, store it in question and call getQuestion. getQuestion posts
 * the term and, on success, replaces mList and the adapter's contents. The tap handler then reads
 * mList by position.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.QuestionAdapter1;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.QuestionListModel;
import com.solnelia.hunshimuwang.model.RequestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索提问
 */
public class SearchQuestionActivity extends BaseActivity {

    private QuestionAdapter1 adapter;
    /**
     * The tap handler indexes into this list, and getQuestion reassigns it to each response's
     * records. It must stay the same list last handed to the adapter, or a tapped position would
     * point at a stale row.
     */
    private List<QuestionListModel.DataDTO.RecordsDTO> mList = new ArrayList<>();

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.question_list)
    RecyclerView questionList;
    @BindView(R.id.input_text)
    EditText input_text;

    /**
     * The term sent as the request title. It holds the last submitted search, not whatever is
     * currently typed, because it is only overwritten when a search passes the empty check.
     */
    private String question;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_question);
        ButterKnife.bind(this);
        // Sizes the spacer view to the status bar height, so the content starts below the status
        // bar.
        statusBarView.getLayoutParams().height = getStatusBarHeight();

        // initView must run first: getQuestion reads question and fills adapter, and both are set
        // up there.
        initView();
        initData();

        input_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Whitespace-only input counts as empty, so question keeps its previous value
                    // and no request is sent.
                    if(input_text.getText().toString().trim().isEmpty()){
                        ToastUtils.show("请输入您想要搜索的问题！");
                    }else{
                        question = input_text.getText().toString().trim();
                        getQuestion();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        getQuestion();
    }

    private void initView() {
        // Without the extra, question is null and the first request is sent with a null title.
        question = getIntent().getStringExtra("question");
        input_text.setText(question);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter1(mList);
        questionList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped row's id and url to the details screen as the extras "id" and
                // "url".
                startActivity(new Intent(SearchQuestionActivity.this,QuestionDetailsActivity.class)
                .putExtra("id",mList.get(position).getId())
                .putExtra("url",mList.get(position).getUrl()));
            }
        });
    }

    public void getQuestion() {
        RequestQuestionModel requestQuestionModel = new RequestQuestionModel();
        // Always page 1 with 8 rows, so each search shows at most 8 results and no further pages
        // are fetched here.
        requestQuestionModel.setPageNo(1);
        requestQuestionModel.setPageSize(8);
        RequestQuestionModel.RequestDataDTO requestDataDTO = new RequestQuestionModel.RequestDataDTO("1");
        requestDataDTO.setTitle(question);
        requestQuestionModel.setRequestData(requestDataDTO);
        // Every request carries the app-wide token held in HSMWApp.
        Call<QuestionListModel> call = requestAll.postFindHelpCenterList(
                requestQuestionModel, HSMWApp.token
        );
        call.enqueue(new Callback<QuestionListModel>() {
            @Override
            public void onResponse(Call<QuestionListModel> call, Response<QuestionListModel> response) {
                // A null body leaves the previous results on screen with no message.
                QuestionListModel bean = response.body();
                if (bean != null) {
                    // A code of 1 means success. Any other code shows the server's message and
                    // keeps the current list.
                    if (bean.getCode() == 1) {
                        mList = bean.getData().getRecords();
                        // The empty layout is attached only after a successful response. It
                        // therefore appears when a search returns no records, not while the first
                        // request is still pending.
                        adapter.setEmptyView(R.layout.empty_search_layout);
                        adapter.setList(mList);
                    } else {
                        ToastUtils.show(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionListModel> call, Throwable t) {
                // A failed request only shows a toast and leaves the list as it was.
                ToastUtils.show("网络请求失败，请稍后重试");
            }
        });
    }

    @OnClick({R.id.search,R.id.left_bac})
    public void onClick(View view) {
        // The binding routes both the search and left_bac views to this method, so the view id
        // decides the action.
        switch (view.getId()) {
            case R.id.left_bac:
                finish();
                break;
            case R.id.search:
                if (input_text.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("请输入您想要搜索的问题");
                } else {
                    question = input_text.getText().toString().trim();
                    getQuestion();
                }
                break;
            default:
                break;
        }
    }
}

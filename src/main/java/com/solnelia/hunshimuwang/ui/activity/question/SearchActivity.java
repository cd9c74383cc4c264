/*
 * Lets the user pick or type a help-center question to search for. onCreate binds the views and
 * sets up the list and tag click handlers in initView. initData then fetches a first page of
 * questions and the stored search history. Typed text is trimmed and sent to
 * SearchQuestionActivity as the "question" extra, from either the keyboard search action or the
 * search button. A history tag sends its stored string the same way, and a list row opens
 * QuestionDetailsActivity with its id and url.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.QuestionListModel;
import com.solnelia.hunshimuwang.model.RequestQuestionModel;
import com.solnelia.hunshimuwang.model.SearchHistoryModel;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.FlowLayout;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagAdapter;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 问题搜索管理
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.tab_searchlayout_history)
    TagFlowLayout tabSearchlayoutHistory;
    /**
     * Set by getHistory; tag positions index body.getData(), the same list the tag adapter was
     * built from.
     */
    private SearchHistoryModel body;
    @BindView(R.id.input_text)
    EditText mInputText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.question_list)
    RecyclerView questionList;
    private QuestionAdapter adapter;
    /**
     * Rows shown by adapter. It is reassigned to the fetched records, so the row click handler
     * reads the same list the adapter holds.
     */
    private List<QuestionListModel.DataDTO.RecordsDTO> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Stretches the placeholder view to the status bar height.
        statusBarView.getLayoutParams().height = getStatusBarHeight();

        // initView creates adapter before initData starts requests whose callbacks call
        // adapter.setList.
        initView();
        initData();

        mInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false and
                // keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard, using the focused view's window, before the text is
                    // checked.
                    imm.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // This trims before checking, like the search button.
                    if (mInputText.getText().toString().trim().isEmpty()) {
                        ToastUtils.show("请输入您想要搜索的问题！");
                    } else {
                        // Unlike the search button, this path leaves the search screen open
                        // beneath the results.
                        startActivity(new Intent(SearchActivity.this, SearchQuestionActivity.class)
                                .putExtra("question", mInputText.getText().toString().trim()));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.search, R.id.clear_history, R.id.left_bac})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // "   " counts as empty after trim, so it shows the toast instead of searching.
                if (mInputText.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("请输入您想要搜索的问题");
                } else {
                    startActivity(new Intent(this, SearchQuestionActivity.class)
                            .putExtra("question", mInputText.getText().toString().trim()));
                    // Closes this screen after opening the results, so going back from the results
                    // skips it.
                    finish();
                }
                break;
            case R.id.clear_history:
                clearHistory();
                break;
            case R.id.left_bac:
                finish();
                break;
        }
    }

    private void initView() {
        questionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(mList);
        questionList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the row's id and url, which QuestionDetailsActivity reads as the "id" and
                // "url" extras.
                startActivity(new Intent(SearchActivity.this,QuestionDetailsActivity.class)
                        .putExtra("id",mList.get(position).getId())
                        .putExtra("url",mList.get(position).getUrl()));
            }
        });

        tabSearchlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads the tapped tag's text from body, which getHistory set when it built these
                // tags.
                startActivity(new Intent(SearchActivity.this, SearchQuestionActivity.class)
                        .putExtra("question", body.getData().get(position)));
                return false;
            }
        });
    }

    private void initData() {
        getQuestion();
        getHistory();
    }


    /**
     * Holds the last tag view made by either getView, and each call replaces it with a new
     * TextView.
     */
    TextView tv;

    /**
     * Fetches the stored search history with HSMWApp.token. On code 1 every entry of
     * body.getData() becomes a TextView tag built by getView; any other code toasts the message,
     * and a failed request shows nothing.
     */
    public void getHistory() {
        requestAll.postFindSearchHistoryListByRedis(HSMWApp.token).enqueue(new Callback<SearchHistoryModel>() {
            @Override
            public void onResponse(Call<SearchHistoryModel> call, Response<SearchHistoryModel> response) {
                body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        tabSearchlayoutHistory.setAdapter(new TagAdapter<String>(body.getData()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String o) {
                                tv = new TextView(mContext);
                                // Text size 15 is in sp, while the padding values are raw pixels:
                                // 24 left and right, 12 top and bottom.
                                tv.setTextSize(15);
                                tv.setPadding(24, 12, 24, 12);
                                tv.setTextColor(mContext.getResources().getColor(R.color.reallyWhite));
                                tv.setBackgroundResource(R.drawable.shape_b5b5bb_6dp);
                                tv.setText(o);
                                return tv;
                            }
                        });
                    } else {
                        ToastUtils.show(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchHistoryModel> call, Throwable t) {

            }
        });
    }

    /**
     * Requests page 1 with page size 8 and replaces the list with the returned records. A non-1
     * code toasts the reply's message, and a failed request toasts a network error.
     */
    public void getQuestion() {
        RequestQuestionModel model = new RequestQuestionModel();
        model.setPageNo(1);
        model.setPageSize(8);
        model.setRequestData(new RequestQuestionModel.RequestDataDTO("1"));
        requestAll.postFindHelpCenterList(model, HSMWApp.token).enqueue(new Callback<QuestionListModel>() {
            @Override
            public void onResponse(Call<QuestionListModel> call, Response<QuestionListModel> response) {
                QuestionListModel body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        mList = body.getData().getRecords();
                        adapter.setList(mList);
                    } else {
                        ToastUtils.show(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionListModel> call, Throwable t) {
                ToastUtils.show("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * Deletes the stored history on the server. On code 1 it swaps in an adapter over an empty
     * list, so no tags remain; body keeps the old list, but with no tags there is nothing to tap.
     * Another code toasts body.getData(), and a failure shows nothing.
     */
    public void clearHistory() {
        requestAll.postDeleteSearchHistoryListByRedis(HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        tabSearchlayoutHistory.setAdapter(new TagAdapter<String>(new ArrayList<>()) {
                            @Override
                            public View getView(FlowLayout parent, int position, String o) {
                                tv = new TextView(mContext);
                                tv.setTextSize(15);
                                tv.setPadding(24, 12, 24, 12);
                                tv.setTextColor(mContext.getResources().getColor(R.color.reallyWhite));
                                tv.setBackgroundResource(R.drawable.shape_b5b5bb_6dp);
                                tv.setText(o);
                                return tv;
                            }
                        });

                    } else {
                        ToastUtils.show(body.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }
}

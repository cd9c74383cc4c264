/*
 * Shows one help-center answer and records whether it helped. onCreate renders the HTML passed in
 * the "url" extra into urlInfo and posts choose "3" through postHelperCenterChoose. It then
 * queries the item's status to choose between the uncomment panel and the commentSuccess panel.
 * Tapping can_help or cant_help disables that view and posts "1" or "2" through the same method,
 * which swaps the panels on a code-1 reply. Both requests carry the id extra,
 * HSMWApp.driverIdToQrCode and HSMWApp.token.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.HelpCenterModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.utils.HtmlImageGetter2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常见问题详情
 */
public class QuestionDetailsActivity extends BaseActivity {

    @BindView(R.id.left_bac)
    ImageView leftBac;
    /**
     * Passed to Html.fromHtml to resolve img tags, and built with urlInfo, the view the HTML is
     * rendered into.
     */
    private HtmlImageGetter2 imageGetter;
    @BindView(R.id.urlInfo)
    TextView urlInfo;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.uncomment)
    LinearLayout uncomment;
    @BindView(R.id.can_help)
    TextView can_help;
    @BindView(R.id.cant_help)
    TextView cant_help;
    /**
     * Help item id from the "id" extra, sent as helpId in the status query and as id in every
     * choose post.
     */
    private String id;
    @BindView(R.id.comment_success)
    LinearLayout commentSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);
        ButterKnife.bind(this);

        // Stretches the placeholder view to the height returned by getStatusBarHeight.
        statusBarView.getLayoutParams().height = getStatusBarHeight();
        // The "url" extra holds HTML markup that is rendered directly, not a link that gets
        // loaded.
        String url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        imageGetter = new HtmlImageGetter2(mContext,urlInfo, 26);
        if (urlInfo != null) {
            // Strips newlines and tabs and rewrites "< img" to "<img". For example, "< img
            // src=a.png>" becomes "<img src=a.png>" and is parsed as an image tag handed to
            // imageGetter instead of showing as text.
            urlInfo.setText(Html.fromHtml(url.replace("\n", "")
                    .replace("\t", "").replaceAll("< img", "<img"), imageGetter, null));
        }

        // Sends choose "3" on every open, apart from the "1"/"2" answers. Which panel shows is
        // left to the status query below.
        postHelperCenterChoose("3");

        Map<String,String> map = new HashMap<>();
        map.put("helpId",id);
        map.put("id",HSMWApp.driverIdToQrCode);
        requestAll.queryHelpCenterInfoByHelpId(map,HSMWApp.token).enqueue(new Callback<HelpCenterModel>() {
            @Override
            public void onResponse(Call<HelpCenterModel> call, Response<HelpCenterModel> response) {
                // A non-null status means an answer is already recorded, so the thank-you panel
                // replaces the buttons, and a null status shows the buttons. No body or a non-1
                // code leaves both panels as the layout sets them.
                if (response.body()!=null&&response.body().getCode()==1){
                    if (response.body().getData().getStatus()!=null){
                        uncomment.setVisibility(View.GONE);
                        commentSuccess.setVisibility(View.VISIBLE);
                    }else {
                        uncomment.setVisibility(View.VISIBLE);
                        commentSuccess.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<HelpCenterModel> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.left_bac, R.id.can_help,R.id.cant_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_bac:
                finish();
                break;
            case R.id.can_help:
                // Disabled before sending so a repeat tap cannot post again. Only a code-1 reply
                // re-enables it, and a failed request does too. On any other code it stays unclickable.
                can_help.setClickable(false);
                postHelperCenterChoose("1");
                break;
            case R.id.cant_help:
                cant_help.setClickable(false);
                postHelperCenterChoose("2");
                break;
        }
    }


    /**
     * choose is "1" or "2" from the buttons, or "3" from onCreate. Code 1 for an answer swaps to
     * commentSuccess. Any other code toasts body.getData().
     */
    private void postHelperCenterChoose(String choose) {
        // params carries the choose value, id is the help item and driverId comes from
        // HSMWApp.driverIdToQrCode.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("params", choose);
        map.put("driverId", HSMWApp.driverIdToQrCode);
        requestAll.postUpdateHelpCenterNum(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        // A code-1 reply to the automatic "3" post changes nothing on screen.
                        if (!"3".equals(choose)) {
                            cant_help.setClickable(true);
                            can_help.setClickable(true);
                            uncomment.setVisibility(View.GONE);
                            commentSuccess.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.show(body.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // Only the view tapped for this choice becomes clickable again: "1" frees can_help
                // and "2" frees cant_help.
                if ("1".equals(choose)) {
                    can_help.setClickable(true);
                } else if ("2".equals(choose)) {
                    cant_help.setClickable(true);
                }
                // The "3" post sent from onCreate fails without a toast.
                if (!"3".equals(choose)) {
                    ToastUtils.show("提交失败，请重试");
                }
            }
        });
    }
}

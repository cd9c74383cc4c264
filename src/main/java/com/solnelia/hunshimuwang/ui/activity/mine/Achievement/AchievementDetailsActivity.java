/*
 * Lists detail rows of one kind (pump moves, empty runs or settled volume, chosen by the type
 * extra) for a month, lets the user tick rows, and on confirm sends the rows to the server and
 * hands a total back to the caller. onCreate reads the extras, sets the title, attaches the
 * adapter over mList and starts getRequest; tapping a row flips its checked flag. onClick posts
 * mList and, after a success reply, sums the checked rows by type and finishes with RESULT_OK and
 * a nums extra; the back arrow finishes with no result.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.AchievementDetailsAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AchievemnetDetailsMode;
import com.solnelia.hunshimuwang.model.MSGBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 三种类型都是一个界面
 */
public class AchievementDetailsActivity extends BaseWhiteActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Row kind from the type extra, 1, 2 or 3; it picks the title, is passed to the adapter, is
     * sent with both requests and selects how the total is summed.
     */
    private int type;
    private String month;//月份

    private List<AchievemnetDetailsMode.DataBean> mList=new ArrayList<>();
    private AchievementDetailsAdapter achievementDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_details);
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        month = getIntent().getStringExtra("month");
        // A type of 0 (the default when the extra is absent) or any other value matches no case
        // and leaves the layout's own title text.
        switch (type) {
            case 1:
                titleText.setText("挪泵明细");
                break;
            case 2:
                titleText.setText("空跑明细");
                break;
            case 3:
                titleText.setText("结算方量明细");
                break;
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mList itself, and the click and confirm handlers read rows from
        // mList by adapter position.
        achievementDetailsAdapter = new AchievementDetailsAdapter(mList, type);
        recyclerview.setAdapter(achievementDetailsAdapter);
        getRequest();
        achievementDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the checked flag of the tapped row; notifyDataSetChanged then redraws
                // every row so the ticked state shows.
                if (mList.get(position).isChecked()){
                    mList.get(position).setChecked(false);
                }else {
                    mList.get(position).setChecked(true);
                }
                achievementDetailsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the rows for the driver id, month and type; month is null if the extra was missing,
     * and type goes as a string such as "2".
     */
    public void getRequest() {
        Map map=new HashMap();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("month",month);
        map.put("type",type+"");
        requestAll.getQuertDriverMoveAndRunList(map,HSMWApp.token).enqueue(new Callback<AchievemnetDetailsMode>() {
            @Override
            public void onResponse(Call<AchievemnetDetailsMode> call, Response<AchievemnetDetailsMode> response) {
                AchievemnetDetailsMode mode = response.body();
                if (mode != null) {
                    // Only code 1 fills the list and sets the empty view. Any other code or a null
                    // body leaves the list blank with no empty view.
                    if (mode.getCode() == 1) {
                        achievementDetailsAdapter.setEmptyView(R.layout.layout_empty_layout);
                        achievementDetailsAdapter.setList(mode.getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<AchievemnetDetailsMode> call, Throwable t) {
                // On a network failure the empty layout is shown and a toast asks the user to
                // retry.
                achievementDetailsAdapter.setEmptyView(R.layout.layout_empty_layout);
                Toast.makeText(AchievementDetailsActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.confirm, R.id.left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                //点击确定提交选中的明细并且返回选中的数字
                Map map = new HashMap();
                map.put("id", HSMWApp.driverIdToQrCode);
                map.put("type", type+"");
                // The whole list is posted, ticked and unticked rows alike, together with the
                // driver id and type.
                requestAll.postSaveDriverConfirmDetailed(mList, map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        // A null body or any code other than 1 leaves the screen open with no
                        // message.
                        if (response.body() != null && response.body().getCode() == 1) {
                            // The launching Intent is reused as the result, so the caller also
                            // gets back its own type and month extras alongside nums.
                            Intent intent = getIntent();
                            // Type 1 sums movePumpCount as int, type 2 counts checked rows, and
                            // type 3 sums settlement volumes exactly: 2.5 and 2.5 give 5, 70.5 and
                            // 50 give 120.5.
                            long num = 0;
                            BigDecimal volume = BigDecimal.ZERO;
                            switch (type) {
                                case 1:
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).isChecked()) {
                                            // Each checked row's movePumpCount must be an integer
                                            // string; null or a decimal such as "1.5" makes
                                            // parseInt throw NumberFormatException.
                                            num = num + Integer.parseInt(mList.get(i).getMovePumpCount());
                                        }
                                    }
                                    break;
                                case 2:
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).isChecked()) {
                                            num = num + 1;
                                        }
                                    }
                                    break;
                                case 3:
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).isChecked()) {
                                            if (mList.get(i).getSettlementVolume()!=null){
                                               // A checked row with a null volume adds nothing; a
                                               // non-numeric string makes the BigDecimal
                                               // constructor throw NumberFormatException.
                                               volume = volume.add(new BigDecimal(mList.get(i).getSettlementVolume()));
                                            }
                                        }
                                    }
                                    break;
                            }

                            // toPlainString keeps the stripped value out of exponent form: 60 plus
                            // 40.0 is 100.0, stripTrailingZeros gives 1E+2, and the extra is
                            // "100". Other types send the count, "0" when nothing is checked.
                            intent.putExtra("nums", type == 3 ? volume.stripTrailingZeros().toPlainString() : num + "");
                            setResult(RESULT_OK,intent);
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {
                        Toast.makeText(AchievementDetailsActivity.this, "网络错误，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.left_back:
                // Finishing without setResult hands RESULT_CANCELED back to the caller.
                finish();
                break;
        }
    }
}

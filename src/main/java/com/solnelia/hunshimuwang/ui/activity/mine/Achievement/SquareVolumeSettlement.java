/*
 * Shows a driver's monthly run count, move count and poured volume, takes a unit price for each
 * plus extra priced items, and computes their total. onCreate binds the views, sets the month from
 * today and calls initData. initData rebuilds the extra-items list and fetches the month's counts
 * into runCountNum, moveCountNum and volumesNum, and picking a new time reruns it for that month.
 * Detail screens can send back edited counts through onActivityResult, and getAllPrice multiplies
 * those shared fields by the entered prices. Leaving by the title's back button or any key first
 * posts a delete request and finishes only once that request completes.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.Achievement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.AddProjectAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AddModel;
import com.solnelia.hunshimuwang.model.DriverVolumesInfoModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.widget.AddProjectPop;
import com.solnelia.hunshimuwang.ui.widget.CenterInfoPopwindow;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseTimePop;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SquareVolumeSettlement extends BaseWhiteActivity {


    @BindView(R.id.volumes)
    TextView volumes;
    @BindView(R.id.runCount)
    TextView runCount;
    @BindView(R.id.moveCount)
    TextView moveCount;
    @BindView(R.id.moveCount_price)
    EditText moveCountPrice;
    @BindView(R.id.volumes_price)
    EditText volumesPrice;
    @BindView(R.id.runCount_price)
    EditText runCountPrice;
    @BindView(R.id.tv_mine_achieve_start_time)
    TextView tvMineAchieveStartTime;
    @BindView(R.id.allPrice)
    TextView allPrice;
    @BindView(R.id.newTitleView)
    NewTitle_2_1 newTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Zero-based month from Calendar, so 0 is January; every request turns it into month + 1,
     * padded to two digits.
     */
    private int month;
    private int year;
    private String leasingCompanyName;
    private int runCountNum;
    /**
     * Kept as text so it can come straight from the server or a detail screen and be parsed by
     * BigDecimal; starting at "0" makes a total computed before any reply add nothing for volume.
     */
    private String volumesNum = "0";
    private int moveCountNum;
    private ChooseTimePop chooseTimePop;
    private double price = 0f;
    private BigDecimal totalPrice;
    private BasePopupView popupView;
    private static final String TAG = "square";
    private AddProjectAdapter adapter;
    /**
     * Extra priced items; the same list object is handed to each new adapter, so items added
     * survive a month change.
     */
    private List<AddModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_volume_settlement);
        ButterKnife.bind(this);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        tvMineAchieveStartTime.setText(stampToDate(date.getTime()));
        newTitleView.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
            }
        });
        // Runs after ButterKnife.bind because initData attaches its adapter to the bound
        // RecyclerView.
        initData();
        // Restores the prices that getAllPrice saved on the last confirm; an empty saved value
        // leaves the field blank, which getAllPrice treats as zero.
        if (!MMKV.defaultMMKV().getString("runCountPriceInput", "").isEmpty()) {
            runCountPrice.setText(MMKV.defaultMMKV().getString("runCountPriceInput", ""));

        }
        if (!MMKV.defaultMMKV().getString("moveCountPriceInput", "").isEmpty()) {
            moveCountPrice.setText(MMKV.defaultMMKV().getString("moveCountPriceInput", ""));
        }
        if (!MMKV.defaultMMKV().getString("volumesPriceInput", "").isEmpty()) {
            volumesPrice.setText(MMKV.defaultMMKV().getString("volumesPriceInput", ""));
        }
        chooseTimePop = new ChooseTimePop(mContext);
        chooseTimePop.setOnClick(new ChooseTimePop.onClick() {
            @Override
            public void onConfirmClick(Long times) {
                // The chosen time is read back from the popup rather than taken from the argument,
                // then drives the label and the month and year that initData sends.
                times = chooseTimePop.getTimeChoose();
                tvMineAchieveStartTime.setText(stampToDate(times));
                Date date = new Date(times);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date);
                month = calendar1.get(Calendar.MONTH);
                year = calendar1.get(Calendar.YEAR);
                initData();
            }
        });


    }

    /**
     * Runs on the title's back button and on any key press. Types "1,2,3" are the same values sent
     * as "type" to AchievementDetailsActivity. The activity finishes whatever the reply, showing the
     * message of a refusal.
     */
    public void deleteData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("types", "1,2,3");
        Call<MSGBean> call = requestAll.postDeleteDriverDetailed(map, HSMWApp.token);
        call.enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean msgBean = response.body();
                if (msgBean != null) {
                    if (msgBean.getCode() == 1) {
                        finish();
                    } else {
                        finish();
                        ToastUtils.show(msgBean.getMessage());
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, including back, is consumed here; the activity then finishes only from the
        // delete request's callback, whether it succeeds, is refused or fails.
        deleteData();
        return true;
    }


    /**
     * Each details button opens AchievementDetailsActivity with a type and the current month text,
     * and its request code tells onActivityResult which count to replace: details1 sends type 3
     * and updates volume, details2 type 2 and run count, details3 type 1 and move count.
     */
    @OnClick({R.id.details2, R.id.details3, R.id.details1,R.id.tv_mine_achieve_start_time, R.id.confirm, R.id.add_project, R.id.rules})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_achieve_start_time:
                new XPopup.Builder(mContext).asCustom(chooseTimePop).show();
                break;
            case R.id.details2:
                // A month index below 9 is a one-digit month, so a zero is inserted: index 2
                // becomes "-03" and index 10 becomes "-11"; initData pads the same way.
                if (month < 9) {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 2)
                            .putExtra("month", year + "-0" + (month + 1)), 2);
                } else {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 2)
                            .putExtra("month", year + "-" + (month + 1)), 2);
                }
                break;
            case R.id.details1:
                if (month < 9) {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 3)
                            .putExtra("month", year + "-0" + (month + 1)), 1);
                } else {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 3)
                            .putExtra("month", year + "-" + (month + 1)), 1);
                }
                break;
            case R.id.details3:
                if (month < 9) {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 1)
                            .putExtra("month", year + "-0" + (month + 1)), 3);
                } else {
                    startActivityForResult(new Intent(SquareVolumeSettlement.this, AchievementDetailsActivity.class).putExtra("type", 1)
                            .putExtra("month", year + "-" + (month + 1)), 3);
                }
                break;
            case R.id.confirm:
                // formatString throws NumberFormatException for text BigDecimal can't parse, such
                // as "12a" or a lone "."; the toast then appears, and because the throw comes
                // before the prices are saved and the total is shown, both keep their earlier
                // values.
                try {
                    getAllPrice();
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的金额");
                }
                break;
            case R.id.add_project:
                AddProjectPop pop = new AddProjectPop(mContext);
                // popupView keeps the shown popup; the listener appends each confirmed item and
                // refreshes the list, but the total only changes on the next confirm.
                popupView = new XPopup.Builder(mContext).asCustom(pop).show();
                pop.setOnConfirmClickListener(new AddProjectPop.onConfirmClickListener() {
                    @Override
                    public void setData(AddModel addModel) {
                        mList.add(addModel);
                        adapter.setList(mList);
                        adapter.notifyDataSetChanged();
                    }
                });
                break;

            case R.id.rules:
                // leasingCompanyName is set by initData's reply; the two branches show the same
                // text and differ only in the last argument passed to CenterInfoPopwindow.
                if ("示例公司".equals(leasingCompanyName)) {
                    new XPopup.Builder(SquareVolumeSettlement.this).
                            asCustom(new CenterInfoPopwindow(mContext, "您所在的公司暂时没有指定结算方量计算规则，系统将按照实际方量进行计算。", 99)).show();
                } else {
                    new XPopup.Builder(SquareVolumeSettlement.this).
                            asCustom(new CenterInfoPopwindow(mContext, "您所在的公司暂时没有指定结算方量计算规则，系统将按照实际方量进行计算。", 0)).show();
                }
                break;
        }
    }
 
    /**
     * Sums each entered unit price times its count, plus every extra item's price, all in
     * BigDecimal. For example, run price 50 with 3 runs gives 150, move price 20 with 2 moves
     * gives 40, and volume price 10 with volumesNum "12.5" gives 125. One extra item of "30"
     * brings the total to 345, shown as "345元".
     */
    private void getAllPrice() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        totalPrice = new BigDecimal(0);
        // An empty field counts as zero, so a blank price drops that term instead of failing.
        if (runCountPrice.getText().toString().isEmpty()) {
            totalPrice = totalPrice.add(new BigDecimal(0));
        } else {
            totalPrice = totalPrice.add(formatString(runCountPrice.getText().toString()).multiply(new BigDecimal(runCountNum)));
        }
        if (moveCountPrice.getText().toString().isEmpty()) {
            totalPrice = totalPrice.add(new BigDecimal(0));
        } else {
            totalPrice = totalPrice.add(formatString(moveCountPrice.getText().toString()).multiply(new BigDecimal(moveCountNum)));
        }

        if (volumesPrice.getText().toString().isEmpty()) {
            totalPrice = totalPrice.add(new BigDecimal(0));
        } else {
            totalPrice = totalPrice.add(formatString(volumesPrice.getText().toString()).multiply(new BigDecimal(volumesNum)));
        }

        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Item prices are parsed the same way, so a malformed item price also ends in the
                // confirm handler's toast.
                totalPrice = totalPrice.add(formatString(mList.get(i).getItemPrice()));
            }
        }
        // Reached only after every parse succeeded; onCreate reads these keys back on the next
        // launch.
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("runCountPriceInput", runCountPrice.getText().toString());
        kv.encode("moveCountPriceInput", moveCountPrice.getText().toString());
        kv.encode("volumesPriceInput", volumesPrice.getText().toString());
        // mulFormat rounds the total to at most one decimal before the unit suffix is added.
        allPrice.setText(mulFormat(totalPrice) + "元");
    }



    /**
     * Rebuilds the adapter over mList each time, then posts the driver id and the zero-padded
     * month to fetch that month's counts. A reply with code 1 overwrites the three count fields,
     * the company name and their labels; any other code shows the server message. A missing body
     * or a network failure leaves the earlier values in place.
     */
    public void initData() {
        adapter = new AddProjectAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing by the clicked position keeps mList and the adapter in step because the
                // adapter wraps the same list.
                mList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        HashMap<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        if (month < 9) {
            map.put("month", year + "-0" + (month + 1));
        } else {
            map.put("month", year + "-" + (month + 1));
        }
        Log.e(TAG, "initData: " + map.toString());
        Call<DriverVolumesInfoModel> call = requestAll.postFindDriverVolumesInfo(map, HSMWApp.token);
        call.enqueue(new Callback<DriverVolumesInfoModel>() {
            @Override
            public void onResponse(Call<DriverVolumesInfoModel> call, Response<DriverVolumesInfoModel> response) {
                DriverVolumesInfoModel driverVolumesInfoModel = response.body();
                if (driverVolumesInfoModel != null) {
                    if (driverVolumesInfoModel.getCode() == 1) {
                        leasingCompanyName = driverVolumesInfoModel.getData().getLeasingCompanyName();
                        runCountNum = driverVolumesInfoModel.getData().getRunCount();
                        volumesNum = driverVolumesInfoModel.getData().getVolumes();
                        moveCountNum = driverVolumesInfoModel.getData().getMoveCount();
                        runCount.setText(runCountNum + "次");
                        volumes.setText(volumesNum + "方");
                        moveCount.setText(moveCountNum + "次");
                    } else {
                        ToastUtils.show(driverVolumesInfoModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverVolumesInfoModel> call, Throwable t) {

            }
        });
    }


    /**
     * DecimalFormat "#.#" keeps at most one fraction digit with half-even rounding and drops a
     * zero fraction, so 12.34 gives "12.3" and 12.00 gives "12"; no grouping separator is added.
     */
    public static String mulFormat(BigDecimal v1) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String format = decimalFormat.format(v1);  //format 返回的是字符串
        if (format.indexOf(".0") > -1) {
            format = format.substring(0, format.length() - 2);
        }
        return format;
    }

    /**
     * Throws NumberFormatException for text that is not a decimal number; the confirm case in
     * onClick catches it to report bad input.
     */
    public static BigDecimal formatString(String v1) {
        return new BigDecimal(v1);
    }

    /**
     * Standalone check that a 27-digit whole number passes through both helpers and prints with
     * all its digits.
     */
    public static void main(String[] args) {
        BigDecimal a = formatString("123123123123123123123123123");
        System.out.println(mulFormat(a));
    }

    /**
     * A result without an Intent, such as backing out of the detail screen, changes nothing.
     * Request codes match those set in onClick, and a new count only reaches the total on the next
     * confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            String nums = data.getStringExtra("nums");
            if (requestCode == 1) {
                volumesNum = nums;
                volumes.setText(volumesNum + "方");
            } else if (requestCode == 2) {
                // Run and move counts come back as text and are parsed to int, while volume stays
                // text for BigDecimal.
                runCountNum = Integer.parseInt(nums);
                runCount.setText(runCountNum + "次");
            } else if (requestCode == 3) {
                moveCountNum = Integer.parseInt(nums);
                moveCount.setText(moveCountNum + "次");
            }

        }
    }
}

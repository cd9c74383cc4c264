/*
 * Lets a driver fill in a job collection record: foreman, approximate day, construction part,
 * expected volume, vehicle type and model, and required count. On create it binds views, reads
 * orderId and projectName from the launching intent, fetches that order's foremen into the foreman
 * spinner, and ties the vehicle model spinner to the vehicle type choice. The time row opens a day
 * picker that stores the chosen timestamp. Submit checks each field in turn, builds a
 * hsmwJobCollection and posts it, closing the screen on success. The submit button's background
 * follows whether the three text fields are filled.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.FormanModelBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.hsmwJobCollection;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseDayPop;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 司机 - 采集数据/采集中
 */
public class CollectionInfo extends BaseWhiteActivity implements TextWatcher {

    //负责工长 施工部位 预计方量 车辆型号 需求数量
    @BindView(R.id.foremanName)
    Spinner foremanName;
    @BindView(R.id.maybeTime)
    RelativeLayout maybeTime;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.itemPosition)
    EditText itemPosition;
    @BindView(R.id.expectVolume)
    EditText expectVolume;
    @BindView(R.id.vehicleType)
    Spinner vehicleType;
    @BindView(R.id.vehicleModel)
    Spinner vehicleModel;
    @BindView(R.id.reqCount)
    EditText reqCount;
    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.come_on_submit)
    TextView comeOnSubmit;

    /**
     * Comes from the intent and is sent as the item name on submit.
     */
    private String projectName;
    /**
     * Foreman names for the spinner; after the fetch a prompt sits at index 0, so spinner position
     * p matches data entry p-1.
     */
    private List<String> dataForman = new ArrayList<>();
    /**
     * Adapter for the vehicle type spinner, built from the type array in onCreate.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Foreman records in the server's order, read at submit for the phone number; null until a
     * successful fetch sets it.
     */
    private List<FormanModelBean.DataBean> data;

    /**
     * Loading popup for submit; a new one is built only when none exists or the last was
     * dismissed, so repeated taps do not stack popups.
     */
    private BasePopupView dialogPop;

    /**
     * Set only by the day picker's confirm callback; submit refuses to send while it is null.
     */
    private Long getBeginTime;
    /**
     * Built on the first tap of the time row and reused afterwards.
     */
    private ChooseDayPop chooseDayPop;
    /**
     * Read from the intent and used as the key for the foreman lookup.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_info);
        ButterKnife.bind(this);
        // Runs after binding so the EditTexts exist when the text watchers are attached; it also
        // starts the foreman fetch.
        initData();


        // Entry 0 of each array is a prompt row, which submit treats as no choice made.
        String[] type = new String[]{"车辆类型", "天泵", "车载地泵", "拖式地泵"};
        String[] Diameter = new String[]{"车辆型号", "22/25米", "37/38米", "48/49米", "50/52米", "56米", "59/60米", "62/63米", "66/67米及以上"};
        String[] Pressure1 = new String[]{"车辆型号", "18Mpa", "20Mpa", "22Mpa及以上"};
        String[] Pressure2 = new String[]{"车辆型号", "13Mpa", "16Mpa", "18Mpa", "26Mpa", "40Mpa", "48Mpa及以上"};
        String[] Pressure3 = new String[]{"车辆型号", "13Mpa", "16Mpa"};
        String[] Flow = new String[]{"车辆型号", "30m\u00B3/h", "40m\u00B3/h", "50m\u00B3/h"};
        // Holds only the prompt, so the model spinner offers nothing until a real type is chosen.
        String[] selfContained = new String[]{"车辆型号"};
        adapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, type);
        vehicleType.setAdapter(adapter);
        vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, selfContained));
        // Each type choice installs a fresh model adapter, which also resets the model selection
        // to its prompt. For example, picking type position 1 lists the Diameter sizes, while
        // going back to position 0 shows only the prompt again.
        vehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, selfContained));
                }
                if (position == 1) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, Diameter));
                }
                if (position == 2) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, Pressure1));
                }
                if (position == 3) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, Pressure2));
                }
                if (position == 4) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, Pressure3));
                }
                if (position == 5) {
                    vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, Flow));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                vehicleModel.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, selfContained));
            }
        });
        // The title bar's back action closes the screen without saving.
        titleview.setLeftClickListener(v -> finish());

    }

    private void initData() {
        orderId = getIntent().getStringExtra("orderId");
        projectName = getIntent().getStringExtra("projectName");
        itemPosition.addTextChangedListener(this);
        expectVolume.addTextChangedListener(this);
        reqCount.addTextChangedListener(this);
        Map<String, String> formanOrderIdMap = new HashMap<>();
        formanOrderIdMap.put("orderId", orderId);
        // The request is asynchronous. Until it succeeds, the foreman spinner has no adapter, so
        // submit reports that no foreman is chosen.
        requestAll.postFindFormanByOrderId(formanOrderIdMap, HSMWApp.token).enqueue(new Callback<FormanModelBean>() {
            @Override
            public void onResponse(Call<FormanModelBean> call, Response<FormanModelBean> response) {
                try {
                    FormanModelBean body = response.body();
                    if (body != null) {
                        // Only code 1 fills the spinner; any other code shows the server's
                        // message, and a null body does nothing.
                        if (body.getCode() == 1) {
                            if (body.getData() != null) {
                                data = body.getData();
                                for (int x = 0; x < body.getData().size(); x++) {
                                    dataForman.add(body.getData().get(x).getName());
                                }
                                // The prompt is inserted after the names, shifting each up by one;
                                // two foremen A and B give [prompt, A, B].
                                dataForman.add(0, "负责工长");
                                foremanName.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_item_layout, dataForman));
                            }
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the response opens BugActivity with the
                    // response, its body and the error joined under the "expection" extra.
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            // A network failure leaves the foreman spinner empty and shows no message.
            @Override
            public void onFailure(Call<FormanModelBean> call, Throwable t) {

            }
        });
    }


    /**
     * Receives clicks from the time row and the submit button, both wired by the view binding.
     */
    @OnClick({R.id.maybeTime, R.id.come_on_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maybeTime:
                getDayBeginPop(time);
                break;
            case R.id.come_on_submit:
                // The checks stop at the first missing field and show one message. Position <= 0
                // covers both the prompt row (0) and an empty spinner with no selection (-1).
                if (foremanName.getSelectedItemPosition() <= 0) {
                    ToastUtils.show("请选取负责工长");
                } else if (getBeginTime == null) {
                    ToastUtils.show("请选取大概时间");
                } else if (itemPosition.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入施工部位");
                } else if (expectVolume.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预计方量");
                } else if (vehicleType.getSelectedItemPosition() == 0) {
                    ToastUtils.show("请选取车辆类型");
                } else if (vehicleModel.getSelectedItemPosition() == 0) {
                    ToastUtils.show("请选取车辆型号");
                } else if (reqCount.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入需求数量");
                } else {
                    // The popup cannot be dismissed by touching outside, so the user waits for the
                    // response.
                    if (dialogPop == null || dialogPop.isDismiss()) {
                        dialogPop = new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .dismissOnTouchOutside(false)
                                .asLoading("正在加载中")
                                .show();
                    }
                    hsmwJobCollection hsmwJobCollection = new hsmwJobCollection();
                    hsmwJobCollection.setDriId(HSMWApp.driverIdToQrCode);
                    hsmwJobCollection.setExpectVolume(expectVolume.getText().toString());
                    hsmwJobCollection.setForemanName(foremanName.getSelectedItem().toString());
                    // Subtracting one skips the prompt row; spinner position 2 reads data.get(1).
                    // The phone is sent only when the record has one.
                    if (data.get(foremanName.getSelectedItemPosition() - 1).getPhone() != null) {
                        hsmwJobCollection.setForemanPhone(data.get(foremanName.getSelectedItemPosition() - 1).getPhone());
                    }
                    hsmwJobCollection.setItemPosition(itemPosition.getText().toString());
                    // Sends the displayed day text, not the stored timestamp.
                    hsmwJobCollection.setMaybeTime(time.getText().toString());
                    hsmwJobCollection.setVehicleModel(vehicleModel.getSelectedItem().toString());
                    hsmwJobCollection.setReqCount(reqCount.getText().toString());
                    hsmwJobCollection.setVehicleType(vehicleType.getSelectedItem().toString());
                    hsmwJobCollection.setItemName(projectName);
                    requestAll.postJobSave(hsmwJobCollection, HSMWApp.token).enqueue(new Callback<MSGBean>() {
                        @Override
                        public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                            try {
                                // The loading popup is dismissed before the body is checked, so it
                                // closes whatever the server code is.
                                if (dialogPop != null) {
                                    dialogPop.smartDismiss();
                                }
                                MSGBean body = response.body();
                                if (body != null) {
                                    if (body.getCode() == 1) {
                                        // Success closes the screen; any other code keeps the form
                                        // and shows the server's message.
                                        finish();
                                    } else {
                                        ToastUtils.show(body.getMessage());
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                startActivity(new Intent(mContext, BugActivity.class)
                                        .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                            }
                        }

                        @Override
                        public void onFailure(Call<MSGBean> call, Throwable t) {
                            // On network failure the popup is dismissed but no message is shown,
                            // so the user may simply submit again.
                            if (dialogPop != null) {
                                dialogPop.smartDismiss();
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * Shows the day picker over the page. On confirm it stores the timestamp and writes the
     * formatted day into the given view. The listener is replaced on each call, so it always
     * targets the latest view passed.
     */
    private void getDayBeginPop(TextView mTextview) {
        if (chooseDayPop == null) {
            chooseDayPop = new ChooseDayPop(mContext, 3);
        }
        chooseDayPop.setOnConfirmClickListener(new ChooseDayPop.onConfirmClickListener() {
            @Override
            public void getConfirmTime(Long timestamp, int num) {
                getBeginTime = timestamp;
                mTextview.setText(TimeUtils.stampToDate2(timestamp));
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .asCustom(chooseDayPop)
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after an edit in any of the three watched fields. The highlighted background appears
     * only when all three are non-empty. This changes only the button's look, since submit still
     * runs every check.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!reqCount.getText().toString().isEmpty() && !itemPosition.getText().toString().isEmpty() && !expectVolume.getText().toString().isEmpty()) {
            comeOnSubmit.setBackgroundResource(R.drawable.back_fff47554_8dp);
        } else {
            comeOnSubmit.setBackgroundResource(R.drawable.shape_b5b5bb_6dp);
        }
    }
}

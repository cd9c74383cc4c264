/*
 * Collects one completed pump-truck order from the current driver and uploads it. Start and end
 * times come from popup pickers, the project and co-drivers from two child activities, the vehicle
 * from a plate list fetched from the server, and the rest from text fields. Every picker callback,
 * activity result and text watcher calls setSubmitTextBack, which repaints the confirm button from
 * the same checks postData uses. postData validates, builds an AddOrderModel from the fields
 * start, end, projectName, vehicId and list, and sends it. On a success code the screen closes.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.DriverAddProjectAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AddOrderModel;
import com.solnelia.hunshimuwang.model.DriverModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.ProjectModel;
import com.solnelia.hunshimuwang.model.VehicleInfoModel;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.AddOrderOfChooseTime;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseSecondPop;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start, end, projectName and vehicId fields and the displayed texts are kept in step. A
 * TextView shows its placeholder exactly when its backing value is unset, so validation can test
 * only the text.
 */
public class AddOrderActivity extends BaseWhiteActivity {

    private static final String TAG = "AddOrderActivity";
    @BindView(R.id.title)
    NewTitle_2_1 title;

    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.time_length)
    TextView time_length;
    @BindView(R.id.time_length_minute)
    TextView time_length_minute;
    @BindView(R.id.projectname)
    TextView projectname;
    @BindView(R.id.project_location)
    EditText projectLocation;
    @BindView(R.id.chooseCar)
    TextView chooseCar;
    @BindView(R.id.choose_Car)
    RelativeLayout chooseCarReal;
    @BindView(R.id.choose_driver)
    TextView chooseDriver;
    @BindView(R.id.input_Volume)
    EditText inputVolume;
    @BindView(R.id.input_chassisKilometers)
    EditText inputChassisKilometers;
    @BindView(R.id.input_movePumpCount)
    EditText inputMovePumpCount;
    @BindView(R.id.confirm_order)
    TextView confirmOrder;
    @BindView(R.id.driver_recy)
    RecyclerView driver_recy;
    /**
     * Bound in onCreate to the same list object; onActivityResult replaces both the field and the
     * adapter's list, so they stay the same instance.
     */
    private DriverAddProjectAdapter adapter;
    /**
     * Drivers chosen in ChooseDriverActivity. postData turns each one into an upload entry and
     * then appends one more for HSMWApp.driverIdToQrCode.
     */
    private List<DriverModel.DataBean> list = new ArrayList<>();
    /**
     * An empty string means no vehicle has been picked; both validation methods test it after
     * trimming.
     */
    private String vehicId = "";
    private AddOrderOfChooseTime chooseDayPop;
    /**
     * Non-null once a project has been returned with result code 100; postData reads its id, name,
     * position and unit without a null check, relying on the project placeholder test first.
     */
    private ProjectModel.DataBean projectName;
    /**
     * Epoch milliseconds from the time pickers; null means not chosen or rejected by the ordering
     * check.
     */
    private Long start = null;
    private Long end = null;

    /**
     * Request codes 100 and 101 must match the checks in onActivityResult, which also requires the
     * child to finish with the same number as its result code.
     */
    @OnClick({R.id.choose_project, R.id.choose_start_time, R.id.choose_end_time, R.id.choose_Car, R.id.choose_driver, R.id.confirm_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_project:
                startActivityForResult(new Intent(this, ChooseProjectActivity.class), 100);
                break;
            case R.id.choose_driver:
                startActivityForResult(new Intent(this, ChooseDriverActivity.class), 101);
                break;
            case R.id.choose_start_time:
                try {
                    // The picker is seeded with the current time; the third argument is 2 here and
                    // 1 in the end-time branch.
                    long loveTime = new Date().getTime();
                    chooseDayPop = new AddOrderOfChooseTime(mContext, loveTime, 2);
                    chooseDayPop.setOnConfirmClickListener(new ChooseSecondPop.onConfirmClickListener() {
                        @Override
                        public void getConfirmTime(final Long aLong) {
                            // Stored before the check so the comparison uses the new value; it is
                            // reset to null below if rejected.
                            start = aLong;
                            // The end must be strictly later, so equal times are rejected. For
                            // example, end - start = 5,400,000 ms gives 5,400,000/3,600,000 = 1
                            // hour and (5,400,000 % 3,600,000)/60,000 = 30 minutes.
                            if (end!=null && end>start){
                                startTime.setTextColor(getResources().getColor(R.color.color_FF343434));
                                startTime.setText(TimeUtils.stampToDate(start, "MM月dd日 HH点mm"));

                                time_length.setText((end-start)/3600000+"");
                                time_length_minute.setText((end-start)%3600000/60000+"");
                            }else if (end==null){
                                startTime.setTextColor(getResources().getColor(R.color.color_FF343434));
                                startTime.setText(TimeUtils.stampToDate(start, "MM月dd日 HH点mm"));
                            }else {
                                // Rejecting restores the placeholder text and null together. This
                                // keeps the rule that postData and setSubmitTextBack can detect a
                                // missing time from the text alone.
                                start = null;
                                startTime.setTextColor(getResources().getColor(R.color.color_ffc4c6cb));
                                startTime.setText("请选择开始时间");
                                time_length.setText("0");
                                time_length_minute.setText("0");
                                ToastUtils.show("开始时间不能晚于结束时间");
                            }
                            setSubmitTextBack();
                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(chooseDayPop)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.choose_end_time:
                try {
                    long loveTime = new Date().getTime();
                    chooseDayPop = new AddOrderOfChooseTime(mContext, loveTime, 1);
                    chooseDayPop.setOnConfirmClickListener(new ChooseSecondPop.onConfirmClickListener() {
                        @Override
                        public void getConfirmTime(final Long aLong) {
                            // Mirror of the start picker: the end is accepted if it is later than
                            // the start or if no start exists yet. Otherwise it is cleared and the
                            // duration resets to 0 h 0 min.
                            end = aLong;
                            if (start!=null && end>start){
                                endTime.setTextColor(getResources().getColor(R.color.color_FF343434));
                                endTime.setText(TimeUtils.stampToDate(end, "MM月dd日 HH点mm"));

                                time_length.setText((end-start)/3600000+"");
                                time_length_minute.setText((end-start)%3600000/60000+"");
                            }else if (start==null){
                                endTime.setTextColor(getResources().getColor(R.color.color_FF343434));
                                endTime.setText(TimeUtils.stampToDate(end, "MM月dd日 HH点mm"));
                            }else  {
                                end = null;
                                endTime.setTextColor(getResources().getColor(R.color.color_ffc4c6cb));
                                endTime.setText("请选择结束时间");
                                time_length.setText("0");
                                time_length_minute.setText("0");
                                ToastUtils.show("结束时间不能早于开始时间");
                            }
                            setSubmitTextBack();
                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(chooseDayPop)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.choose_Car:
                // The row is made unclickable so repeated taps don't start parallel vehicle
                // queries. It becomes clickable again when the plate list popup is dismissed, or
                // when the query fails or returns no list.
                chooseCarReal.setClickable(false);
                // Hides the keyboard so it does not cover the bottom list popup.
                hideInput();
                Map<String, String> map = new HashMap<>();
                // The vehicle list is queried by the same id that postData appends as the last
                // driver entry.
                map.put("id",HSMWApp.driverIdToQrCode);
                requestAll.queryVehicleInfoBuDriverId(map, HSMWApp.token).enqueue(new Callback<VehicleInfoModel>() {
                    @Override
                    public void onResponse(Call<VehicleInfoModel> call, final Response<VehicleInfoModel> response) {
                        // Only code 1 with a body opens the list; any other outcome re-enables the
                        // row in the else branch.
                        if (response.body()!=null&& response.body().getCode()==1){
                            // This local list of plate strings shadows the driver list field. Its
                            // order matches response data, so a selected position indexes both.
                            List<String> list = new ArrayList<>();
                            for (int i =0;i<response.body().getData().size();i++){
                                list.add(response.body().getData().get(i).getVehiclePlate());
                            }

                            new XPopup.Builder(mContext)
                                    .setPopupCallback(new XPopupCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            // Re-enables the row whether or not a plate was
                                            // picked, since dismissal follows both selection and
                                            // cancel.
                                            chooseCarReal.setClickable(true);
                                        }

                                        @Override
                                        public void beforeShow(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void beforeDismiss(BasePopupView popupView) {

                                        }

                                        @Override
                                        public boolean onBackPressed(BasePopupView popupView) {
                                            return false;
                                        }

                                        @Override
                                        public void onCreated(BasePopupView popupView) {

                                        }

                                        @Override
                                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                        }

                                        @Override
                                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                        }
                                    })
                                    .asBottomList("请选择一项", list.toArray(new String[list.size()]), new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // The response is captured as final, so the position
                                            // is resolved against the same data that built the
                                            // plate strings.
                                            chooseCar.setText(response.body().getData().get(position).getVehiclePlate());
                                            chooseCar.setTextColor(getResources().getColor(R.color.color_FF343434));
                                            // Storing the id makes vehicId non-empty, which the
                                            // validation checks treat as a chosen vehicle.
                                            vehicId = response.body().getData().get(position).getId();
                                            setSubmitTextBack();
                                        }
                                    }).show();
                        } else {
                            chooseCarReal.setClickable(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleInfoModel> call, Throwable t) {
                        chooseCarReal.setClickable(true);
                    }
                });

                break;
            case R.id.confirm_order:
                postData();
                break;
        }
    }

    /**
     * peekDecorView returns null if the window's decor view has not been created yet; then there
     * is nothing to hide from.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            // Assumes the child put a ProjectModel.DataBean under "projectName"; getName feeds the
            // text that replaces the project placeholder.
            projectName = (ProjectModel.DataBean) data.getSerializableExtra("projectName");
            projectname.setText(projectName.getName());
            projectname.setTextColor(getResources().getColor(R.color.color_FF343434));
            setSubmitTextBack();
        } else if (requestCode == 101 && resultCode == 101) {
            // Replaces the whole selection rather than merging, so re-choosing drivers discards
            // the earlier picks.
            list = (List<DriverModel.DataBean>) data.getSerializableExtra("driverList");
            adapter.setList(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        title.setLeftClickListener(this);
        // Chosen drivers are shown three per row.
        driver_recy.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new DriverAddProjectAdapter(list, mContext);
        driver_recy.setAdapter(adapter);

        // Edits to the location only refresh the button; the text is read directly at submit time.
        projectLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitTextBack();
            }
        });

        // Shared by the volume and kilometers fields. It refreshes the button and then keeps at
        // most one digit after the first dot.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitTextBack();
                String content = s.toString().trim();
                int posDot = content.indexOf(".");
                if (posDot < 0) {
                    return;
                } else if (content.length() - posDot - 1 > 1) {
                    ToastUtils.show("仅可输入小数点后一位");
                    s.delete(posDot + 2, posDot + 3);
                    return;
                }
            }
        };

        // Used only for the move-pump count: it refreshes the button with no decimal limit.
        TextWatcher addatela = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitTextBack();
            }
        };

        inputVolume.addTextChangedListener(watcher);
        inputChassisKilometers.addTextChangedListener(watcher);
        inputMovePumpCount.addTextChangedListener(addatela);
    }

    /**
     * Checks run in the order of the form and stop at the first missing item, toasting its prompt.
     * Because of this, start, end and projectName are non-null by the time they are used below.
     */
    private void postData() {
        if (startTime.getText().equals("请选择开始时间")) {
            ToastUtils.show("请选择开始时间");
            return;
        } else if (endTime.getText().equals("请选择结束时间")) {
            ToastUtils.show("请选择结束时间");
            return;
        } else if (projectname.getText().equals("请输入项目名称")) {
            ToastUtils.show("请输入项目名称");
            return;
        } else if (projectLocation.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入施工位置，多个用逗号隔开");
            return;
        } else if (vehicId.trim().isEmpty()) {
            ToastUtils.show("请选择施工使用的泵车");
            return;
        } else if (inputVolume.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入实际完成方量");
            return;
        } else if (inputChassisKilometers.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入目前底盘公里数");
            return;
        } else if (inputMovePumpCount.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入此次订单的挪泵次数");
            return;
        }
        AddOrderModel model = new AddOrderModel();
        model.setChassisKilometers(inputChassisKilometers.getText().toString().trim());
        model.setMovePumpCount(inputMovePumpCount.getText().toString().trim());
        model.setDriverVolume(inputVolume.getText().toString().trim());
        // Overwritten further down by projectName.getName(), so the bean's name is what gets sent.
        model.setItemName(projectname.getText().toString());
        model.setConstructionPosition(projectLocation.getText().toString());

        List<AddOrderModel.DriverDetailInfoVOListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddOrderModel.DriverDetailInfoVOListBean bean = new AddOrderModel.DriverDetailInfoVOListBean();
            bean.setAvatar(list.get(i).getAvatar());
            bean.setDriverId(list.get(i).getDriverId());

            bean.setScore(list.get(i).getScore());
            bean.setUsername(list.get(i).getUsername());
            bean.setName(list.get(i).getName());
            listBeans.add(bean);
        }
        // The current driver is always added as the last entry, after any drivers chosen in
        // ChooseDriverActivity.
        listBeans.add(new AddOrderModel.DriverDetailInfoVOListBean(HSMWApp.driverIdToQrCode));
        model.setDriverDetailInfoVOList(listBeans);
        // Safe from null here only because the placeholder checks above pass only when both times
        // hold accepted values.
        model.setStartTime(TimeUtils.stampToDate3(start));
        model.setEndTime(TimeUtils.stampToDate3(end));

        model.setItemId(projectName.getId());
        model.setItemName(projectName.getName());
        model.setItemPosition(projectName.getPositionDetail());
        model.setConstructionUnitName(projectName.getConstructionUnitName());
        model.setVehicleId(vehicId);

        Log.e(TAG, "postData: " + model.toString());
        Log.e(TAG, "postData: " + new Gson().toJson(model));
        requestAll.postAddDriverOrderRecordInfoByDriver(model, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean msgBean = response.body();
                // A null body gives no toast and leaves the screen open; so does a network failure
                // in onFailure.
                if (msgBean!=null){
                    if (msgBean.getCode() == 1) {
                        ToastUtils.show("上传成功");
                        finish();
                    }  else {
                        // On a non-success code the server's data field is shown as the message.
                        ToastUtils.show(msgBean.getData());
                    }
                }

            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    /**
     * Same conditions and order as postData's checks, but it only picks the button background. The
     * first drawable is used while anything is missing and back_f47554_8dp once every field is
     * filled. It does not enable or disable the button, so submission is still gated by postData.
     */
    public void setSubmitTextBack() {
        if (startTime.getText().equals("请选择开始时间")) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (endTime.getText().equals("请选择结束时间")) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (projectname.getText().equals("请输入项目名称")) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (projectLocation.getText().toString().trim().isEmpty()) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (vehicId.trim().isEmpty()) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (inputVolume.getText().toString().trim().isEmpty()) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (inputChassisKilometers.getText().toString().trim().isEmpty()) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        } else if (inputMovePumpCount.getText().toString().trim().isEmpty()) {
            confirmOrder.setBackgroundResource(R.drawable.back_ccced7_8dp);
            return;
        }
        confirmOrder.setBackgroundResource(R.drawable.back_f47554_8dp);
    }

    public static void main (String[] args){
        System.out.println(null + "");
    }
}

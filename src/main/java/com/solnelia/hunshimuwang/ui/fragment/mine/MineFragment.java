/*
 * Shows the driver's personal page: a header with name, avatar and rating, two icon grids of
 * shortcuts, and pull-to-refresh. initView builds the grid entries and wires their click handlers.
 * onResume and each swipe call initDriverInfo, which stores the server's driver record in data and
 * in HSMWApp fields and fills the header. Grid and button handlers check HSMWApp.workStatus and
 * data before opening a screen or showing a toast, so the vehicle entries only work after a
 * successful info load. A QR scan runs through a permission request, the scanner activity (request
 * code 1312), onActivityResult and requestData, which checks the scanned id with the server before
 * opening the car-change screen.
 */
package com.solnelia.hunshimuwang.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.GridViewAdapter;
import com.solnelia.hunshimuwang.adapter.GridViewImg24Adapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.DriverInfoBean;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.Icon;
import com.solnelia.hunshimuwang.ui.activity.AboutHSMWActivity;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriver;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.ScanQrCodeToChangeCar;
import com.solnelia.hunshimuwang.ui.activity.ScoreDetailsActivity;
import com.solnelia.hunshimuwang.ui.activity.SignInActivity;
import com.solnelia.hunshimuwang.ui.activity.UpdateUserInfoActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.Achievement.AchievementActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.Achievement.SquareVolumeSettlement;
import com.solnelia.hunshimuwang.ui.activity.mine.carmanager.ManagerCarActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.checkedPermission.CheckPermissionActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.company.CompanyActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.leaderboard.LeaderBoardActivity;
import com.solnelia.hunshimuwang.ui.activity.question.FeedBackQuestionActivity;
import com.solnelia.hunshimuwang.ui.activity.question.HelpCenterActivity;
import com.solnelia.hunshimuwang.ui.activity.report.ChooseReportTypeActivity;
import com.solnelia.hunshimuwang.ui.widget.CustomWechatPop;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends HSMWBaseFragment {

    @BindView(R.id.gridview1)
    GridView gridView1;
    @BindView(R.id.gridview3)
    GridView gridView3;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    //积分按钮
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.driverName)
    TextView driverName;
    //头像
    @BindView(R.id.driver_headimg)
    ImageView driverHeadimg;
    //状态栏
    @BindView(R.id.statusBarView)
    View statusBar;

    @BindView(R.id.sign_in)
    LinearLayout sign_in;
    /**
     * Entries for the top grid; each list index is the position that adapter1's click listener
     * receives, so reordering entries means reordering the switch cases to match.
     */
    private ArrayList<Icon> mData1 = null;
    /**
     * Entries for the bottom grid; positions 0 to 7 line up with the cases in adapter3's click
     * listener.
     */
    private ArrayList<Icon> mData3 = null;
    private GridViewImg24Adapter adapter1;

    private GridViewAdapter adapter3;
    private static final String ARG_PARAM1 = "param1";

    /**
     * Driver record from the last response with code 1; it stays null until then, and the vehicle
     * entries treat null as a failed load rather than as having no vehicle.
     */
    private DriverInfoBean.DataBean data = null;

    /**
     * Stores param1 in the argument bundle under ARG_PARAM1, so it survives the fragment being
     * recreated.
     */
    public static MineFragment newInstance(String param1) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height so the page content starts below it; the
        // isAdded guard keeps this to when the fragment is attached.
        if (isAdded()) {
            statusBar.getLayoutParams().height = getStatusBarHeight();
        }

        mData1 = new ArrayList<>();
        mData1.add(new Icon(R.mipmap.icon_mine_company, "公司"));
        mData1.add(new Icon(R.mipmap.icon_mine_location_car, "车辆"));
        mData1.add(new Icon(R.mipmap.icon_mine_data_achievement, "统计"));
        mData1.add(new Icon(R.mipmap.icon_mine_custom, "客服"));

        mData3 = new ArrayList<>();
        mData3.add(new Icon(R.mipmap.icon_company_report, "上报处理"));
        mData3.add(new Icon(R.mipmap.icon_mine_beginner_guider, "新手指南"));
        mData3.add(new Icon(R.mipmap.icon_mine_leader_board, "排行榜"));
        mData3.add(new Icon(R.mipmap.icon_mine_checked_can_get_orders, "接单检测"));
        mData3.add(new Icon(R.mipmap.icon_mine_class_for_driver, "司机课堂"));
        mData3.add(new Icon(R.mipmap.icon_mine_help_center, "帮助中心"));
        mData3.add(new Icon(R.mipmap.icon_mine_succession, "意见反馈"));
        mData3.add(new Icon(R.mipmap.icon_mwjz, "模王记账"));
        // Each adapter gets its list and context before being set on its GridView; click listeners
        // are attached to the adapters, not to the GridViews.
        adapter1 = new GridViewImg24Adapter();
        adapter1.setData(mData1, mContext);

        adapter3 = new GridViewAdapter();
        adapter3.setData(mData3, mContext);

        gridView1.setAdapter(adapter1);
        gridView3.setAdapter(adapter3);
        adapter1.setOnItemClickListener(new GridViewImg24Adapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                switch (position) {
                    case 0:
                        // With workStatus "无公司", every top-grid entry except customer service
                        // (position 3) shows the no-permission toast and stops.
                        if (HSMWApp.workStatus.equals("无公司")) {
                            ToastUtils.show("暂无权限");
                            return;
                        }
                        toActivity(CompanyActivity.class);
                        break;

                    case 1:
                        if (HSMWApp.workStatus.equals("无公司")) {
                            ToastUtils.show("暂无权限");
                            return;
                        }
                        // The null check comes first so that a load that has not finished or has
                        // failed ("获取车辆信息失败") is told apart from a loaded record with no plate
                        // ("暂无车辆信息").
                        if (data == null) {
                            ToastUtils.show("获取车辆信息失败");
                            return;
                        }
                        if (data != null && data.getVehiclePlate() == null) {
                            ToastUtils.show("暂无车辆信息");
                            return;
                        }
                        toActivity(ManagerCarActivity.class);
                        break;
                    case 2:
                        if (HSMWApp.workStatus.equals("无公司")) {
                            ToastUtils.show("暂无权限");
                            return;
                        }
                        if (data == null) {
                            ToastUtils.show("获取车辆信息失败");
                            return;
                        }
                        if (data != null && data.getVehiclePlate() == null) {
                            ToastUtils.show("暂无车辆信息");
                            return;
                        }
                        // The statistics screen gets plate, type and model from the loaded record;
                        // the checks above ensure data and its plate are not null here.
                        startActivity(new Intent(mContext, AchievementActivity.class)
                                .putExtra("vehiclePlate", data.getVehiclePlate())
                                .putExtra("vehicleType", data.getVehicleType())
                                .putExtra("vehicleModel", data.getVehicleModel()));
                        break;

                    case 3:
                        // Customer service opens a popup instead of a screen and has no company or
                        // vehicle check.
                        new XPopup.Builder(getContext())
                                .asCustom(new CustomWechatPop(mContext))
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
        adapter3.setOnItemClickListener(new GridViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                switch (position) {
                    case 0:
                        if (HSMWApp.workStatus.equals("无公司")) {
                            ToastUtils.show("暂无权限");
                            return;
                        }
                        // The report screen opens even without a loaded plate; in that case
                        // VehiclePlate is passed as an empty string.
                        if (data != null && data.getVehiclePlate() != null) {
                            startActivity(new Intent(mContext, ChooseReportTypeActivity.class)
                                    .putExtra("VehiclePlate", data.getVehiclePlate()));
                        } else {
                            startActivity(new Intent(mContext, ChooseReportTypeActivity.class).putExtra("VehiclePlate", ""));
                        }
                        break;
                    case 1:
                        startActivity(new Intent(mContext, AboutHSMWActivity.class)
                                .putExtra("webUrlType", 8));
                        break;
                    case 2:
                        toActivity(LeaderBoardActivity.class);
                        break;
                    case 3:
                        ((MainActivity) mContext).startActivityForResult(new Intent(mContext, CheckPermissionActivity.class), 1);
                        break;
                    case 4:
                        toActivity(ClassForDriver.class);
                        break;
                    case 5:
                        toActivity(HelpCenterActivity.class);
                        break;
                    case 6:
                        toActivity(FeedBackQuestionActivity.class);
                        break;
                    case 7:
                        //模王记账
                        toActivity(SquareVolumeSettlement.class);
                        break;
                    default:
                        break;
                }
            }
        });
        // A swipe reloads the same driver info as onResume; the spinner is stopped in both
        // callbacks of initDriverInfo.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initDriverInfo();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header and data after returning from any screen
        // opened here.
        initDriverInfo();
    }

    private void initDriverInfo() {
        // Asynchronous Retrofit call; on Android its callbacks run on the main thread, which lets
        // them update views directly.
        requestAll.postGetDriverTotalInfo(HSMWApp.driverId, HSMWApp.token).enqueue(new Callback<DriverInfoBean>() {
            @Override
            public void onResponse(Call<DriverInfoBean> call, Response<DriverInfoBean> response) {
                try {
                    // The null check covers views already cleared by unbind when the response
                    // arrives after the view is gone.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    DriverInfoBean body = response.body();
                    if (body != null) {
                        // Only code 1 updates the page; any other code shows the server message,
                        // and a null body changes nothing.
                        if (body.getCode() == 1) {
                            data = body.getData();
                            // Vehicle id and driver phone number are copied into HSMWApp fields
                            // for use outside this fragment.
                            HSMWApp.vehicleId = data.getVehicleId();
                            HSMWApp.username = body.getData().getDriverTelNum();
                            // Without a driver name the header shows "游客".
                            if (body.getData().getDriverName()!=null){
                                driverName.setText(body.getData().getDriverName());
                            }else {
                                driverName.setText("游客");
                            }
                            // The avatar is circle-cropped and falls back to icon_mine if loading
                            // fails; a null profile URL leaves the current image as it is.
                            if (body.getData().getHeadProfile() != null) {
                                Glide.with(mContext)
                                        .load(body.getData().getHeadProfile())
                                        .error(R.mipmap.icon_mine)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(driverHeadimg);

                            }
                            score.setText("评分\t" + body.getData().getScore());
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // If applying the response throws, BugActivity opens with the response, its
                    // body and the exception, separated by lines of asterisks; isAdded prevents
                    // starting it from a detached fragment.
                    if (isAdded()) {
                        startActivity(new Intent((MainActivity) mContext, BugActivity.class)
                                .putExtra("expection", response
                                        + "\n\n*************************************************************\n\n"
                                        + response.body().toString()
                                        + "\n\n*************************************************************\n\n"
                                        + e.toString()));
                    }
                }

            }

            @Override
            public void onFailure(Call<DriverInfoBean> call, Throwable t) {
                // A network failure only stops the spinner, with no message, so the last loaded
                // values stay on screen.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.score, R.id.setting, R.id.driver_qrcode, R.id.sign_in})
    public void onClick(View view) {
        // The bound view's id picks the action; score and driver_qrcode share the "无公司" check used
        // by the grids.
        switch (view.getId()) {
            case R.id.score:
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                toActivity(ScoreDetailsActivity.class);
                break;
            case R.id.setting:
                toActivity(UpdateUserInfoActivity.class);
                break;
            case R.id.sign_in:
                ((MainActivity) mContext).startActivityForResult(new Intent(mContext, SignInActivity.class), 1);
                break;
            case R.id.driver_qrcode:
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                scanQrcode();
                break;
            default:
                break;
        }
    }

    /**
     * 扫一扫
     */
    public void scanQrcode() {
        // Asks for storage read, camera and storage write together; the scanner opens only when
        // all is true, meaning every requested permission was granted.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The scan settings travel as the "zxingConfig" extra of the
                            // CaptureActivity intent.
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            //ZxingConfig是扫描配置类
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);//播放扫描声音
                            config.setShake(true);//震动
                            config.setDecodeBarCode(true);//扫描条形码
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(false);//不全屏扫描
                            intent.putExtra("zxingConfig", config);
                            // Started from the fragment itself, so the result with code 1312 comes
                            // back to this fragment's onActivityResult.
                            startActivityForResult(intent, 1312);
                        } else {
                            // If any permission is refused, the app's system settings page opens
                            // and the host MainActivity is finished.
                            ToastUtils.show("请在设置中，给与对应权限");
                            //权限拒绝
                            XXPermissions.startApplicationDetails(mContext);
                            ((MainActivity) mContext).finish();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with code 1312 is handled; results for other request codes pass
        // through unchanged.
        if (requestCode == 1312 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // codedContent is the decoded text that the scanner puts in its result bundle.
            String codedContent = bundle.getString("codedContent");
            // Content without "=" cannot give an id, so it is rejected before any request is made.
            if (codedContent.indexOf("=") == -1) {
                ToastUtils.show("二维码解析失败，请重新尝试");
            } else {
                // The limit of -1 keeps trailing empty parts: "abc=12" gives ["abc","12"] and id
                // "12", "abc=" gives ["abc",""] and an empty id, and "a=b=c" gives id "b".
                requestData(codedContent.split("=", -1), bundle);
            }
        }
    }

    /**
     * Sends the text after the first "=" as "id"; only on code 1 does it open
     * ScanQrCodeToChangeCar, passing the whole scanner result bundle on as extras.
     */
    private void requestData(String[] split, Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("id", split[1]);
        requestAll.postFindDriverList(map, HSMWApp.token).enqueue(new Callback<FindDriverList>() {
            @Override
            public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                try {
                    FindDriverList body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            startActivity(new Intent(mContext, ScanQrCodeToChangeCar.class).putExtras(bundle));
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response
                                    + "\n\n*************************************************************\n\n"
                                    + response.body().toString()
                                    + "\n\n*************************************************************\n\n"
                                    + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<FindDriverList> call, Throwable t) {

            }
        });

    }
}

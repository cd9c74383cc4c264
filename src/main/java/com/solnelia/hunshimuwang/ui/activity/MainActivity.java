/*
 * Hosts the driver app's main screen, where a bottom navigation bar switches between four
 * fragments kept in one container by hiding the previous one instead of replacing it. On creation
 * it binds views, builds the fragments, registers an IM message listener, logs into IM when a
 * driver id is known, calls initSocket and starts ChatService. Every resume re-fetches the
 * system-message count and checks for an app update. That count, stored in a field, is added to
 * the IM unread count to drive the message-tab badge and the launcher badge. It also handles the
 * back key, scan results and the driver-status popup.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverInfoBean;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.MessageInfoModel;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;
import com.solnelia.hunshimuwang.service.ChatService;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AchievementFragment;
import com.solnelia.hunshimuwang.ui.fragment.home.HomeFragment;
import com.solnelia.hunshimuwang.ui.fragment.message.MessageFragment;
import com.solnelia.hunshimuwang.ui.fragment.mine.MineFragment;
import com.solnelia.hunshimuwang.ui.widget.BadgeCountUtils;
import com.solnelia.hunshimuwang.ui.widget.ChangeDriverStatus;
import com.solnelia.hunshimuwang.ui.widget.PopWindowFullScreen;
import com.solnelia.hunshimuwang.ui.widget.ToUpdateActivity;
import com.solnelia.hunshimuwang.utils.CommonUtil;
import com.solnelia.hunshimuwang.utils.ImMessageUtil;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the navigation listener itself, so selecting a tab runs onNavigationItemSelected
 * below.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.ll_frameLayout)
    FrameLayout mainFrame;
    private HomeFragment homeFragment;
    private MineFragment myFragment;
    private MessageFragment messageFragment;
    private AchievementFragment ordersFragment;
    /**
     * Index into fragments of the tab now shown (0 home, 1 order, 2 message, 3 mine); it starts at
     * 0 because initView puts home in the container first.
     */
    private int lastfragment = 0;
    private Fragment[] fragments;
    /**
     * Time in ms of the last back press on the home tab that showed the exit toast; 0 means there
     * has been none yet.
     */
    private long exitTime = 0;
    /**
     * Badge on the message tab, created once in initView and afterwards changed only by
     * setRedBadge.
     */
    private BadgeDrawable orCreateBadge;
    @BindView(R.id.driver_status)
    ImageView driverStatus;
    private ChangeDriverStatus changeDriverStatus;
    /**
     * Full-screen car-change popup, kept so showChangeCar does not stack a second one and
     * closeChangeCar can dismiss it.
     */
    private BasePopupView show;
    /**
     * Driver-status popup, toggled by taps on the status icon in onClick.
     */
    private BasePopupView show1;
    private AMapLocationClient mLocationClient;
    /**
     * Last system-message count from requestData; the conversation callbacks pass it to
     * setRedBadge so the badge keeps including it.
     */
    private int number;
    /**
     * Kept so onDestroy can remove the same listener instance that recyChat added.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before initView, which uses bottomNavigation right away.
        ButterKnife.bind(this);
        initView();
        recyChat();
        initSocket();
        createService();
    }

    private void createService() {
        startService(new Intent(this, ChatService.class));
    }

    private void initView() {
        changeDriverStatus = new ChangeDriverStatus(mContext);
        homeFragment = HomeFragment.newInstance("");
        messageFragment = MessageFragment.newInstance("");
        ordersFragment = AchievementFragment.newInstance("");
        myFragment = MineFragment.newInstance("");
        // A fragment's position here is the index used by lastfragment and switchFragment; it
        // follows the tab order with the item_empty slot left out.
        fragments = new Fragment[]{homeFragment, ordersFragment, messageFragment, myFragment};
        // Only home is placed in the container here; each other fragment is added the first time
        // switchFragment shows it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_frameLayout, homeFragment)
                .show(homeFragment)
                .commit();
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        // Selects the home item after a short delay; since lastfragment is already 0, the home
        // case of the listener only returns true and switches no fragment.
        bottomNavigation.postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里设置默认选项
                bottomNavigation.setSelectedItemId(R.id.item_home);
            }
        }, 100);
        List<Integer> itemIdLists = new ArrayList<>();
        itemIdLists.add(R.id.item_home);
        itemIdLists.add(R.id.item_order);
        itemIdLists.add(R.id.item_empty);
        itemIdLists.add(R.id.item_message);
        itemIdLists.add(R.id.item_mine);
        // Ids are listed in the same order as the menu's item views, so clearToast can pair each
        // id with the child at the same position.
        clearToast(bottomNavigation, itemIdLists);
        orCreateBadge = bottomNavigation.getOrCreateBadge(R.id.item_message);
        orCreateBadge.setBackgroundColor(Color.parseColor("#EC0D0D"));
        orCreateBadge.setBadgeTextColor(getResources().getColor(R.color.reallyWhite));
        //设置是否可见
        orCreateBadge.setVisible(false);
    }

    /**
     * 点击BottomNavigationView菜单Toast弹出的问题
     *
     * @param bottomNavigationView BottomNavigationView
     * @param arr                  菜单数组的id
     **/
    public static void clearToast(BottomNavigationView bottomNavigationView, List<Integer> arr) {
        // The navigation view's first child holds one child view per menu item; arr must follow
        // that order and must not be longer than the number of item views.
        ViewGroup viewGroup = (ViewGroup) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < arr.size(); i++) {
            View view = viewGroup.getChildAt(i);
            View item = view.findViewById(arr.get(i));
            // Returning true consumes the long press, so the item's default long-press popup text
            // is not shown.
            item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }

    private void switchFragment(int lastfragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);//隐藏上个Fragment
        // A fragment is added only once; later switches just hide and show it, so each fragment
        // keeps its views and state between tabs.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.ll_frameLayout, fragments[index]);
        }
        // commitAllowingStateLoss does not throw when called after the activity state has been
        // saved, as can happen from onActivityResult; the change may then be lost on restore.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * 点击两次返回键的退出的时间限制
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back on a non-home tab returns to home instead of leaving, and only on home does it
        // reach the exit check; returning true stops the default back handling in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (lastfragment != 0) {
                bottomNavigation.setSelectedItemId(R.id.item_home);
                switchFragment(lastfragment, 0);
                lastfragment = 0;
            } else {
                exitApp();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    private void exitApp() {
        // 判断2次点击事件时间
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returning result 999 brings the screen back to the home tab if another tab was
        // showing.
        if (requestCode == 1 && resultCode == 999 && lastfragment != 0) {
            bottomNavigation.setSelectedItemId(R.id.item_home);
            switchFragment(lastfragment, 0);
            lastfragment = 0;
        }
        // Request 1312 carries a scanned code under codedContent; the text must contain '=' or the
        // user is told the scan could not be parsed.
        if (requestCode == 1312 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("codedContent");
            if (result.indexOf("=") != -1) {
                // Limit -1 keeps trailing empty parts, and since '=' is present the array has at
                // least two entries, so result[1] exists; "x=42=y" gives id 42 and "x=" gives an
                // empty id.
                initData(result.split("=", -1), bundle);
            } else {
                ToastUtils.show("二维码解析失败，请重新尝试");
            }
        }
    }

    /**
     * Looks up the scanned id on the server. On code 1 it closes the car-change popup and opens
     * ScanQrCodeToChangeCar with the same scan bundle; any other code shows the server message,
     * and a null body does nothing.
     */
    private void initData(String[] result, Bundle bundle) {
        Map<String, String> params = new HashMap<>();
        params.put("id", result[1]);
        requestAll.postFindDriverList(params, HSMWApp.token)
                .enqueue(new Callback<FindDriverList>() {
                    @Override
                    public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                        try {
                            FindDriverList body = response.body();
                            if (body != null) {
                                if (body.getCode() == 1) {
                                    closeChangeCar();
                                    startActivity(new Intent(MainActivity.this, ScanQrCodeToChangeCar.class).putExtras(bundle));
                                } else {
                                    ToastUtils.show(body.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // An exception while handling the response opens BugActivity with the
                            // response, its body and the exception joined into one text under the
                            // extra key "expection".
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", response + "\n\n*************************************************************\n\n" +
                                            response.body().toString() + "\n\n*************************************************************\n\n" +
                                            e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<FindDriverList> call, Throwable t) {

                    }
                });

    }

    public void showChangeCar() {
        // Builds a new popup only when none exists or the last one was dismissed, so repeated
        // calls do not stack popups.
        if (show == null || show.isDismiss()) {
            show = new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopWindowFullScreen(mContext, MainActivity.this))
                    .show();
        }
    }

    public void closeChangeCar() {
        if (show != null) {
            show.smartDismiss();
        }
    }

    /**
     * Maps the work-status text to an icon: three known texts each have their own icon and any
     * other text gets the empty-status icon; resous must not be null, since switching on a null
     * string throws.
     */
    public void setImageResous(String resous) {

        switch (resous) {
            case "工作中":
                driverStatus.setImageResource(R.mipmap.icon_status_working);

                break;
            case "接单中":
                driverStatus.setImageResource(R.mipmap.icon_driver_status);

                break;
            case "休息中":
                driverStatus.setImageResource(R.mipmap.icon_status_rest);

                break;
            default:
                driverStatus.setImageResource(R.mipmap.icon_status_null);

                break;
        }
    }

    @OnClick({R.id.driver_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driver_status:
                // The listener is replaced on every click; after any status change it reloads the
                // home fragment's data.
                changeDriverStatus.setOnStatusChanged(new ChangeDriverStatus.onStatusChanged() {
                    @Override
                    public void changeStatus(String type) {
                        refreshHomeFragment();
                    }
                });
                // Only two of the status values allow a change. Any other value gets a toast
                // naming the current status, and a null status makes the click do nothing.
                if (HSMWApp.workStatus != null) {
                    if (HSMWApp.workStatus.equals("接单中") || HSMWApp.workStatus.equals("休息中")) {
                        // Acts as a toggle: a tap while the popup is up dismisses it, otherwise a
                        // new popup is shown over the same changeDriverStatus view.
                        if (show1 != null && !show1.isDismiss()) {
                            show1.smartDismiss();
                        } else {
                            show1 = new XPopup.Builder(mContext)
                                    .hasShadowBg(false)
                                    .asCustom(changeDriverStatus)
                                    .show();
                        }
                    } else {
                        ToastUtils.show("您目前处于" + HSMWApp.workStatus + ",暂时无法修改工作状态！");
                    }
                }
                break;
        }
    }

    public void refreshHomeFragment() {
        if (homeFragment != null) {
            homeFragment.requestData();
        }
    }

    /**
     * Registers the message listener first, then logs into IM only when a driver id is set; driver
     * info and the conversation listener are set up only after a successful login.
     */
    private void recyChat() {
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        if (HSMWApp.driverId != null && !HSMWApp.driverId.isEmpty()) {
            ImMessageUtil.loginIm(HSMWApp.driverId, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("-----------------------------------------------");
                    LogUtils.e("|        onConnectSuccess: im登录成功           |");
                    LogUtils.e("-----------------------------------------------");

                    initDriverInfo();
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtils.e("-----------------------------------------------");
                    LogUtils.e("|        onConnectSuccess: im登录失败           |");
                    LogUtils.e("|        onConnectSuccess: " + msg + "           |");
                    LogUtils.e("-----------------------------------------------");

                }
            });
        }
    }

    /**
     * Requests the driver's details; on code 1 it stores the vehicle id in HSMWApp and sends the
     * name and avatar to the IM profile, and a null body or failed call leaves them unchanged.
     */
    private void initDriverInfo() {
        requestAll.postGetDriverTotalInfo(HSMWApp.driverId, HSMWApp.token).enqueue(new Callback<DriverInfoBean>() {
            @Override
            public void onResponse(Call<DriverInfoBean> call, Response<DriverInfoBean> response) {
                try {
                    DriverInfoBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            DriverInfoBean.DataBean data = body.getData();
                            HSMWApp.vehicleId = data.getVehicleId();
                            ImMessageUtil.updateUserInfo(data.getDriverName(), data.getHeadProfile());
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DriverInfoBean> call, Throwable t) {

            }
        });
        // New and changed conversations both refresh the badge with the saved system count and
        // hand the list to messageFragment; the other callbacks only call the base class.
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
            }

            @Override
            public void onSyncServerFinish() {
                super.onSyncServerFinish();
            }

            @Override
            public void onSyncServerFailed() {
                super.onSyncServerFailed();
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                setRedBadge(number);
                messageFragment.updateConversation(conversationList, true);

            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                setRedBadge(number);
                messageFragment.updateConversation(conversationList, true);

            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge and the update check refresh each time the screen
        // comes back to the front.
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Removes the exact instance added in recyChat; the null check covers a destroy that
        // happens before it was assigned.
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        super.onDestroy();
    }

    private void requestData() {
        //请求系统消息
        requestAll.postDriverSeeSystemMessageByUserId(new PostEmptyBean(), HSMWApp.token)
                .enqueue(new Callback<MessageInfoModel>() {
                    @Override
                    public void onResponse(Call<MessageInfoModel> call, Response<MessageInfoModel> response) {
                        try {
                            MessageInfoModel body = response.body();
                            if (body != null) {
                                if (body.getData() != null) {
                                    // The count is kept in the field so later conversation
                                    // callbacks can add it to the IM unread count.
                                    number = body.getData().getSystemCount();
                                    setRedBadge(number);

                                } else {
                                    // With no data the count passed is 0, so the badge reflects
                                    // the IM unread count alone; the saved field keeps its old
                                    // value.
                                    setRedBadge(0);
                                }

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<MessageInfoModel> call, Throwable t) {
                        // A failed request likewise shows the badge from the IM unread count
                        // alone.
                        setRedBadge(0);
                    }
                });
        //检查更新
        requestAll.getUpdateLog(HSMWApp.token).enqueue(new Callback<UpdateInfoModel>() {
            @Override
            public void onResponse(Call<UpdateInfoModel> call, Response<UpdateInfoModel> response) {
                // Compares only the first entry of the returned list with the installed version
                // code and opens ToUpdateActivity with that entry when the server's code is
                // higher; any other result does nothing.
                UpdateInfoModel body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        if (body.getData() != null && body.getData().size() > 0) {
                            if (body.getData().get(0).getVersionCode() > CommonUtil.getAppVersionCode(MainActivity.this)) {
                                Intent intent = new Intent(MainActivity.this, ToUpdateActivity.class);
                                intent.putExtra("UPDATE_INFO", (Serializable) body.getData().get(0));
                                startActivity(intent);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateInfoModel> call, Throwable t) {

            }
        });
    }

    /**
     * Adds the IM unread count to number (the parameter, not the field) and applies the total to
     * the tab badge and the launcher badge; nothing happens unless an IM user is logged in.
     */
    public void setRedBadge(int number) {
        if (ImMessageUtil.getLoginUser() != null && !ImMessageUtil.getLoginUser().isEmpty()) {
            ImMessageUtil.getUnreadCount(new V2TIMValueCallback<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    // Example: 3 unread with number 2 shows 5; 0 unread with number 4 shows 4;
                    // both 0 hides the tab badge and sets the launcher count to 0.
                    if (aLong != null && aLong > 0) {
                        orCreateBadge.setVisible(true);
                        if (number > 0) {
                            orCreateBadge.setNumber((int) (aLong + number));
                            BadgeCountUtils.setBadgeCount(mContext, (int) (aLong + number));
                            BadgeCountUtils.BadgeNumbers(mContext, (int) (aLong + number));
                        } else {
                            // Math.toIntExact throws ArithmeticException if the count is outside
                            // the int range.
                            orCreateBadge.setNumber(Math.toIntExact(aLong));
                            BadgeCountUtils.setBadgeCount(mContext, Math.toIntExact(aLong));
                            BadgeCountUtils.BadgeNumbers(mContext, Math.toIntExact(aLong));
                        }

                    } else if (number > 0) {
                        orCreateBadge.setVisible(true);
                        orCreateBadge.setNumber(number);
                        BadgeCountUtils.setBadgeCount(mContext, number);
                        BadgeCountUtils.BadgeNumbers(mContext, number);
                    } else {
                        BadgeCountUtils.BadgeNumbers(mContext, 0);
                        BadgeCountUtils.setBadgeCount(mContext, 0);
                        orCreateBadge.setVisible(false);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    // On error only the tab badge is hidden; the launcher badge keeps its last
                    // count.
                    orCreateBadge.setVisible(false);

                }
            });
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each case switches only when another tab is showing, so reselecting the current tab
        // changes nothing but still returns true and stays highlighted.
        switch (item.getItemId()) {
            case R.id.item_home:
                // Home and mine set light status-bar icons, while order and message set dark ones.
                if (lastfragment != 0) {
                    //改变状态栏图标颜色，dark为true表示图标变为黑色，否则为白色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .init();
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                }
                return true;
            case R.id.item_mine:
                if (lastfragment != 3) {
                    //改变状态栏图标颜色，dark为true表示图标变为黑色，否则为白色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .init();
                    switchFragment(lastfragment, 3);
                    lastfragment = 3;
                }
                return true;
            case R.id.item_order:
                if (lastfragment != 1) {
                    //改变状态栏图标颜色，dark为true表示图标变为黑色，否则为白色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init();
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;
                }
                return true;
            case R.id.item_message:
                if (lastfragment != 2) {
                    //改变状态栏图标颜色，dark为true表示图标变为黑色，否则为白色
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init();
                    switchFragment(lastfragment, 2);
                    lastfragment = 2;
                }
                return true;
            // Any other id, such as item_empty, returns false, so that item is not shown as
            // selected and no fragment changes.
            default:
                return false;
        }

    }

}

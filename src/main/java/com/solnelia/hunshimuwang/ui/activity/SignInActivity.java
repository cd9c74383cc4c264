/*
 * Shows a driver's consecutive sign-in count and points, signs the driver in automatically, and
 * offers a points reward for sharing an image to WeChat. On creation it binds the views, creates
 * the WeChat API handle and starts two independent requests: one loads the points and streak, the
 * other decides whether the quiz entry is shown. When the status data's flag is false, postSignIn
 * submits today's reward and redraws the streak using the count plus one. The callbacks share the
 * eleven progress views in mList and the integral string, so initView has to fill the list before
 * any response arrives. The share button first records points on the server, then checks for the
 * WeChat app and either sends the image or opens the store.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.EmptyAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AnswerQuestionStatusBean;
import com.solnelia.hunshimuwang.model.FindDriverIntegralStatusBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.SignInSuccessPop;
import com.solnelia.hunshimuwang.wxapi.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.sign_in_times)
    TextView signInTimes;
    @BindView(R.id.integralNumber)
    TextView integralNumber;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.getQuestion)
    LinearLayout getQuestion;
    @BindView(R.id.share)
    LinearLayout share;
    /**
     * Progress markers in display order, so index i is view(i+1). The streak callbacks color a
     * prefix of this list, so the add order in initView decides which markers light up.
     */
    private List<View> mList = new ArrayList<>();
    // 分享图片的时候用到
    private static final int THUMB_SIZE = 150;
    // 分享到微信的方法中，区分分享到的是微信的朋友圈,还是微信的会话
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    // 声明api
    private IWXAPI api;
    /**
     * Points total as the string returned by the status call. postSignIn parses it and adds the
     * reward, so it must be set before postSignIn runs; the status callback stores it first.
     */
    private String integral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        // Sizes the spacer view to the status bar height so the content starts below the bar. This
        // needs the binding done on the line above.
        statusBar.getLayoutParams().height = getStatusBarHeight();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);

        // initView fills mList before initData starts requests whose callbacks index into it.
        initView();
        initData();

    }

    private void initView() {
        mList.add(view1);
        mList.add(view2);
        mList.add(view3);
        mList.add(view4);
        mList.add(view5);
        mList.add(view6);
        mList.add(view7);
        mList.add(view8);
        mList.add(view9);
        mList.add(view10);
        mList.add(view11);
    }

    private void initData() {
        postDriverIntegralStatus();
        getAnswerQuestionStatus();
    }

    /**
     * 获取司机的积分信息
     */
    private void postDriverIntegralStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("id", HSMWApp.driverIdToQrCode);
        // The driver id and token are both read from HSMWApp statics. Retrofit on Android delivers
        // this callback on the main thread, so the views can be updated directly.
        requestAll.postFindDriverIntegralStatus(params, HSMWApp.token).enqueue(new Callback<FindDriverIntegralStatusBean>() {
            @Override
            public void onResponse(Call<FindDriverIntegralStatusBean> call, Response<FindDriverIntegralStatusBean> response) {
                try {
                    FindDriverIntegralStatusBean bean = response.body();
                    if (bean != null) {
                        // Only code 1 counts as success. Any other code shows the server message
                        // as a toast, and a null body changes nothing.
                        if (bean.getCode() == 1) {
                            // Stored here, before the sign-in call further down, because
                            // postSignIn adds its reward to this value.
                            integral = bean.getData().getIntegral();
                            int count = bean.getData().getCount();
                            signInTimes.setText("已连续签到" + count + "天");
                            integralNumber.setText(bean.getData().getIntegral() + "");
                            // Maps the streak to lit markers by count % 30: values 1 to 6 light
                            // that many, 7 to 13 light 8, 14 to 20 light 9, and 21 to 29 light 10.
                            // A nonzero multiple of 30 lights all 11, and a count of 0 lights
                            // none. For example, a count of 37 gives 7, so markers 1 to 8 take the
                            // highlight color; a count of 60 gives 0 with a nonzero count, so all
                            // 11 do.
                            if (count != 0 && count % 30 == 0) {
                                for (int i = 0; i < 11; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (count % 30 >= 1 && count % 30 < 7) {
                                for (int i = 0; i < count % 30; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (7 <= count % 30 && count % 30 < 14) {
                                for (int i = 0; i < 8; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (14 <= count % 30 && count % 30 < 21) {
                                for (int i = 0; i < 9; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (21 <= count % 30 && count % 30 < 30) {
                                for (int i = 0; i < 10; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            }

                            // A true shareFlag hides the share entry, so the share reward is
                            // offered only while the flag is false.
                            if(bean.getData().isShareFlag()){
                                share.setVisibility(View.GONE);
                            }else{
                                share.setVisibility(View.VISIBLE);
                            }
                            // A false flag triggers the sign-in request with the current streak.
                            // The integral has already been stored above, which postSignIn relies
                            // on.
                            if (!bean.getData().isFlag()) {
                                postSignIn(bean.getData().getCount());
                            }
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the response, such as a null data object, opens
                    // BugActivity. It carries the response, its body and the exception text under
                    // the "expection" extra.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            // Network failures are ignored. No message is shown and the views keep their layout
            // state.
            @Override
            public void onFailure(Call<FindDriverIntegralStatusBean> call, Throwable t) {

            }
        });
    }

    /**
     * 司机签到
     */
    private void postSignIn(int count) {
        Map<String, String> params = new HashMap<>();
        params.put("id", HSMWApp.driverIdToQrCode);
        // Today's reward is chosen from the streak before signing in, as count % 30. Values 6, 13,
        // 20 and 29, which are the sign-ins that make days 7, 14, 21 and 30 of a cycle, earn 12,
        // 22, 32 and 52; every other day earns 2. Example: a count of 36 gives 6, so the integral
        // sent is "12".
        if (count % 30 == 6) {
            params.put("integral", "12");
        } else if (count % 30 == 13) {
            params.put("integral", "22");
        } else if (count % 30 == 20) {
            params.put("integral", "32");
        } else if (count % 30 == 29) {
            params.put("integral", "52");
        } else {
            params.put("integral", "2");
        }
        // The popup fields belong to this callback instance, so the show guard below applies only
        // within this one request.
        requestAll.postUpdateDriverIntegralById(params, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            private SignInSuccessPop signInSuccessPop;
            private BasePopupView show;

            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean bean = response.body();
                    if (bean != null) {
                        if (bean.getCode() == 1) {
                            // Repeats the same count % 30 choice as the request, so the popup
                            // amount and the displayed total match what was sent. If either table
                            // changes, both must change.
                            if (count % 30 == 6) {
                                signInSuccessPop = new SignInSuccessPop(mContext, 12);
                                // Adds the reward to the integral loaded by the status call. For
                                // example, "100" with a count of 13 displays 122. A non-numeric
                                // integral throws into the catch block below.
                                integralNumber.setText((Integer.parseInt(integral) + 12) + "");
                            } else if (count % 30 == 13) {
                                signInSuccessPop = new SignInSuccessPop(mContext, 22);
                                integralNumber.setText((Integer.parseInt(integral) + 22) + "");
                            } else if (count % 30 == 20) {
                                signInSuccessPop = new SignInSuccessPop(mContext, 32);
                                integralNumber.setText((Integer.parseInt(integral) + 32) + "");
                            } else if (count % 30 == 29) {
                                signInSuccessPop = new SignInSuccessPop(mContext, 52);
                                integralNumber.setText((Integer.parseInt(integral) + 52) + "");
                            } else {
                                signInSuccessPop = new SignInSuccessPop(mContext, 2);
                                integralNumber.setText((Integer.parseInt(integral) + 2) + "");
                            }
                            // show is null on the first response, so the popup appears once. It
                            // cannot be closed by the back button or an outside touch, and it
                            // appears without animation.
                            if (show == null || show.isDismiss()) {
                                show = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).customAnimator(new EmptyAnimator(null)).asCustom(signInSuccessPop).show();
                            }
                            // Displays count + 1, the server count plus today's sign-in, without
                            // fetching it again.
                            signInTimes.setText("已连续签到" + (count + 1) + "天");
                            // Uses the same marker mapping as the status callback, but on count +
                            // 1. A count of 29 becomes 30, which wraps to 0 and lights all 11; a
                            // count of 6 becomes 7 and lights 8. These branches only set colors,
                            // so markers colored by the status call stay colored.
                            if (count != 0 && ((count + 1) % 30 == 0)) {
                                for (int i = 0; i < 11; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if ((count + 1) % 30 >= 1 && (count + 1) % 30 < 7) {
                                for (int i = 0; i < (count + 1) % 30; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (7 <= (count + 1) % 30 && (count + 1) % 30 < 14) {
                                for (int i = 0; i < 8; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (14 <= (count + 1) % 30 && (count + 1) % 30 < 21) {
                                for (int i = 0; i < 9; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            } else if (21 <= (count + 1) % 30 && (count + 1) % 30 < 30) {
                                for (int i = 0; i < 10; i++) {
                                    mList.get(i).setBackgroundColor(getResources().getColor(R.color.color_FFFF4B25));
                                }
                            }
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取是否答过题了
     */
    private void getAnswerQuestionStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("id", HSMWApp.driverIdToQrCode);
        requestAll.postFindChoiceJudgmentStatus(params, HSMWApp.token).enqueue(new Callback<AnswerQuestionStatusBean>() {
            @Override
            public void onResponse(Call<AnswerQuestionStatusBean> call, Response<AnswerQuestionStatusBean> response) {
                try {
                    AnswerQuestionStatusBean bean = response.body();
                    if (bean != null) {
                        if (bean.getCode() == 1) {
                            // The quiz entry shows only when the returned flag is false. Other
                            // codes toast the server message.
                            if (!bean.getData().isFlag()) {
                                getQuestion.setVisibility(View.VISIBLE);
                            } else {
                                getQuestion.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AnswerQuestionStatusBean> call, Throwable t) {

            }
        });
    }

    /**
     * Handles clicks on the four ids that the binding class wires to this method.
     */
    @OnClick({R.id.left_back, R.id.getQuestion, R.id.share, R.id.intent_notify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.getQuestion:
                // Hands result code 999 back to the starting activity before finishing. Only a
                // caller that started this screen for a result receives it, and that caller's
                // check must stay in sync with this value.
                setResult(999);
                finish();
                break;
            case R.id.share:
                share();
                break;
            case R.id.intent_notify:
                // Opens AboutHSMWActivity with webUrlType 9; that screen reads the value.
                startActivity(new Intent(mContext, AboutHSMWActivity.class).putExtra("webUrlType", 9));
                break;
        }
    }

    /**
     * The server records a score of 5 first, and only a success code leads on to the WeChat step.
     * A failed or non-1 reply does nothing visible.
     */
    public void share() {
        Map<String, String> params = new HashMap<>();
        params.put("id", HSMWApp.driverIdToQrCode);
        params.put("score", "5");
        requestAll.postDriverShare(params, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean bean = response.body();
                if (bean != null) {
                    if(bean.getCode()==1){
                        // Hides the button at once, so the reward request cannot be sent again
                        // from this screen.
                        share.setVisibility(View.GONE);
                        // Adds 5 to whatever number the counter currently shows, including any
                        // sign-in reward already added. For example, 122 becomes 127.
                        integralNumber.setText((Integer.parseInt(integralNumber.getText().toString())+5)+"");
                        // The points are recorded before this check, so they are kept even when
                        // the app is missing and no share happens.
                        boolean avilible = isAvilible(mContext, "com.tencent.mm");
                        if (avilible) {
                            shareToWeChat();
                        } else {
                            Toast.makeText(mContext, "您尚未安装微信", Toast.LENGTH_LONG).show();
                            // When WeChat is not installed, opens its store listing through a
                            // market URI. This needs an installed store app to handle the intent.
                            Uri uri = Uri.parse("market://details?id=com.tencent.mm");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });


    }

    /**
     * 分享到微信
     */
    public void shareToWeChat() {
        // The image is a bundled mipmap resource. The full bitmap carries the content, and a 150
        // by 150 scaled copy serves as the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_to_wxchart);
        // 初始化一个WXImageObject，并设置bitmap的数据
        WXImageObject imageObject = new WXImageObject(bmp);
        // 初始化WXMediaMessage，并设置缩略图等数据
        WXMediaMessage msg = new WXMediaMessage();

        msg.mediaObject = imageObject;

        // bitmap的数据缩放到适合微信的大小
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // Recycled only after createScaledBitmap has read its pixels; moving this line earlier
        // would break the thumbnail.
        bmp.recycle();
        // The thumbnail is converted to the byte array that msg.thumbData expects, using the app's
        // Util helper.
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        // 构造一个请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "img" followed by the current time in milliseconds, so each request gets its
        // own transaction string.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // mTargetScene stays at WXSceneSession, so the image goes to a chat and not to the
        // timeline.
        req.scene = mTargetScene;

        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond time as a string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Reports whether packageName is among the packages that PackageManager returns as installed.
     * The method is static, so it takes the Context as a parameter.
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // This second listing is used only to log every installed package name at error level. The
        // result comes from getInstalledPackages.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            // 循环打印包名
            Log.e("packageName", packageInfo.packageName + "\n");
        }

        // 从packageInfos中将包名字逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Collects the names so that contains can test them by equality. A null list leaves
            // the collection empty, which gives false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String pName = packageInfos.get(i).packageName;
                packageNames.add(pName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE,没有FALSE
        return packageNames.contains(packageName);
    }
}

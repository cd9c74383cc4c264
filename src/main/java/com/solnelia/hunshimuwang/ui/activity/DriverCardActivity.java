/*
 * Lets the user upload one authentication photo, either a personal photo (cardType 6) or an
 * operation certificate (cardType 7), and submit it. initData reads cardType and any stored URL
 * from the launching Intent, fills the title, hint and preview, and registers a callback with the
 * upload base activity. When the base class reports a file path through that callback, setStr
 * stores it in the shared postUserInfoAnthenticBean. The confirm button runs isPostInfo, which
 * sends the bean through postDriveInfoAnthentic only when the slot for the current cardType is
 * non-null, and a reply with code 1 closes the screen.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.FullScreenPop;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverCardActivity extends UploadAnthenticBaseActivity {
    /**
     * Read once from the Intent and then consulted by setStr and isPostInfo. Only 6 and 7 have
     * branches, so with the default 1 nothing is prefilled, stored or submitted.
     */
    private int cardType;
    /**
     * Request body sent to the server. It holds only the field that matches cardType, which starts
     * as the Intent's cardUrl1 value or null.
     */
    private PostUserInfoAnthenticBean postUserInfoAnthenticBean = new PostUserInfoAnthenticBean();
    @BindView(R.id.tv_my_info_title)
    NewTitleView tvMyInfoTitle;
    @BindView(R.id.iv_my_info_single)
    ImageView ivMyInfoSingle;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.example_camera)
    TextView example_camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_main);
        ButterKnife.bind(this);
        initData();
        tvMyInfoTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        cardType = getIntent().getIntExtra("cardType", 1);
        switch (cardType) {
            case 6:
                example_camera.setVisibility(View.VISIBLE);
                // Prefilling from cardUrl1 lets a user who already uploaded confirm without
                // picking again, because isPostInfo checks only for null.
                postUserInfoAnthenticBean.setMyPicture(getIntent().getStringExtra("cardUrl1"));
                ivMyInfoSingle.setImageResource(R.mipmap.p_head);
                tvMyInfoTitle.setmTitle("真实照片");
                info.setText("上传本人真实正面照片");
                // Glide loads only a non-empty URL; otherwise case 6 keeps the p_head placeholder
                // set above.
                if (postUserInfoAnthenticBean.getMyPicture() != null && !postUserInfoAnthenticBean.getMyPicture().isEmpty()) {
                    Glide.with(mContext).load(postUserInfoAnthenticBean.getMyPicture()).into(ivMyInfoSingle);
                }
                break;
            case 7:

                // No placeholder resource is set for case 7, so the preview keeps whatever the
                // layout gives it until a URL or a new path replaces it.
                example_camera.setVisibility(View.GONE);
                postUserInfoAnthenticBean.setOperationCertificate(getIntent().getStringExtra("cardUrl1"));
                tvMyInfoTitle.setmTitle("操作证");
                info.setText("上传本人真实操作证照片");
                if (postUserInfoAnthenticBean.getOperationCertificate() != null && !postUserInfoAnthenticBean.getOperationCertificate().isEmpty()) {
                    Glide.with(mContext).load(postUserInfoAnthenticBean.getOperationCertificate()).into(ivMyInfoSingle);
                }
                break;
        }
        // The base class hands back the path of each picture obtained through getPicture via this
        // listener, so the bean is updated without any code in onClick.
        setAnthenticClickListener(new OnAnthenticClickListener() {
            @Override
            public void setStringPath(String filepath, int type) {
                setStr(filepath, type);
            }
        });
    }

    /**
     * Overwrites the field for the current cardType with the newest path, so picking again
     * replaces the earlier choice.
     */
    private void setStr(String filepath, int type) {
        switch (cardType) {
            case 6:
                postUserInfoAnthenticBean.setMyPicture(filepath);
                break;
            case 7:
                postUserInfoAnthenticBean.setOperationCertificate(filepath);
                break;
        }

    }

    @OnClick({R.id.iv_my_info_single, R.id.tv_info_driver_card_confirm, R.id.example_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            // Asks the base class for a picture to show in ivMyInfoSingle; the resulting path
            // arrives later through the listener set in initData.
            case R.id.iv_my_info_single:
                // 上传正面
                getPicture(ivMyInfoSingle, 1);

                break;
            case R.id.tv_info_driver_card_confirm:
                isPostInfo();
                break;
            case R.id.example_camera:
                // Builds the example popup through XPopup, with FullScreenPop as the custom
                // content.
                XPopup.Builder customBuilder = new XPopup.Builder(mContext);
                customBuilder.asCustom(new FullScreenPop(mContext, "照片")).show();
        }
    }

    /**
     * The check is for null only, so any non-null value is submitted, including one taken
     * unchanged from cardUrl1.
     */
    private void isPostInfo() {
        switch (cardType) {
            case 6:
                if (postUserInfoAnthenticBean.getMyPicture() != null) {
                    postDriveInfoAnthentic();
                } else {
                    ToastUtils.show("请检查信息是否完整");
                }
                break;

            case 7:
                if (postUserInfoAnthenticBean.getOperationCertificate() != null) {
                    postDriveInfoAnthentic();
                } else {
                    ToastUtils.show("请检查信息是否完整");
                }
                break;

        }
    }

    private void postDriveInfoAnthentic() {
        // Sends the whole bean with the session token. Code 1 finishes the activity; any other
        // code shows text only when getMessage is non-null, and a null body shows nothing.
        requestAll.postDriverInfoAnthentic(postUserInfoAnthenticBean, HSMWApp.token)
                .enqueue(new Callback<SimpleBean>() {
                    @Override
                    public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                        try {
                            SimpleBean codeInfo = response.body();
                            if (codeInfo != null) {
                                if (codeInfo.getCode() == 1) {
                                    ToastUtils.show("提交成功！");
                                    finish();
                                } else if (codeInfo.getMessage() != null) {
                                    ToastUtils.show(codeInfo.getData());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply opens BugActivity with the raw
                            // response, its body and the exception, joined by separator lines.
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection",
                                            response + "\n\n*************************************************************\n\n" +
                                                    response.body().toString() + "\n\n*************************************************************\n\n" +
                                                    e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SimpleBean> call, Throwable t) {
                        // Network or conversion failures leave the screen open, so the user can
                        // press confirm again.
                        ToastUtils.show("提交失败，请检查网络后重试");
                    }
                });

    }
}

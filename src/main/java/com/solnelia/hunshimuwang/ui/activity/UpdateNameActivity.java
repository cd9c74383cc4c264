/*
 * Lets the driver change their name. The confirm click trims and checks the text, and
 * postUpdateName then shows a loading popup and sends a fresh user object that carries only the
 * driver id and the new name. A server code of 1 closes the screen, any other code shows the
 * server's message, and a network failure shows a retry toast. dialogPop is shared between the
 * request and its callbacks, and each callback dismisses it.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.hsmwUser;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改姓名：保存到用户信息，返回后资料页重新加载显示
 */
public class UpdateNameActivity extends BaseWhiteActivity {

    private EditText etName;
    /**
     * The loading popup is rebuilt only when none exists or the last one was dismissed. Tapping
     * confirm again while a request is running reuses the showing popup instead of stacking a new
     * one.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        NewTitleView titleView = findViewById(R.id.titleview);
        titleView.setmTitle("修改姓名");
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etName = findViewById(R.id.et_update_name);
        TextView confirm = findViewById(R.id.tv_update_name_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of whitespace counts as empty, and
                // "  张三 " is sent as "张三".
                String name = etName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.show("请输入姓名");
                } else if (name.length() > 20) {
                    ToastUtils.show("姓名不能超过20个字");
                } else {
                    postUpdateName(name);
                }
            }
        });
    }

    private void postUpdateName(String name) {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("提交中")
                    .show();
        }
        // Only id and name are set on the new bean. The phone change in this app posts to the same
        // endpoint with only the username set.
        hsmwUser user = new hsmwUser();
        user.setId(HSMWApp.driverId);
        user.setName(name);
        requestAll.postUpdateUserInfo(user, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // The popup is dismissed before the body is read, so it closes on every
                    // response. A null body shows nothing and leaves the screen open.
                    dialogPop.smartDismiss();
                    MSGBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            ToastUtils.show("修改成功！");
                            finish();
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the response opens BugActivity. It passes the
                    // raw response, its body and the exception text under the "expection" extra.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // On failure the popup closes and the typed name is kept, so the user can submit
                // again.
                dialogPop.smartDismiss();
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }
}

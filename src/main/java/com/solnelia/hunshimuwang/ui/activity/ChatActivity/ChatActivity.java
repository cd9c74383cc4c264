/*
 * Sets up a chat screen. It inflates the layout, binds its views through ButterKnife, styles the
 * system bars and then asks for audio-recording and storage permissions. The view fields are
 * filled by ChatActivity_ViewBinding during the bind call, so they stay null until that call
 * returns.
 */
package com.solnelia.hunshimuwang.ui.activity.ChatActivity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChatContentAdapter;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.model.V2TIMMessageModel;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {


    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.contentRecy)
    RecyclerView contentRecy;
    @BindView(R.id.group_has_delete)
    TextView groupHasDelete;
    @BindView(R.id.input_voice)
    TextView inputVoice;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.text_input)
    LinearLayout textInput;
    @BindView(R.id.title)
    NewTitleView title;
    @BindView(R.id.voice)
    ImageView voice;


    private String nikeName;
    private int type;

    private List<V2TIMMessageModel> mList = new ArrayList<>();
    private List<V2TIMMessage> mMessageList = new ArrayList<>();


    private String groupID;
    private String userID;

    private long lastMessageTime;


    private ChatContentAdapter chatContentAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // ButterKnife.bind has to follow setContentView, because the binding looks up every id in
        // the window's view tree and throws if a required view is not there.
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);


        // Dark status-bar text and dark navigation icons match the white navigation bar set here,
        // and init applies all of these settings at once.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.reallyWhite)
                .init();

        // Microphone and storage access are requested together, so one callback reports the
        // granted subset for all three permissions.
        XXPermissions.with(mContext)
                .permission("android.permission.RECORD_AUDIO")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted. In that case the
                        // user gets a toast saying some permissions were not granted, and the
                        // method returns. When every permission is granted, the callback does
                        // nothing more.
                        if (!all) {
                            ToastUtils.show("部分权限未授权");
                            return;
                        }

                    }
                });

    }


}

package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;

/**
 * "去认证" prompt: the driver's profile is not verified yet, and the button leads to the profile
 * completion screen.
 */
public class GoVerifiedActivity extends BaseWhiteActivity {

    @BindView(R.id.go_verified)
    TextView goVerified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_go_verified);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_verified)
    public void onClick() {
        startActivity(new Intent(mContext, MyInfoActivity.class));
        finish();
    }
}

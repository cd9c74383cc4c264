/*
 * Shows a feedback-success screen whose only action is a tap on the click_layout text view, which
 * closes the activity through finish(); ButterKnife.bind, called after setContentView, wires both
 * that tap and the clickLayout field.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;

public class FeedBackSuccessActivity extends BaseWhiteActivity {

    @BindView(R.id.click_layout)
    TextView clickLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.click_layout)
    public void onClick() {
        finish();
    }
}

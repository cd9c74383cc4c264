/*
 * Shows a text passed to the activity in the intent extra "expection" in its single text view.
 * ButterKnife has to bind the view after the layout is inflated and before the text is set,
 * because the field is null until then.
 */
package com.solnelia.hunshimuwang.ui.activity.bug;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;

public class BugActivity extends BaseWhiteActivity {

    @BindView(R.id.textureView)
    TextView textureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bug);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no such extra.
        String expection = intent.getStringExtra("expection");
        textureView.setText(expection);
    }
}

/*
 * Shows a network error screen whose error text works as a retry button. Tapping it posts the
 * about-me request and closes this screen when the server answers with code 1; otherwise it shows
 * the server's message. The Back key is consumed, so Back alone cannot close the screen.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AboutMeBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoNetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cus_net_error);
        AppCompatTextView textView = findViewById(R.id.state_error_text);
            // Each tap sends a fresh request, and nothing blocks a second tap while one is in
            // flight.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    requestAll.postAboutMe(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<AboutMeBean>() {
                        @Override
                        public void onResponse(Call<AboutMeBean> call, Response<AboutMeBean> response) {
                            try {
                                AboutMeBean aboutMeBean = response.body();
                                // A null body, which Retrofit gives for a non-2xx reply, does
                                // nothing, so the screen stays open.
                                if (aboutMeBean != null) {
                                    // Code 1 is the only outcome that finishes this activity; a
                                    // network failure only prints the stack trace.
                                    if (aboutMeBean.getCode() == 1) {
                                      finish();
                                    } else {
                                        if (aboutMeBean.getMessage() != null) {
                                            ToastUtils.show(aboutMeBean.getMessage());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while reading the response opens BugActivity with
                                // the response, its body and the exception text joined by
                                // separators, under the key "expection".
                                startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response
                                        + "\n\n*************************************************************\n\n"
                                        + response.body().toString()
                                        + "\n\n*************************************************************\n\n"
                                        + e.toString()));
                            }
                        }

                        @Override
                        public void onFailure(Call<AboutMeBean> call, Throwable t) {
                            t.printStackTrace();
                        }
                    });
                }
            });
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true without calling super skips Activity's default Back handling on key
        // release, which would otherwise close the screen; other keys keep the normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}

/*
 * Checks every backend response for a session-expiry or server-error code and turns network
 * failures into a toast plus the no-network screen. Each response body is copied without being
 * consumed, so the Retrofit converter can still read it. On a 401 code the saved login flag is
 * cleared and the app returns to StartActivity, with every other activity closed.
 */
package com.solnelia.hunshimuwang.internet;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dyhdyh.manager.ActivityManager;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.ui.activity.NoNetActivity;
import com.solnelia.hunshimuwang.ui.activity.StartActivity;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HSMWInterceptor implements Interceptor {
    private static final String TAG = "HSMWInterceptor";
    private Context mContext;
    public  HSMWInterceptor(Context context){
        mContext= context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {



        Response response = null;
        IOException failure = null;
        try {
            response = chain.proceed(chain.request());
            // peekBody copies the whole body without consuming it, so the caller can still parse
            // the response.
            String msg = response.peekBody(Long.MAX_VALUE).string();
            // This is a plain substring test on the raw body: {"code":401,"msg":"x"} matches, but
            // "code": 401 with a space does not, and the text matches wherever it appears in the
            // body.
            if (msg.indexOf("\"code\":401")>-1){
                ToastUtils.show("登录状态过期，请重新登录！");
                // Removing this key marks the driver as logged out before StartActivity is opened.
                MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                UpdateUtils.startActivity(new Intent(mContext, StartActivity.class));
                ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
            }else if (msg.indexOf("\"code\":500")>-1){
                ToastUtils.show(msg);
            }


            return response;

        } catch (IOException e) {

            failure = e;
            Log.e(TAG, "intercept: "+ e+"\nurl:"+chain.request().url());
            // The failure type is found from the exception's text. The three checks are
            // independent, so more than one could match and open NoNetActivity more than once.
            if (e.toString().indexOf("ConnectException")>-1){
                ToastUtils.show("连接服务器失败，请联系管理员！");
                UpdateUtils.startActivity(new Intent(mContext,NoNetActivity.class));
            }

            if (e.toString().indexOf("SocketTimeoutException")>-1){
                ToastUtils.show("连接超时");
                UpdateUtils.startActivity(new Intent(mContext,NoNetActivity.class));
            }
            if (e.toString().indexOf("UnknownHostException")>-1){
                ToastUtils.show("连接服务器失败");
                UpdateUtils.startActivity(new Intent(mContext,NoNetActivity.class));
            }
        }



        // After a caught IOException the request is not sent again; the caught
        // exception reaches the caller.
        if (response == null) {

            throw failure;
        }else {
            return response;
        }
    }
}

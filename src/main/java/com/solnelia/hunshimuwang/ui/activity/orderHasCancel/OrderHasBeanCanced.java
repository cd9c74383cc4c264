/*
 * Collects three figures a driver enters for an order and posts them with status "6" as an order
 * update: finished volume, current chassis kilometre total and pump-move count. onCreate reads the
 * two order ids from the launching intent. It also attaches a one-decimal limiter to the volume
 * and kilometre fields. A submit tap checks that all three fields are non-empty. completeOrder
 * then shows a loading popup, sends the request with the app-wide token and, on a result code of 1
 * or 102, opens MainActivity.
 */
package com.solnelia.hunshimuwang.ui.activity.orderHasCancel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHasBeanCanced extends BaseWhiteActivity {
    /**
     * Both ids are read from intent extras in onCreate and sent unchanged with each submit; each
     * defaults to an empty string when its extra is absent.
     */
    private String orderVehicleRelationId;
    private String orderId;
    @BindView(R.id.submit_question)
    TextView submitQuestion;
    @BindView(R.id.input_Volume)
    EditText inputVolume;
    @BindView(R.id.input_chassisKilometers)
    EditText inputChassisKilometers;
    @BindView(R.id.input_movePumpCount)
    EditText inputMovePumpCount;
    /**
     * Loading popup shared between completeOrder and its response callbacks, so they can close the
     * popup the submit opened.
     */
    private BasePopupView dialogPop1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_has_bean_canced);
        ButterKnife.bind(this);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with extras or the next line throws.
        Bundle extras = getIntent().getExtras();
        orderVehicleRelationId = extras.getString("OrderVehicleRelationId", "");
        orderId = extras.getString("OrderId", "");
        // One watcher instance serves both the volume and the kilometre fields; the pump-move
        // count field gets none.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                int posPoint = content.indexOf(".");//判断"."是第几位
                // Whole numbers without a point pass untouched.
                if (posPoint < 0) {
                    return;
                }
                // Example: "12.34" gives posPoint 2 and length 5 - 2 - 1 = 2, so the character at
                // index 4 is deleted, leaving "12.3"; that edit fires this watcher again, which
                // now finds one decimal and stops.
                int length = content.length() - posPoint - 1;//判断"."后面有几位小数
                if (length > 1) {
                    ToastUtils.show("仅可输入小数点后一位");
                    s.delete(posPoint + 2, posPoint + 3);
                }
            }
        };
        inputVolume.addTextChangedListener(watcher);
        inputChassisKilometers.addTextChangedListener(watcher);
    }

    @OnClick({R.id.submit_question})
    public void onClick(View v) {
        if (v.getId() == R.id.submit_question) {
            // Fields are checked in screen order and the first empty one stops the submit with a
            // toast; only emptiness is checked here, nothing is parsed.
            if (inputVolume.getText().toString().isEmpty()) {
                ToastUtils.show("请输入实际完成方量");
                return;
            }
            if (inputChassisKilometers.getText().toString().isEmpty()) {
                ToastUtils.show("输入目前底盘总计公里数");
                return;
            }
            if (inputMovePumpCount.getText().toString().isEmpty()) {
                ToastUtils.show("输入此次订单的挪泵次数");
                return;
            }
            completeOrder(inputVolume.getText().toString(), inputChassisKilometers.getText().toString(), inputMovePumpCount.getText().toString(), "100");
        }
    }

    private void completeOrder(String content, String kilometersTotalValue, String movePumpCount, String level) {
        // A new loading popup is built only when none exists or the last one was dismissed, so
        // repeated submits do not stack popups.
        if (dialogPop1 == null || dialogPop1.isDismiss()) {
            dialogPop1 = new XPopup
                    .Builder(mContext)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("提交中")
                    .show();
        }
        OrderQueryParamBean orderQueryParamBean = new OrderQueryParamBean();
        orderQueryParamBean.setOrderVehicleRelationId(orderVehicleRelationId);
        orderQueryParamBean.setOrderId(orderId);
        orderQueryParamBean.setStatus("6");
        orderQueryParamBean.setDriverVolume(content);
        orderQueryParamBean.setChassisKilometers(kilometersTotalValue);
        orderQueryParamBean.setMovePumpCount(movePumpCount);
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch views directly.
        Call<SimpleBean> simpleBeanCall = requestAll.postUpdateOrderInfo(orderQueryParamBean, HSMWApp.token);
        simpleBeanCall.enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                try {
                    if (dialogPop1 != null) {
                        // The popup is closed before the body is read, so it goes away whatever
                        // the outcome.
                        dialogPop1.smartDismiss();
                    }
                    // body() is null for a non-successful HTTP status, and then nothing happens
                    // beyond closing the popup.
                    SimpleBean msgBean = response.body();
                    if (msgBean != null) {
                        // Codes 1 and 102 both lead back to MainActivity; any other code shows the
                        // server's message when one is given.
                        if (msgBean.getCode() == 1) {
                            startActivity(new Intent(OrderHasBeanCanced.this, MainActivity.class));
                        } else if (msgBean.getCode() == 102) {
                            startActivity(new Intent(OrderHasBeanCanced.this, MainActivity.class));
                        } else if (msgBean.getMessage() != null) {
                            ToastUtils.show(msgBean.getMessage());
                        }
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                    // Any exception while handling the response opens BugActivity, passing the
                    // response, its body and the exception as one text under the "expection"
                    // extra, separated by lines of asterisks.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response +"\n\n*************************************************************\n\n"+response.body().toString()+"\n\n*************************************************************\n\n"+exception.toString()));

                }
            }

            @Override
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                // A network failure only closes the popup; the entered values stay in the fields.
                if (dialogPop1 != null) {
                    dialogPop1.smartDismiss();
                }
            }
        });

    }
}

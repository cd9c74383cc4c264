/*
 * Shows the signed-in driver's company name, type and co-driver list, and controls the button for
 * leaving the company. onCreate binds the views and enqueues the company request through initData,
 * then builds the list adapter; the Retrofit callback fills the views later from the response. The
 * leave button opens at most one popup at a time, and the global HSMWApp.workStatus decides which
 * popup it is. The click handlers and the response callback share the fields popupView, adapter1
 * and mList.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.CompanyPeopleAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.CompanyModel;
import com.solnelia.hunshimuwang.model.DriverDetailInfoVOSBean;
import com.solnelia.hunshimuwang.ui.widget.CenterInfoPopwindow;
import com.solnelia.hunshimuwang.ui.widget.ConfirmPopWindow;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose content comes from one authenticated company request. Tapping a row in the driver
 * list opens a call popup for that driver.
 */
public class CompanyActivity extends BaseWhiteActivity {
    @BindView(R.id.title)
    NewTitle_2_1 title21;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_type)
    TextView companyType;
    @BindView(R.id.get_out_of_company)
    TextView getOutOfCompany;
    @BindView(R.id.driverInfo)
    RecyclerView driverInfo;
    @BindView(R.id.layout_driver_list)
    LinearLayout layout_driver_list;
    private CompanyPeopleAdapter adapter1;
    /**
     * Last popup shown by the leave button. A new popup is built only when this is null or already
     * dismissed, so quick repeated taps do not stack popups.
     */
    private BasePopupView popupView;
    /**
     * Holds the most recent company response, or null when Retrofit gave no parsed body.
     */
    private CompanyModel body;
    /**
     * List given to the adapter when it is built. The child-click handler reads the driver at the
     * tapped position from this list.
     */
    private List<DriverDetailInfoVOSBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        // The request is enqueued before adapter1 is assigned. Retrofit's Android callbacks are
        // posted to the main thread, so they run after onCreate has finished, and the adapter
        // already exists when the response arrives.
        initData();
        title21.setLeftClickListener(this);
        driverInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new CompanyPeopleAdapter(mList, mContext);
        driverInfo.setAdapter(adapter1);
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the username of the driver at the tapped row to the call-phone popup
                // helper.
                PopWindowUtils.callPhonePop(mContext, mList.get(position).getUsername());
            }
        });
    }

    private void initData() {
        requestCompanyInfo();
    }

    @OnClick({R.id.get_out_of_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_out_of_company:
                // Compares the global work status with the literal status string. Any other status
                // gets the confirm-to-leave popup, and the matching status gets a popup that
                // blocks leaving.
                if (!HSMWApp.workStatus.equals("工作中")) {
                    if (popupView == null || popupView.isDismiss()) {
                        // The final argument 1 picks the ConfirmPopWindow mode used here.
                        ConfirmPopWindow centerInfoPopwindow = new ConfirmPopWindow(
                                mContext, "退出公司后您将无法继续接单需重新进行认证，是否确定退出？", 1);
                        popupView = new XPopup.Builder(mContext).asCustom(centerInfoPopwindow).show();
                    }
                } else {
                    if (popupView == null || popupView.isDismiss()) {
                        // Informational popup with mode 0. It only shows the message and takes no
                        // leave action.
                        popupView = new XPopup.Builder(mContext).asCustom(new CenterInfoPopwindow(
                                mContext, "您还有未完成的订单，暂时无法退出", 0
                        )).show();
                    }
                }

                break;
        }
    }

    public void requestCompanyInfo() {
        // Company info is fetched with the global session token. The callback runs whether or not
        // the user is still on this screen.
        requestAll.getCompanyServices(HSMWApp.token).enqueue(new Callback<CompanyModel>() {
            public void onResponse(Call<CompanyModel> call, Response<CompanyModel> response) {
                // Retrofit returns a null body for non-2xx responses, and this case leaves the
                // screen unchanged.
                body = response.body();
                if (body != null) {
                    // A code of 1 means success. Any other code shows the server's message as a
                    // toast.
                    if (body.getCode() == 1) {
                        if (body.getData().getCompanyName() != null) {
                            companyName.setText(body.getData().getCompanyName());
                        }else {
                            // A missing company name shows the fixed placeholder text. A missing
                            // type leaves the type view as it is.
                            companyName.setText("未获取到公司信息");
                        }
                        if (body.getData().getCompanyType() != null) {
                            companyType.setText(body.getData().getCompanyType());
                        }
                        // The driver section is shown only when the list is non-null with at least
                        // one entry. Otherwise it is hidden, so an empty list never shows an empty
                        // header.
                        if (body.getData().getDriverDetailInfoVOS() != null && body.getData().getDriverDetailInfoVOS().size() > 0) {
                            layout_driver_list.setVisibility(View.VISIBLE);
                            adapter1.setList(body.getData().getDriverDetailInfoVOS());
                        } else {
                            layout_driver_list.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.show(body.getMessage());
                    }
                }
            }

            // Network failures are ignored. The views keep their layout defaults and no message is
            // shown.
            public void onFailure(Call<CompanyModel> call, Throwable t) {
            }
        });
    }
}

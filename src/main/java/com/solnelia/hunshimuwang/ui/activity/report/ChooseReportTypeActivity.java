/*
 * Shows a fixed list of four report types and, when one is tapped, opens the matching report
 * screen with the vehicle plate this activity received. onCreate inflates the layout and binds the
 * views. initData then reads the plate, fills mList with icon-and-label entries and attaches
 * recyclerAdapter. It also installs a click listener that maps the tapped position to a target
 * activity. The add order in initData and the cases in the click switch must stay aligned, because
 * position is the only link between a row and its screen.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.model.Icon;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportTypeActivity extends BaseWhiteActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.titleview)
    NewTitleView titleview;
    /**
     * Plate received under the "VehiclePlate" extra; it is null when the caller sent none.
     */
    private String vehiclePlate;
    /**
     * Backing list handed to the adapter; the click switch relies on its index order.
     */
    private List<Icon> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_report_type);
        // Must follow setContentView, because the ids are looked up in the layout it just
        // inflated.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        vehiclePlate = getIntent().getStringExtra("VehiclePlate");
        LogUtils.e(vehiclePlate);
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add order fixes the positions used in the switch below: 0 opens the refuel screen, 1
        // repair, 2 maintain and 3 accident.
        mList.add(new Icon(R.mipmap.icon_report_type_refuele, "加油"));
        mList.add(new Icon(R.mipmap.icon_report_type_repair, "维修"));
        mList.add(new Icon(R.mipmap.icon_report_type_maintain, "保养"));
        mList.add(new Icon(R.mipmap.icon_report_type_accident, "事故"));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter recyclerAdapter = new recyclerAdapter(mList);
        recyclerview.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each branch passes the plate on when it is non-empty and sends an empty string
                // otherwise, so the next screen never gets null under this key. A position outside
                // 0 to 3 does nothing.
                switch (position) {
                    case 0:
                        if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
                            startActivity(new Intent(mContext, ReportAboutRefueleActivity.class).putExtra("VehiclePlate", vehiclePlate));
                        } else {
                            startActivity(new Intent(mContext, ReportAboutRefueleActivity.class).putExtra("VehiclePlate", ""));
                        }
                        break;
                    case 1:
                        if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
                            startActivity(new Intent(mContext, ReportAboutRepairActivity.class).putExtra("VehiclePlate", vehiclePlate));
                        } else {
                            startActivity(new Intent(mContext, ReportAboutRepairActivity.class).putExtra("VehiclePlate", ""));
                        }
                        break;
                    case 2:
                        if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
                            startActivity(new Intent(mContext, ReportAboutMaintainActivity.class).putExtra("VehiclePlate", vehiclePlate));
                        } else {
                            startActivity(new Intent(mContext, ReportAboutMaintainActivity.class).putExtra("VehiclePlate", ""));
                        }
                        break;
                    case 3:
                        if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
                            startActivity(new Intent(mContext, ReportAboutAccidentActivity.class).putExtra("VehiclePlate", vehiclePlate));
                        } else {
                            startActivity(new Intent(mContext, ReportAboutAccidentActivity.class).putExtra("VehiclePlate", ""));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Binds each Icon to one row, showing the text from getiName and the image for the resource id
     * in getiId.
     */
    public class recyclerAdapter extends BaseQuickAdapter<Icon, BaseViewHolder> {

        public recyclerAdapter(List<Icon> data) {
            super(R.layout.layout_choose_report_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Icon item) {
            helper.setText(R.id.choose_report_type_title, item.getiName());
            // Glide loads the drawable id into the row's image view; binding a reused row again
            // replaces the earlier request for that view.
            Glide.with(ChooseReportTypeActivity.this.mContext).load(item.getiId()).into((ImageView) helper.getView(R.id.choose_report_type_icon));
        }
    }
}

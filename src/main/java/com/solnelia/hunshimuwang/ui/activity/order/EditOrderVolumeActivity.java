/*
 * Lets a driver correct an order's completed volume, chassis kilometres, move-pump count, work
 * start/end times and photos, then send the edits to the server. onCreate fills the form from the
 * serialized order passed in the "ORDER_INFO" extra and wires the listeners. A single shared
 * ChooseWorkTimePop serves both time fields, and each field writes its own trio of fields: stamp,
 * full string and display string. Photos live in the GridImageAdapter's list, which the gallery
 * picker replaces wholesale. On submit, requestSubmit splits that list into kept server paths and
 * newly picked files, uploads the new ones, and posts everything with a loading popup shown until
 * a reply arrives.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.GridImageAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.PostEditOrderVolume;
import com.solnelia.hunshimuwang.model.QueryOrderInfoById;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseWorkTimePop;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditOrderVolumeActivity extends UploadAnthenticBaseActivity {
    @BindView(R.id.title)
    NewTitle_2_1 title;
    @BindView(R.id.rv_pics)
    RecyclerView mImageList;
    @BindView(R.id.et_volume)
    EditText inputVolume;
    @BindView(R.id.et_meters)
    EditText inputChassisKilometers;
    @BindView(R.id.et_move_pump)
    EditText inputMovePumpCount;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    private GridImageAdapter mAdapter;
    ChooseWorkTimePop workTImePop;
    /**
     * The save* strings are what the server receives, and the show* strings are the same text with
     * the first five characters dropped, for display.
     */
    private String showStart,showEnd,saveStart,saveEnd;
    /**
     * Zero means no time is chosen; the range check in the submit handler is skipped unless both
     * are non-zero.
     */
    private Long longStart=0L,longEnd=0L;

    QueryOrderInfoById.DataBean orderInfo = null;
    /**
     * Snapshot of the pictures the order already had, used only to count how many were removed on
     * submit.
     */
    List<QueryOrderInfoById.DataBean.HsmwPicturesBean> oldPics = new ArrayList<>();
    /**
     * Both lists are refilled by getAddCount just before each submit; they hold no state between
     * submits.
     */
    List<String> tempPicList = new ArrayList<>();
    List<LocalMedia> tempLocalMedia = new ArrayList<>();
    /**
     * Loading popup for the submit request, dismissed on reply, on failure and again in onResume.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_order_volume);
        ButterKnife.bind(this);
        title.setLeftClickListener(this);
        // The activity cannot start without this extra, since orderInfo is dereferenced right
        // below without a null check.
        orderInfo = (QueryOrderInfoById.DataBean) getIntent().getSerializableExtra("ORDER_INFO");

        if (orderInfo.getHsmwPictures()!=null){
            oldPics.addAll(orderInfo.getHsmwPictures());
        }

        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Allows at most one digit after the decimal point. For example, typing "12.34" gives
            // posDot=2 and 5-2-1=2 digits, so the character at 4 is deleted, leaving "12.3".
            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                int posDot = temp.indexOf(".");
                if (posDot < 0)
                    return;
                // only one digit is allowed after the decimal point
                if (temp.length() - posDot - 1 > 1) {
                    ToastUtils.show("仅可输入小数点后一位");
                    // Deleting from the Editable fires afterTextChanged again, which re-checks the
                    // shortened text.
                    editable.delete(posDot + 2, posDot + 3);
                }
            }
        };

        // One watcher instance is shared by both decimal fields; the move-pump count field has no
        // such limit.
        inputVolume.addTextChangedListener(textWatcher);
        inputChassisKilometers.addTextChangedListener(textWatcher);

        // The watchers are attached before the text is set, so values loaded from the order are
        // also cut to one decimal place.
        inputChassisKilometers.setText(orderInfo.getChassisKilometers());
        inputVolume.setText(orderInfo.getCompleteVolume());
        inputMovePumpCount.setText(orderInfo.getMoveCount());

        // An end time is loaded only when a start time exists, so an order with only an end time
        // opens with both fields empty.
        if (orderInfo.getPumpTicketStartTime()!=null && !orderInfo.getPumpTicketStartTime().isEmpty()){
            saveStart= orderInfo.getPumpTicketStartTime();
            showStart=saveStart.substring(5);
            tvStart.setText(showStart);
            longStart=TimeUtils.dateToStamp3(orderInfo.getPumpTicketStartTime());

            if (orderInfo.getPumpTicketEndTime()!=null && !orderInfo.getPumpTicketEndTime().isEmpty()){
                saveEnd= orderInfo.getPumpTicketEndTime();
                showEnd=saveEnd.substring(5);
                tvEnd.setText(showEnd);
                longEnd=TimeUtils.dateToStamp3(orderInfo.getPumpTicketEndTime());
            }
        }

        if (mImageList != null) {
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
            // Matches the picker's maxSelectNum of 99 in showAlbum.
            mAdapter.setSelectMax(99);
            mImageList.setAdapter(mAdapter);
            // Pre-existing pictures enter the grid as LocalMedia with only a path set, which
            // getAddCount later uses to tell them apart from new picks.
            mAdapter.setList(getMedias());
        }

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!inputVolume.getText().toString().trim().isEmpty()
                        && !inputChassisKilometers.getText().toString().trim().isEmpty()
                        && !inputMovePumpCount.getText().toString().trim().isEmpty()) {

                    // The two checks below require the times to be both empty or both set; they
                    // test the shown text, not the stamps.
                    if (tvStart.getText().toString().isEmpty()&&!tvEnd.getText().toString().isEmpty()){
                        ToastUtils.show("请完整填写工作的开始时间和结束时间");
                        return;
                    }

                    if (!tvStart.getText().toString().isEmpty()&&tvEnd.getText().toString().isEmpty()){
                        ToastUtils.show("请完整填写工作的开始时间和结束时间");
                        return;
                    }
                    // Example: a start of 1000 and an end of 900 is rejected, while equal stamps
                    // pass.
                    if (longStart!=0 && longEnd!=0 && longStart>longEnd){
                        ToastUtils.show("结束时间不能早于开始时间");
                        return;
                    }

                    requestSubmit();
                } else ToastUtils.show("请输入对应信息后保存");


            }
        });

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built once, with the order's end time (or TimeUtils.getStemp() when
                // there is none) as its comparison time, and is then reused for both the start and
                // end fields.
                if (workTImePop==null){
                    Long comperTIme;
                    if (orderInfo.getPumpTicketEndTime()==null){
                        comperTIme= TimeUtils.getStemp();
                    }else{
                        comperTIme= TimeUtils.dateToStamp3(orderInfo.getPumpTicketEndTime());
                    }
                    workTImePop= new ChooseWorkTimePop(EditOrderVolumeActivity.this,comperTIme);
                }
                // The listener is replaced on every click, so confirming or clearing updates
                // whichever field opened the popup last.
                workTImePop.setOnConfirmClickListener(new ChooseWorkTimePop.onConfirmClickListener() {
                    @Override
                    public void getConfirmTime(Long time) {
                        longStart=time;
                        saveStart=TimeUtils.stampToDate4(longStart);
                        showStart=saveStart.substring(5);
                        tvStart.setText(showStart);
                    }
                    @Override
                    public void clear() {
                        longStart=0L;
                        saveStart="";
                        showStart="";
                        tvStart.setText(showStart);
                    }
                });
                new XPopup.Builder(mContext).asCustom(workTImePop).show();
            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (workTImePop==null){
                    Long comperTIme;
                    if (orderInfo.getPumpTicketEndTime()==null){
                        comperTIme= TimeUtils.getStemp();
                    }else{
                        comperTIme= TimeUtils.dateToStamp3(orderInfo.getPumpTicketEndTime());
                    }
                    workTImePop= new ChooseWorkTimePop(EditOrderVolumeActivity.this,comperTIme);
                }
                // Same shared popup as the start field; this listener writes the end-time fields
                // instead.
                workTImePop.setOnConfirmClickListener(new ChooseWorkTimePop.onConfirmClickListener() {
                    @Override
                    public void getConfirmTime(Long time) {
                        longEnd=time;
                        saveEnd=TimeUtils.stampToDate4(longEnd);
                        showEnd=saveEnd.substring(5);
                        tvEnd.setText(showEnd);
                    }
                    @Override
                    public void clear() {
                        longEnd = 0L;
                        saveEnd = "";
                        showEnd = "";
                        tvEnd.setText(showEnd);
                    }
                });
                new XPopup.Builder(mContext).asCustom(workTImePop).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes a loading popup still showing when the activity comes back to the foreground.
        if (dialogPop != null) dialogPop.dismiss();
    }

    //统计图片是新增加的还是原先已有的
    private void getAddCount(){
        tempLocalMedia.clear();
        tempPicList.clear();
        for(int i=0;i<mAdapter.getData().size();i++){
            if (mAdapter.getData().get(i).getRealPath()!=null){
                tempLocalMedia.add(mAdapter.getData().get(i));
            }else tempPicList.add(mAdapter.getData().get(i).getPath());

        }
    }

    /*添加图片逻辑*/
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    //返回图片资源
    private ArrayList<LocalMedia> getMedias() {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        if (orderInfo.getHsmwPictures()!=null&& orderInfo.getHsmwPictures().size()>0){
            for(int i=0;i<orderInfo.getHsmwPictures().size();i++){
                LocalMedia localMedia= new LocalMedia();
                localMedia.setPath(orderInfo.getHsmwPictures().get(i).getPicRealPath());
                localMedias.add(localMedia);
            }
        }
        return localMedias;
    }


    //删除图片
    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int index) {
            // Removes the entry straight from the adapter's own list, so the removal shows up in
            // getAddCount on submit.
            mAdapter.getData().remove(index);
            mAdapter.notifyDataSetChanged();
        }
    };

    //返回选择后的图片
    private void showAlbum() {
        // The current grid contents are passed as preselected media; a non-empty result replaces
        // the whole grid, while an empty result or a cancel leaves it as it was.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(99)
                .selectionMedia(mAdapter.getData())
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // 用于暂存的图片地址集合
    private final List<String> mImagePathList = new ArrayList<>();

    //上传thing
    private void requestSubmit() {
        // Must run from the submit click after validation, because it reads the form fields and
        // the grid as they stand at that moment.
        PostEditOrderVolume postEditOrderVolume= new PostEditOrderVolume();

        getAddCount();
        postEditOrderVolume.setAddPhotoNum(tempLocalMedia.size());
        // Example: 3 original pictures with 1 deleted leaves 2 kept paths, so 1 is reported as
        // reduced.
        postEditOrderVolume.setReducePhotoNum(oldPics.size()-tempPicList.size());
        postEditOrderVolume.setOrderId(orderInfo.getMainOrderId());
        postEditOrderVolume.setRelationId(orderInfo.getRelationId());
        postEditOrderVolume.setDriverId(HSMWApp.driverIdToQrCode);
        postEditOrderVolume.setChassisKilometers(inputChassisKilometers.getText().toString().trim());
        // The move-pump count field is the value sent as fuel consumption.
        postEditOrderVolume.setFuelConsumption(inputMovePumpCount.getText().toString().trim());
        postEditOrderVolume.setDriverVolume(inputVolume.getText().toString().trim());
        postEditOrderVolume.setStartTime(saveStart);
        postEditOrderVolume.setEndTime(saveEnd);

        mImagePathList.clear();
        List<HashMap<String, String>> ossList= new ArrayList<>();
        mImagePathList.addAll(tempPicList);
        // Kept server paths come first, then the paths returned by the inherited
        // transferBatchUploadObjects for the new files under "/report/".
        mImagePathList.addAll(transferBatchUploadObjects(tempLocalMedia,"/report/"));

        for (int i=0;i<mImagePathList.size();i++){
            HashMap<String, String> map= new HashMap<>();
            // Each picture is sent as a single-entry map under the key "realPath".
            map.put("realPath",mImagePathList.get(i));
            ossList.add(map);
        }
        postEditOrderVolume.setPicList(ossList);

        // A new loading popup is created only when none is showing, so repeated taps do not stack
        // popups.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }

        LogUtils.e(postEditOrderVolume.toString());

        requestAll.updateDriverVolumeByOrderId(postEditOrderVolume,HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    if (dialogPop != null) dialogPop.dismiss();
                    MSGBean rs = response.body();
                    if (rs != null) {
                        // A code of 1 means success: the caller gets RESULT_OK and the screen
                        // closes. Other codes show the server message and keep the form open. A
                        // null body only dismisses the popup.
                        if (rs.getCode() == 1) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.show(rs.getMessage());
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Any exception while handling the reply opens BugActivity with the raw
                    // response, its body and the exception joined into the "expection" extra.
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response
                                    + "\n\n*************************************************************\n\n"
                                    + response.body().toString()
                                    + "\n\n*************************************************************\n\n"
                                    + exception));
                }

            }
            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // A network failure only hides the loading popup, leaving the form as it was so it
                // can be submitted again.
                if (dialogPop != null) dialogPop.smartDismiss();
            }
        });
    }
}

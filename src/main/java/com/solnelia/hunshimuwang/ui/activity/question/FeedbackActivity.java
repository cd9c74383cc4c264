/*
 * Lets the user write a complaint of up to 200 characters, attach up to three gallery images and
 * submit both as a FeedBackModel through requestAll. The picker's result fills two lists. result1
 * is what the grid adapter shows and what the picker gets back as its preselection. mImagePathList
 * holds the entries sent as picList. The delete listener removes the same index from both, so the
 * two lists must stay aligned. The submit button's click goes to ininData, which checks the text,
 * shows one loading popup and finishes the activity when the server answers with code 1.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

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
import butterknife.OnClick;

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
import com.solnelia.hunshimuwang.model.FeedBackModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.GlideEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends UploadAnthenticBaseActivity {

    @BindView(R.id.newTitleView)
    NewTitleView newTitleView;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.report_image)
    TextView mImageSize;

    private GridImageAdapter mAdapter;
    /**
     * Media picked so far; it is handed back to the picker so earlier picks show as selected.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    /**
     * Paths built from result1 by transferBatchUploadObjects and sent under "realPath"; index i
     * here matches index i in result1.
     */
    private List<String> mImagePathList = new ArrayList<>();
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.report_about_reason)
    TextView report_about_reason;

    //加载框
    private BasePopupView dialogPop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        newTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
        // Matches the picker's maxSelectNum(3) and the "/3" in the counter text.
        mAdapter.setSelectMax(3);
        mImageList.setAdapter(mAdapter);
        //文字描述
        if (reportAboutReasonEdit != null) {
            reportAboutReasonEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: pasting text that brings the length to 215 cuts it to the first 200
                    // characters. That setText call re-enters this watcher with length 200, whose
                    // else branch writes "200/200" in black. This branch then finishes by turning
                    // the counter red and showing the toast.
                    int length = s.length();
                    if (length > 200) {
                        reportAboutReasonEdit.setText(s.toString().substring(0, 200));
                        // Moves the cursor to the end of the shortened text.
                        reportAboutReasonEdit.setSelection(200);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入200个字。");
                    } else {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        reportAboutReasonLength.setText(length + "/200");
                    }
                }
            });
        }
    }


    @OnClick(R.id.come_on_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.come_on_submit:
                ininData();
                break;
        }
    }

    public void ininData() {
        // Blank or whitespace-only text stops here with a toast; images alone are not enough to
        // submit.
        if (reportAboutReasonEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入文字描述");
            return;
        }
        FeedBackModel feedBackModel = new FeedBackModel();
        feedBackModel.setComplainDetail(reportAboutReasonEdit.getText().toString().trim());
        feedBackModel.setDriverId(HSMWApp.driverIdToQrCode);
        feedBackModel.setComplainType("2");
        //图片
        List<HashMap<String, String>> picLists = new ArrayList<>();
        // Each path becomes its own one-entry map keyed "realPath"; with no images an empty list
        // is sent.
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> nameDTO = new HashMap<>();
            nameDTO.put("realPath", mImagePathList.get(i));
            picLists.add(nameDTO);
        }
        feedBackModel.setPicList(picLists);

        // A new popup is built only when none is showing, so repeated taps during a pending
        // request don't stack loaders; each tap still sends its own request.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在加载中");

            dialogPop.show();
        }
        requestAll.postSaveOrUpdateDriverComplian(feedBackModel, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // A missing body, as on an HTTP error status, ends silently with the popup already
                // dismissed.
                MSGBean body = response.body();
                if (body == null) {
                    return;
                }
                // Any other code leaves the screen open and shows no message.
                if (body.getCode() == 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // Covers network or conversion failure; the text and images the user entered stay
                // on screen.
                ToastUtils.show("提交失败，请检查网络后重试");
            }
        });
    }


    /**
     * Opens the gallery for up to three images with result1 preselected, and registers the upload
     * listener again on every call.
     */
    private void showAlbum() {
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> listResultSelected) {
                        // A null or empty result keeps the previous selection, paths and counter.
                        if (listResultSelected != null && listResultSelected.size() > 0) {
                            // The new list replaces result1 as a whole, and the paths are rebuilt
                            // from scratch so both lists stay in step.
                            result1 = listResultSelected;
                            mImagePathList.clear();
                            mImagePathList.addAll(transferBatchUploadObjects(listResultSelected, "/report/"));
                            // Example: picking two images shows "上传图片 2/3".
                            mImageSize.setText("上传图片 " + mImagePathList.size() + "/" + 3);
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        // The success callback is empty. On an upload error every pick is discarded, and
        // runOnUiThread lets that reset touch the views whichever thread reports the error.
        setOnUploadListListener(new OnUploadListListener() {
            @Override
            public void onSuccessListener(List<String> result) {

            }

            @Override
            public void onErrorListener() {
                FeedbackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result1.clear();
                        mAdapter.setList(result1);
                        mAdapter.notifyDataSetChanged();
                        mImagePathList.clear();
                        mImageSize.setText("上传图片 " + mImagePathList.size() + "/" + 3);
                    }
                });
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    private GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int pos) {
            result1.remove(pos);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(pos);
            // Example: deleting one of three images changes the counter to "上传图片 2/3".
            mImageSize.setText("上传图片 " + mImagePathList.size() + "/" + 3);
        }
    };
}

/*
 * Feedback form where a driver picks one of six categories, writes up to 200 characters and may
 * attach up to three gallery images, then posts them as a complaint record. The category grid and
 * the text watcher both call setConfirmButtonBack to colour the submit button, while ininData does
 * the real validation before sending. Image choice runs through PictureSelector. The chosen media
 * and the paths from the base class's transferBatchUploadObjects are kept in two parallel lists,
 * which deletion updates by index. A successful response opens FeedBackSuccessActivity and closes
 * this screen.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.FeedBackQuestionAdapter;
import com.solnelia.hunshimuwang.adapter.GridImageAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.FeedBackModel;
import com.solnelia.hunshimuwang.model.FeedBackRadioModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.GlideEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackQuestionActivity extends UploadAnthenticBaseActivity {

    @BindView(R.id.newTitleView)
    NewTitleView newTitleView;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    private GridImageAdapter mAdapter;
    /**
     * Media currently chosen; passed back to the picker so earlier picks show as selected, and
     * kept index-aligned with mImagePathList.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    /**
     * Paths sent as picList entries; its size drives the "n/3" image counter.
     */
    private List<String> mImagePathList = new ArrayList<>();
    private BasePopupView dialogPop;
    /**
     * The six category choices shown in the three-column grid; each carries a type from 1 to 6.
     */
    private List<FeedBackRadioModel> mList = new ArrayList<>();
    private FeedBackQuestionAdapter feedBackQuestionAdapter;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.report_about_reason)
    TextView report_about_reason;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.come_on_submit)
    TextView come_on_submit;
    /**
     * Classification code sent with the feedback; -1 means no category is chosen yet and blocks
     * submit.
     */
    private int isChecked = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_question);
        ButterKnife.bind(this);
        initView();

        FeedBackRadioModel feedBackRadioModel1 = new FeedBackRadioModel(false, 1, "功能建议");
        FeedBackRadioModel feedBackRadioModel2 = new FeedBackRadioModel(false, 2, "内容建议");
        FeedBackRadioModel feedBackRadioModel3 = new FeedBackRadioModel(false, 3, "BUG反馈");
        FeedBackRadioModel feedBackRadioModel4 = new FeedBackRadioModel(false, 4, "界面建议");
        FeedBackRadioModel feedBackRadioModel5 = new FeedBackRadioModel(false, 5, "交互建议");
        FeedBackRadioModel feedBackRadioModel6 = new FeedBackRadioModel(false, 6, "其他");
        mList.add(feedBackRadioModel1);
        mList.add(feedBackRadioModel2);
        mList.add(feedBackRadioModel3);
        mList.add(feedBackRadioModel4);
        mList.add(feedBackRadioModel5);
        mList.add(feedBackRadioModel6);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        feedBackQuestionAdapter = new FeedBackQuestionAdapter(mList, mContext);
        recyclerView.setAdapter(feedBackQuestionAdapter);

        feedBackQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag first makes the grid single-choice; the tapped item's flag
                // is then false, so the toggle below always sets it true.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                isChecked = mList.get(position).getType();
                mList.get(position).setChecked(!mList.get(position).isChecked());
                feedBackQuestionAdapter.notifyDataSetChanged();
                // The code sent differs from the item type for the last entry: position 5 sends 0
                // and any other position sends position + 1, so tapping the third item gives 3.
                if (position == 5) {
                    isChecked = 0;
                } else {
                    isChecked = position + 1;
                }
                setConfirmButtonBack();
            }
        });
    }

    /**
     * 判断是否能被点击
     */
    public void setConfirmButtonBack() {
        // Only the background changes here and the button stays clickable, since ininData repeats
        // the checks; the length here is untrimmed, unlike the check in ininData.
        if (reportAboutReasonEdit.getText().toString().length() > 0) {
            if (isChecked == -1) {
                come_on_submit.setBackgroundResource(R.drawable.back_ccced7_8dp);
            } else {
                come_on_submit.setBackgroundResource(R.drawable.back_fff47554_8dp);
            }
        } else {
            come_on_submit.setBackgroundResource(R.drawable.back_ccced7_8dp);
        }
    }

    private void initView() {
        newTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Thumbnails use a four-column grid, and the adapter is told to accept at most three
        // picks.
        mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
        mAdapter.setSelectMax(3);
        mImageList.setAdapter(mAdapter);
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
                    // Example: pasting 250 characters cuts the text to 200. setText fires this
                    // watcher again, and its else branch sets the counter to "200/200" in black.
                    // The lines after setText then turn the counter red and show the limit toast.
                    if (s.length() > 200) {
                        reportAboutReasonEdit.setText(s.toString().substring(0, 200));
                        // Puts the cursor after the last kept character once the text has been
                        // replaced.
                        reportAboutReasonEdit.setSelection(200);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入200个字。");
                    } else {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        reportAboutReasonLength.setText(s.length() + "/200");
                        setConfirmButtonBack();
                    }
                }
            });
        }
    }

    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int position) {
            // The same index is removed from both lists, which relies on them staying aligned; the
            // counter is then refreshed from the path list.
            result1.remove(position);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(position);
            mImageSize.setText("图片 " + mImagePathList.size() + "/3");
        }
    };

    @OnClick({R.id.come_on_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.come_on_submit) {
            ininData();
        }
    }

    /**
     * Checks run in order: category first, then a non-blank description; the first failure shows a
     * toast and returns.
     */
    public void ininData() {
        if (isChecked == -1) {
            ToastUtils.show("请选择分类标签");
            return;
        }
        if (reportAboutReasonEdit.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入文字描述");
            return;
        }
        // The description is sent trimmed, the complain type is always "1", and the classification
        // code goes as text, so 3 becomes "3".
        FeedBackModel feedBackModel = new FeedBackModel();
        feedBackModel.setComplainDetail(reportAboutReasonEdit.getText().toString().trim());
        feedBackModel.setDriverId(HSMWApp.driverIdToQrCode);
        feedBackModel.setComplainType("1");
        feedBackModel.setClassification(isChecked + "");
        // Each image path becomes a one-entry map under "realPath"; with no images an empty list
        // is sent.
        List<HashMap<String, String>> s = new ArrayList<>();
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("realPath", mImagePathList.get(i));
            s.add(stringHashMap);
        }
        feedBackModel.setPicList(s);
        // A new loading popup is built only when none is showing, so a repeated tap reuses the
        // open one.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup
                    .Builder(mContext)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在加载中")
                    .show();
        }
        Call<MSGBean> msgBeanCall = requestAll.postSaveOrUpdateDriverComplian(feedBackModel, HSMWApp.token);
        msgBeanCall.enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // Only code 1 moves on, opening the success screen and finishing this one; other
                // codes and a null body just close the popup and leave the form as is.
                MSGBean msgBean = response.body();
                if (msgBean != null) {
                    if (msgBean.getCode() == 1) {
                        startActivity(new Intent(mContext, FeedBackSuccessActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // A failure closes the popup and shows a message, so the form stays filled for a retry.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("提交失败，请检查网络后重试");
            }
        });

    }

    private void showAlbum() {
        // The picker opens the gallery for images only, allows up to three picks and pre-selects
        // what result1 holds.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the previous selection untouched; a non-empty one
                        // replaces both lists entirely rather than appending.
                        if (result != null && result.size() > 0) {
                            result1 = result;
                            mImagePathList.clear();
                            mImagePathList.addAll(transferBatchUploadObjects(result, "/report/"));
                            mImageSize.setText("图片 " + mImagePathList.size() + "/3");
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // The upload listener is registered each time the album opens; only its error callback
        // acts.
        setOnUploadListListener(new OnUploadListListener() {
            @Override
            public void onSuccessListener(List<String> imagePathList) {

            }

            @Override
            public void onErrorListener() {
                // runOnUiThread makes the view updates run on the main thread whichever thread
                // calls this; the selection is cleared and the counter returns to zero out of
                // three.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result1.clear();
                        mAdapter.setList(result1);
                        mAdapter.notifyDataSetChanged();
                        mImagePathList.clear();
                        mImageSize.setText("图片 " + mImagePathList.size() + "/3");
                    }
                });
            }
        });
    }


}

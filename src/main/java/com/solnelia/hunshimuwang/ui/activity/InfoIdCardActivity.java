/*
 * Collects the name, ID number and front and back photos of an identity card, fills them in
 * through an OCR capture flow, uploads each photo to object storage, and posts the record to the
 * server. The shared idCardBean carries the data through every step: intent extras seed it, OCR
 * sets the name and number, upload callbacks set the two image URLs, and the text fields overwrite
 * the name and number just before posting. Confirm only posts once all four bean fields are
 * non-null, so both photos must have uploaded, or been passed in, first. The dialogPop field holds
 * one loading popup that the uploads share.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.FullScreenPop;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.tencent.ocr.sdk.entity.IdCardOcrResult;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 简介：身份证OCR识别并且上传服务器
 */
public class InfoIdCardActivity extends BaseWhiteActivity {
    /**
     * Loading popup for photo uploads. It is only replaced when absent or dismissed, so
     * overlapping front and back uploads share one popup, and whichever upload finishes first
     * dismisses it.
     */
    private BasePopupView dialogPop;
    @BindView(R.id.tv_info_idcard_name)
    EditText tvInfoIdcardName;
    @BindView(R.id.tv_info_idcard_id)
    EditText tvInfoIdcardId;
    @BindView(R.id.iv_my_info_idcard_2)
    ImageView ivMyInfoIdcard2;
    @BindView(R.id.iv_my_info_idcard_1)
    ImageView ivMyInfoIdcard1;
    @BindView(R.id.tv_info_idcard_confirm)
    TextView tvInfoIdcardConfirm;
    /**
     * Record posted on confirm. The front and back fields hold uploaded image URLs, not local
     * images, and the confirm check reads them.
     */
    private PostUserInfoAnthenticBean idCardBean = new PostUserInfoAnthenticBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_id_card);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initData writes into the bound views.
        initData();
    }

    private void initData() {

        idCardBean.setName(getIntent().getStringExtra("name"));
        idCardBean.setIdCard(getIntent().getStringExtra("idcard"));
        idCardBean.setIdCardFront(getIntent().getStringExtra("idCardFront"));
        idCardBean.setIdCardBack(getIntent().getStringExtra("idCardBack"));
        // Only the back-image extra decides whether the screen is prefilled. The string
        // concatenation below turns a null name or number into the text "null".
        if (idCardBean.getIdCardBack()!=null){
            tvInfoIdcardId.setText(""+idCardBean.getIdCard());
            tvInfoIdcardName.setText(""+idCardBean.getName());
            Glide.with(mContext).load(idCardBean.getIdCardFront()).into(ivMyInfoIdcard1);
            Glide.with(mContext).load(idCardBean.getIdCardBack()).into(ivMyInfoIdcard2);
        }

    }

    @OnClick({R.id.tv_info_idcard_confirm, R.id.iv_my_info_idcard_1,R.id.iv_my_info_idcard_2,
            R.id.iv_my_info_idcard_back,R.id.example_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_info_idcard_confirm:
                // This tests the bean, not the text fields, so a cleared field passes here and is
                // caught in postIdcardInfo. Both URL fields stay null until their uploads succeed.
                if (idCardBean.getIdCard()==null || idCardBean.getName()==null||
                        idCardBean.getIdCardBack()==null || idCardBean.getIdCardFront()==null){
                    ToastUtils.show("请检查信息是否完整");
                }else {
                    postIdcardInfo();
                }
                break;
            case R.id.iv_my_info_idcard_1:
                // A front capture also fills in the name and number. A back capture only previews
                // and uploads the image.
                checkIdCard(OcrType.IDCardOCR_FRONT,ivMyInfoIdcard1);
                break;
            case R.id.iv_my_info_idcard_2:

                checkIdCard(OcrType.IDCardOCR_BACK,ivMyInfoIdcard2);

                break;
            case R.id.example_camera:
                new XPopup.Builder(mContext)
                        .asCustom(new FullScreenPop(mContext, "身份证"))
                        .show();
                break;
            case R.id.iv_my_info_idcard_back:
                finish();
                break;
            default: break;

        }
    }

    /**
     * 上传用户信息->身份证
      */
    private void postIdcardInfo(){
         // The field text replaces whatever OCR or the extras set, so manual corrections win. This
         // happens before validation, so the bean keeps the edited text even when the post is
         // refused.
         idCardBean.setIdCard(tvInfoIdcardId.getText().toString());
         idCardBean.setName(tvInfoIdcardName.getText().toString());
        if (tvInfoIdcardId.getText().toString().isEmpty() ||tvInfoIdcardName.getText().toString().isEmpty()){
            ToastUtils.show("请核实自己的真实姓名和身份证号");
        }else if (tvInfoIdcardId.getText().toString().trim().length()!=18){
            ToastUtils.show("请核实自己的真实姓名和身份证号");
        }else {
            requestAll.postDriverInfoAnthentic(idCardBean, HSMWApp.token).enqueue(new Callback<SimpleBean>() {
                @Override
                public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                    try {
                        SimpleBean body = response.body();
                        if (body !=null){
                            // A code of 1 means success and closes the screen. Otherwise the data
                            // field is toasted, but only when the message is non-null. A null body
                            // does nothing.
                            if (body.getCode()==1){
                                ToastUtils.show("提交成功！");
                                finish();
                            }else if(body.getMessage()!=null){
                                ToastUtils.show( body.getData());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // Any exception while handling the response opens BugActivity with a
                        // report made of the response, the body text and the exception, separated
                        // by star lines.
                        startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                 response+"\n\n"+"*************************************************************"+"\n\n"
                                + response.body().toString()+"\n\n"+"*************************************************************"+"\n\n"
                                + e.toString()));
                    }
                }

                @Override
                public void onFailure(Call<SimpleBean> call, Throwable t) {
                    // A network failure dismisses the loading popup and shows a prompt.
                    if (dialogPop!=null) dialogPop.smartDismiss();
                    ToastUtils.show("提交失败，请检查网络后重试");
                }
            });
        }

    }

    /**
     * 选择拍照或者选择相册
     */

    private void  checkIdCard(final OcrType type, final ImageView ivTouxiang){
        // Starts the capture and recognition flow for the given side. The listener receives either
        // the parsed result with the image as Base64, or an error.
        OcrSDKKit.getInstance().startProcessOcrResultEntity(this, type,
                null, IdCardOcrResult.class, new ISdkOcrEntityResultListener<IdCardOcrResult>() {

                    @Override
                    public void onProcessSucceed(IdCardOcrResult idCardOcrResult, String base64Str) {
                        Log.e("ocr", "IdCardOcrResult:" + idCardOcrResult.toString());

                        // The Base64 image is decoded once, and the same bytes feed both the
                        // preview and the upload.
                        byte[] decode = Base64.decode(base64Str, Base64.DEFAULT);
                        Glide.with(mContext).load(decode).into(ivTouxiang);
                        // The back side uploads as type 2 and the front as type 1. Only a front
                        // result reaches the bean and the text fields, where a null value becomes
                        // the text "null".
                        if (type==OcrType.IDCardOCR_BACK){
                            upByte(decode,2);
                        } else {
                            upByte(decode,1);
                            idCardBean.setIdCard(""+idCardOcrResult.getIdNum());
                            idCardBean.setName(""+idCardOcrResult.getName());
                            tvInfoIdcardId.setText(""+idCardOcrResult.getIdNum());
                            tvInfoIdcardName.setText(""+idCardOcrResult.getName());
                        }

                    }

                    @Override
                    public void onProcessFailed(String errorCode, String message, String detailMsg) {
                        // Failure is only logged. The bean, the preview and the fields stay
                        // unchanged.
                        Log.e("ocr", "errorCode:" + errorCode + " message:" + message);

                    }
                });
    }

    /**
     * Uploads JPEG bytes and stores the returned URL in the front field for type 1, or in the back
     * field for any other type.
     */
    private void upByte(byte[] idCardOcrResult, final int idCardType) {

        if ((dialogPop == null ||dialogPop.isDismiss())){
            dialogPop =  new XPopup.Builder(mContext).hasShadowBg(false)
                    .asLoading("图片上传中").show();
        }

        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // A new TransferManager is built for each upload on the app-wide COS service.
        TransferManager transferManager = new TransferManager(HSMWApp.cosXmlService, transferConfig);
        // The object key is driver/<username>/certificates/<current millis>.jpg, so for user "abc"
        // at millis 1234 it is driver/abc/certificates/1234.jpg. Each upload gets a fresh key, and
        // retakes do not overwrite earlier files.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload("hsmw-tool-pic-YOUR_APPID", "driver"+"/"+HSMWApp.username+"/"+"certificates/"+new Date().getTime()+".jpg",idCardOcrResult);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult= (COSXMLUploadTask.COSXMLUploadTaskResult) result;

                if (idCardType==1){
                    // This URL is what the confirm check and the post later rely on.
                    idCardBean.setIdCardFront(result.accessUrl);
                }else {
                    idCardBean.setIdCardBack(result.accessUrl);
                }
                if (dialogPop!=null) dialogPop.smartDismiss();
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                               CosXmlServiceException serviceException) {
                // The client exception is printed when present, otherwise the service exception.
                // The bean field keeps its earlier value, so a failed first upload leaves confirm
                // refusing.
                if(clientException !=null){
                    clientException.printStackTrace();
                }else {
                    serviceException.printStackTrace();
                }
                if (dialogPop!=null) dialogPop.smartDismiss();
            }
        });
    }

}

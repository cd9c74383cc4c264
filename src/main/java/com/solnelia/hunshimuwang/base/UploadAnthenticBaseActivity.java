/*
 * Lets an activity pick an image, or take an audio file or a list of media, upload it to Tencent
 * COS through HSMWApp.cosXmlService and hand the resulting URL back to a registered listener. Each
 * upload method shows the shared loading popup in dialogPop, builds a fresh TransferManager,
 * derives an object key from HSMWApp.username plus the current time in milliseconds, and closes
 * the popup in the task callback. Callers must register the matching listener before starting an
 * upload, because the success callbacks of upload and uploadRadio call their listener without a
 * null check. getPicture feeds upload. transferBatchUploadObjects reports through
 * OnUploadListListener and counts finished uploads in successNum.
 */
package com.solnelia.hunshimuwang.base;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class UploadAnthenticBaseActivity extends BaseWhiteActivity {
    private OnAnthenticClickListener mOnAnthenticClickListener;
    private OnUploadSuccessListener onUploadSuccessListener;
    private OnUploadImagesSuccessListener onUploadImagesSuccessListener;
    private BasePopupView dialogPop;
    /**
     * Count of successful uploads in the current batch; reset to 0 at the start of each
     * transferBatchUploadObjects call and raised by its callbacks.
     */
    private int successNum;
    /**
     * Opens a single-image gallery with compression on and uploads the chosen file under
     * "/certificates/"; type is passed through unchanged to OnAnthenticClickListener.setStringPath
     * so the caller can tell which image slot the URL belongs to.
     */
    public void getPicture(ImageView im,int type){
        PictureSelector.create(UploadAnthenticBaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // Only the first selected item is used; a null list or null first item
                        // ends here without any upload.
                        if (list==null||list.get(0)==null){
                            return;
                        }
                        // When the picker produced a compressed copy, that copy is both uploaded
                        // and shown; otherwise the original file is used. The ImageView is filled
                        // at once, before the upload finishes.
                        if (!list.get(0).isCompressed()){
                            UploadAnthenticBaseActivity.this.upload(list.get(0).getRealPath(),type,"/certificates/");
                            Glide.with(mContext).load(new File(list.get(0).getRealPath())).into(im);
                        }else {
                            UploadAnthenticBaseActivity.this.upload(list.get(0).getCompressPath(),type,"/certificates/");
                            Glide.with(mContext).load(new File(list.get(0).getCompressPath())).into(im);

                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * fileName is inserted directly after the username with no separator, so it must carry its own
     * slashes: username u1, fileName "/certificates/" and time 123456 give the key
     * "driver/u1/certificates/123456.jpg".
     */
    public void upload(String path, int type,String fileName){
        // A new popup is built only when none exists or the last one was dismissed; an upload
        // started while it is showing reuses it, so whichever upload finishes first closes it.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asLoading("正在加载中");

            dialogPop.show();
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(HSMWApp.cosXmlService, transferConfig);
        String bucket = "example-bucket-APPID"; //存储桶，格式：BucketName-APPID
        String cosPath = "driver"+"/"+HSMWApp.username+fileName+ new Date().getTime()+".jpg" ; //对象在存储桶中的位置标识符，即称对象键
        String srcPath = path;//本地文件的绝对路径
        COSXMLUploadTask uploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.d( "onResponse0","onResponse: "+result.accessUrl+"，"+type);

                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // accessUrl is the URL of the stored object; mOnAnthenticClickListener must
                // already be set or this line throws.
                mOnAnthenticClickListener.setStringPath(result.accessUrl, type);
            }
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // The client exception is printed when present; otherwise the service exception is
                // assumed to be non-null.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("上传失败");

            }
        });

    }

    public void setAnthenticClickListener(OnAnthenticClickListener onAnthenticClickListener) {
        this.mOnAnthenticClickListener = onAnthenticClickListener;
    }

    /**
     * Uploads an audio file to a separate key layout: username u1 and time 123456 give
     * "driver_certificates/u1/123456.m4a". The URL goes to OnUploadSuccessListener, which must be
     * set before the upload succeeds.
     */
    public void uploadRadio(String path){
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asLoading("正在加载中");

            dialogPop.show();
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(HSMWApp.cosXmlService, transferConfig);
        String bucket = "example-bucket-APPID"; //存储桶，格式：BucketName-APPID
        String cosPath = "driver_certificates/"+HSMWApp.username+"/"+ new Date().getTime()+".m4a" ; //对象在存储桶中的位置标识符，即称对象键
        String srcPath = path;//本地文件的绝对路径
        COSXMLUploadTask uploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                onUploadSuccessListener.getStringPath(result.accessUrl);
            }
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("上传失败");
            }
        });


    }
    public void setOnUploadSuccessListener( OnUploadSuccessListener onUploadSuccessListener){

        this.onUploadSuccessListener = onUploadSuccessListener;
    }
    public void setOnUploadImagesSuccessListener( OnUploadImagesSuccessListener onUploadImagesSuccessListener){

        this.onUploadImagesSuccessListener = onUploadImagesSuccessListener;
    }
    /**
     * Starts one upload per item and returns the expected public URLs at once, in list order. Each
     * URL points at an object only after its upload succeeds. When successNum reaches mList.size()
     * the popup closes and OnUploadListListener gets the same URLs.
     */
    public List<String> transferBatchUploadObjects( List<LocalMedia> mList,String menuName)  {
        successNum =0 ;
        List<String> strings = new ArrayList<>();
        // The popup is shown once for the whole batch; it closes either when every item has
        // succeeded or at the first failure.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .asLoading("正在加载中");
            dialogPop.show();
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
//初始化 transferManager
        TransferManager transferManager = new TransferManager(HSMWApp.cosXmlService, transferConfig);

//文件所在桶名
        String bucketName = "example-bucket-APPID";

        // Each item's URL is added to strings before its upload starts, so URL i matches item i
        // even though uploads finish in any order. With menuName "/photos/" and two items, the
        // keys end in "123456_0.jpg" and "123456_1.jpg".
        for(LocalMedia bean :mList){
            System.out.println(mList.toArray().toString());
            // 列表序号保证同一毫秒内生成的对象键不重复
            String cosPath = "driver"+"/"+HSMWApp.username+menuName+ new Date().getTime()+"_"+strings.size()+".jpg" ; //对象在存储桶中的位置标识符，即称对象键
            // The URL is computed locally from bucket, region and key; no request is made here.
            strings.add(HSMWApp.cosXmlService.getObjectUrl(bucketName, HSMWApp.cosXmlService.getConfig().getRegion(), cosPath));

            COSXMLUploadTask uploadTask= null;
            // The source file is chosen in this order: real path, then path, then compressed path.
            // An item with none of the three still gets a URL in the returned list, but no upload
            // is started for it.
            if (bean.getRealPath()!=null){
                uploadTask  = transferManager.upload(bucketName, cosPath, bean.getRealPath(), null);

            }else if (bean.getPath()!=null){

                uploadTask  = transferManager.upload(bucketName, cosPath, bean.getPath(), null);

            }else if (bean.getCompressPath()!=null){
                uploadTask  = transferManager.upload(bucketName, cosPath, bean.getCompressPath(), null);

            }
            if (uploadTask!=null){

                uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        successNum++;
                        // successNum is compared with the full list size, so the popup closes and
                        // the listener fires only after every item has reported success.
                        if (successNum==mList.size()){//全部上传成功后关闭加载弹窗

                            if (dialogPop != null) {
                                dialogPop.smartDismiss();
                            }
                            if (OnUploadListListener != null) {
                                OnUploadListListener.onSuccessListener(strings);
                            }
                        }


                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                        if (exception != null) {
                            exception.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }
                        // Each failing item runs this block, so a batch with several failures can
                        // show the toast and call onErrorListener more than once while dialogPop
                        // is non-null; OnUploadListListener must be set for this call.
                        if (dialogPop!=null){
                            ToastUtils.show("上传失败");
                            dialogPop.smartDismiss();
                            OnUploadListListener.onErrorListener();
                        }

                    }
                });
            }

        }

        return strings;
    }

    public OnUploadListListener getOnUploadListListener() {
        return OnUploadListListener;
    }

    public void setOnUploadListListener(OnUploadListListener onUploadListListener) {
        OnUploadListListener = onUploadListListener;
    }

    /**
     * Receives the outcome of transferBatchUploadObjects; it is null-checked on success but not on
     * failure.
     */
    private OnUploadListListener OnUploadListListener;


    /**
     * Callback for upload; the int is the type value given to getPicture or upload.
     */
    public interface  OnAnthenticClickListener {
        void setStringPath(String str, int type);

    }
    /**
     * Callback for uploadRadio with the uploaded object's URL.
     */
    public interface  OnUploadSuccessListener {
        void getStringPath(String str);

    }
    public interface  OnUploadImagesSuccessListener {
        void getImagesStringPath(String str);

    }
    /**
     * onSuccessListener gets the same list that transferBatchUploadObjects returned, in item
     * order.
     */
    public interface  OnUploadListListener {
        void onSuccessListener( List<String> strings);
        void onErrorListener();

    }
    /**
     * Closes whatever loading popup dialogPop currently holds, whichever method opened it.
     */
    public void stopVideoToText(){
        //        关闭语音转文字弹窗
        if (dialogPop != null) {
            dialogPop.smartDismiss();
        }

    }
}

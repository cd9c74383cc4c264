/*
 * Renders each chat message model into one row layout that holds both a sender bubble and a
 * receiver bubble, showing only the one that matches isSelf() and hiding the other. Within the
 * chosen bubble, the element type decides what is shown: the text itself, a play button for sound,
 * a picture for received images, or a bracketed placeholder label. Sound and image resources are
 * cached in the app's files directory under a path built from their UUID and are downloaded only
 * when that file is absent. Download callbacks arrive after binding has finished, so each one
 * first checks the row's view tag to confirm the holder still shows the same message.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.V2TIMMessageModel;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;
import java.util.List;

/**
 * Adapter for one layout, layout_chat_content_item, whose rows are recycled by BaseQuickAdapter,
 * so every bind must reset any view state that an earlier message may have left behind.
 */
public class ChatContentAdapter extends BaseQuickAdapter<V2TIMMessageModel, BaseViewHolder> {
    /**
     * Supplies resources for colors, the application files directory for cached media, and the
     * Glide request scope.
     */
    private Context mContext;

    public ChatContentAdapter(List<V2TIMMessageModel> data, Context context) {
        super(R.layout.layout_chat_content_item, data);
        mContext = context;
        // Registering both play-button ids makes BaseQuickAdapter route taps on them to any
        // item-child click listener set on this adapter, so playback can be handled outside the
        // adapter.
        addChildClickViewIds(R.id.play_sound_self, R.id.play_sound_other);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, V2TIMMessageModel item) {
        // The message is stored as the row's tag before anything else. The download callbacks
        // compare this tag by identity, and a recycled holder rebound to another message carries a
        // different tag, so a late callback leaves that row untouched.
        baseViewHolder.itemView.setTag(R.id.self, item);
        if (item.isSelf()) {
            baseViewHolder.getView(R.id.self).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.other).setVisibility(View.GONE);
            // The read-state label is shown only when the message type is 1; its text and color
            // are still set below either way.
            if (item.getMessageType()==1){
                baseViewHolder.getView(R.id.isread).setVisibility(View.VISIBLE);
            }else {
                baseViewHolder.getView(R.id.isread).setVisibility(View.GONE);
            }
            // isPeerRead() picks both the label text and its color, grey for read and red for
            // unread.
            if (item.isPeerRead()){
                baseViewHolder.setText(R.id.isread,"已读");
                ((TextView)baseViewHolder.getView(R.id.isread)).setTextColor(mContext.getResources().getColor(R.color.color_FF828282));
            }else {
                baseViewHolder.setText(R.id.isread,"未读");
                ((TextView)baseViewHolder.getView(R.id.isread)).setTextColor(mContext.getResources().getColor(R.color.color_ff7070));
            }
            // The timestamp is formatted with the full pattern, for example 2-digit month and
            // 24-hour time to the second.
            baseViewHolder.setText(R.id.time_self, TimeUtils.secondToDate(item.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            // These three resets undo a previous sound binding on a reused holder; without them, a
            // text message could appear with a stale play button or duration.
            baseViewHolder.getView(R.id.play_sound_self).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.content_self).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.sound_seconds_self, "");
            // Text is the only type whose real content is shown in the self bubble; the other
            // non-sound types fall through to fixed placeholder labels.
            if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                baseViewHolder.setText(R.id.content_self, item.getTextElem().getText());
                baseViewHolder.getView(R.id.play_sound_self).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.content_self).setVisibility(View.VISIBLE);
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                baseViewHolder.setText(R.id.content_self, "[自定义消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                baseViewHolder.setText(R.id.content_self, "[图片消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                // For sound, the play button replaces the content text, and the duration label
                // stays empty until the audio file is known to exist locally.
                baseViewHolder.getView(R.id.play_sound_self).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.content_self).setVisibility(View.GONE);
                V2TIMSoundElem v2TIMSoundElem = item.getSoundElem();
                //获取音频资源的唯一id（和图片类似，它也是资源的唯一表示）
                String uuid = v2TIMSoundElem.getUUID();
                //获取音频资源的大小
                long size = v2TIMSoundElem.getDataSize();
                //获取音频的持续时间
                int duration = v2TIMSoundElem.getDuration();

                //保存路径
                String path = mContext.getApplicationContext().getFilesDir().getAbsolutePath() + "/myUserID" + uuid;
                // The path is the files directory plus "/myUserID" plus the UUID, the same scheme
                // used in the receiver branch, so a sound already fetched for one bubble is found
                // by the other.
                File file = new File(path);
                // When the file is missing, the download is started and the duration appears only
                // on success. onError does nothing, so a failed download leaves the label blank.
                if (!file.exists()) {//判断本地有没有这个文件，如果没有就要下载
                    v2TIMSoundElem.downloadSound(path, new V2TIMDownloadCallback() {
                        //下载音频进度
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progress) {

                        }

                        //错误的回调
                        @Override
                        public void onError(int code, String desc) {

                        }

                        //成功的回调
                        @Override
                        public void onSuccess() {
                            // This runs after convert has returned and writes into the holder
                            // captured at bind time only while it still shows this message.
                            if (baseViewHolder.itemView.getTag(R.id.self) == item) {
                                // The duration is shown with a seconds mark, so a duration of 5
                                // displays as 5″.
                                baseViewHolder.setText(R.id.sound_seconds_self, duration + "″");
                            }
                        }
                    });
                } else {
                    //不下载直接展示
                    baseViewHolder.setText(R.id.sound_seconds_self, duration + "″");
                }
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                baseViewHolder.setText(R.id.content_self, "[视频消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                baseViewHolder.setText(R.id.content_self, "[文件消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                baseViewHolder.setText(R.id.content_self, "[地理位置消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                baseViewHolder.setText(R.id.content_self, "[表情消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                baseViewHolder.setText(R.id.content_self, "[群 Tips 消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER) {
                baseViewHolder.setText(R.id.content_self, "[转发消息]");
            } else {
                // Unrecognised element types get empty text in the self bubble, unlike the
                // receiver side, which shows a label.
                baseViewHolder.setText(R.id.content_self, "");
            }


            // The avatar from getFaceUrl() is loaded with a circle-crop transform into the self
            // avatar view.
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) baseViewHolder.getView(R.id.image_self)));

        } else {
            baseViewHolder.getView(R.id.self).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.other).setVisibility(View.VISIBLE);
            // As in the self branch, every view that any element type might change (image, play
            // button, content, duration) is reset before the type switch.
            baseViewHolder.setText(R.id.time_other, TimeUtils.secondToDate(item.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            baseViewHolder.getView(R.id.img).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.play_sound_other).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.content_other).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.sound_seconds_other, "");
            if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                baseViewHolder.getView(R.id.img).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.play_sound_other).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.content_other).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.content_other, item.getTextElem().getText());
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                baseViewHolder.setText(R.id.content_other, "[自定义消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                // Received images hide both the text and the play button and show the image view
                // instead.
                baseViewHolder.getView(R.id.img).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.content_other).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.play_sound_other).setVisibility(View.GONE);
                V2TIMImageElem v2TIMImageElem = item.getImageElem();
                //得到图片资源的list
                for (V2TIMImageElem.V2TIMImage v2TIMImage : v2TIMImageElem.getImageList()) {
                    //获取图片资源的唯一id（它是每个图片资源的唯一表示）
                    String uuid = v2TIMImage.getUUID();
                    //获取图片资源的格式
                    int type = v2TIMImage.getType();
                    //获取图片资源的大小
                    long size = v2TIMImage.getSize();
                    //获取到的的图片的宽
                    long width = v2TIMImage.getWidth();
                    //获取到的图片的高
                    long height = v2TIMImage.getHeight();

                    String path = mContext.getApplicationContext().getFilesDir().getAbsolutePath() + "/myUserID" + uuid;
                    File file = new File(path);
                    if (!file.exists()) {//判断本地有没有这个文件，如果没有就要下载
                        v2TIMImage.downloadImage(path, new V2TIMDownloadCallback() {
                            @Override
                            public void onProgress(V2TIMElem.V2ProgressInfo progress) {//下载图片中...
                                // The percentage uses integer arithmetic on sizes, so 30000 of
                                // 120000 bytes logs 25%.
                                LogUtils.e("正在下载：" + (progress.getCurrentSize() * 100 / progress.getTotalSize()) + "%");
                            }

                            @Override
                            public void onError(int code, String desc) {//错误的回调
                                // Download failures are only logged, with the error code and
                                // description separated by a tab, and the image view stays empty.
                                LogUtils.e("下载图片失败：" + code + "\t" + desc);
                            }

                            @Override
                            public void onSuccess() {//下载成功后展示本地文件
                                // The tag check keeps a slow download from painting its picture
                                // into a row that has since been rebound to another message.
                                if (baseViewHolder.itemView.getTag(R.id.self) == item) {
                                    Glide.with(mContext)
                                            .load(file)
                                            .into(((ImageView) baseViewHolder.getView(R.id.img)));
                                }
                            }
                        });
                    } else {//已经下载下来，得到path在本地找到文件展示
                        // A file already on disk is loaded straight from local storage with no
                        // network call.
                        Glide.with(mContext)
                                .load(file)
                                .into(((ImageView) baseViewHolder.getView(R.id.img)));
                    }
                }
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                baseViewHolder.getView(R.id.img).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.content_other).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.play_sound_other).setVisibility(View.VISIBLE);
                V2TIMSoundElem v2TIMSoundElem = item.getSoundElem();
                //获取音频资源的唯一id（和图片类似，它也是资源的唯一表示）
                String uuid = v2TIMSoundElem.getUUID();
                //获取音频资源的大小
                long size = v2TIMSoundElem.getDataSize();
                //获取音频的持续时间
                int duration = v2TIMSoundElem.getDuration();
                String path = mContext.getApplicationContext().getFilesDir().getAbsolutePath() + "/myUserID" + uuid;
                File file = new File(path);
                // Same cache-or-download flow as the self sound branch, writing the duration into
                // the receiver's label instead.
                if (!file.exists()) {//判断本地有没有这个文件，如果没有就要下载
                    v2TIMSoundElem.downloadSound(path, new V2TIMDownloadCallback() {
                        //下载音频进度
                        @Override
                        public void onProgress(V2TIMElem.V2ProgressInfo progress) {

                        }

                        //错误的回调
                        @Override
                        public void onError(int code, String desc) {

                        }

                        //成功的回调
                        @Override
                        public void onSuccess() {
                            if (baseViewHolder.itemView.getTag(R.id.self) == item) {
                                // The duration is written only if this holder is still bound to
                                // the message that started the download.
                                baseViewHolder.setText(R.id.sound_seconds_other, duration + "″");
                            }
                        }
                    });
                } else {
                    //不下载直接展示
                    baseViewHolder.setText(R.id.sound_seconds_other, duration + "″");
                }
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                baseViewHolder.setText(R.id.content_other, "[视频消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                baseViewHolder.setText(R.id.content_other, "[文件消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
                baseViewHolder.setText(R.id.content_other, "[地理位置消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                baseViewHolder.setText(R.id.content_other, "[表情消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                baseViewHolder.setText(R.id.content_other, "[群 Tips 消息]");
            } else if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_MERGER) {
                baseViewHolder.setText(R.id.content_other, "[转发消息]");
            } else {
                // Element types with no branch above show a fixed label in the receiver bubble
                // rather than empty text.
                baseViewHolder.setText(R.id.content_other, "[该版本暂不支持]");
            }
            // The sender's avatar is loaded with a circle crop into the receiver-side avatar view,
            // mirroring the self branch.
            Glide.with(mContext)
                    .load(item.getFaceUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) baseViewHolder.getView(R.id.image_other)));
        }
    }
}

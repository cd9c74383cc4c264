/*
 * Stands in for the SDK's camera screen: the card is never photographed and the recognition
 * service is never called. So the fields handed to OcrSDKKit.finishCapture are only what the user
 * typed, and the image is the chosen file's bytes as unwrapped Base64.
 */
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the OCR SDK's capture screen: the card's image is chosen from the gallery (or given
 * by its file path) instead of photographed, and the fields the recognition would read are typed
 * in. Views use android.R ids: title, icon (preview), button3 (gallery), edit (image path),
 * text1 (name) and text2 (ID number) on the front side, button1 (confirm), button2 (cancel).
 */
public class OcrCaptureActivity extends Activity {

    static final String EXTRA_OCR_TYPE = "ocr_type";
    static final String ERROR_CANCEL = "OcrSdk.UserCancelOcr";
    private static final int REQUEST_PICK_IMAGE = 1;

    private OcrType ocrType;
    private Uri pickedImage;
    private ImageView preview;
    private EditText pathInput;
    private EditText nameInput;
    private EditText idNumInput;
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(EXTRA_OCR_TYPE);
        ocrType = type != null ? OcrType.valueOf(type) : OcrType.IDCardOCR_FRONT;
        boolean front = ocrType == OcrType.IDCardOCR_FRONT;

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(front ? "请选择身份证人像面照片" : "请选择身份证国徽面照片");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        content.addView(title);

        preview = new ImageView(this);
        preview.setId(android.R.id.icon);
        preview.setBackgroundColor(Color.LTGRAY);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageResource(android.R.drawable.ic_menu_camera);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180));
        previewParams.topMargin = dp(12);
        content.addView(preview, previewParams);

        Button pick = new Button(this);
        pick.setId(android.R.id.button3);
        pick.setText("从相册选择");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        content.addView(pick);

        pathInput = addInput(content, android.R.id.edit, "或输入图片文件路径");
        if (front) {
            nameInput = addInput(content, android.R.id.text1, "姓名");
            idNumInput = addInput(content, android.R.id.text2, "身份证号");
        }

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);

        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(content);
        setContentView(scroll);
    }

    private EditText addInput(LinearLayout parent, int id, String hint) {
        EditText input = new EditText(this);
        input.setId(id);
        input.setHint(hint);
        input.setSingleLine(true);
        parent.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return input;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            pickedImage = data.getData();
            pathInput.setText("");
            byte[] bytes = readImage();
            if (bytes != null) {
                preview.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }
    }

    private void confirm() {
        byte[] bytes = readImage();
        if (bytes == null) {
            Toast.makeText(this, "请选择身份证照片", Toast.LENGTH_SHORT).show();
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0) {
            Toast.makeText(this, "无法识别该图片，请重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject fields = new JsonObject();
        // For the back side the field object stays empty, so every field of the result entity
        // comes back null. Tencent Cloud's ID card recognition reads the issuing authority and
        // validity period from that side.
        if (ocrType == OcrType.IDCardOCR_FRONT) {
            String name = nameInput.getText().toString().trim();
            String idNum = idNumInput.getText().toString().trim();
            if (name.isEmpty() || idNum.isEmpty()) {
                Toast.makeText(this, "请填写姓名和身份证号", Toast.LENGTH_SHORT).show();
                return;
            }
            fields.addProperty("Name", name);
            fields.addProperty("IdNum", idNum);
        }
        reported = true;
        finish();
        OcrSDKKit.getInstance().finishCapture(fields, Base64.encodeToString(bytes, Base64.NO_WRAP), null, null);
    }

    private void cancel() {
        reported = true;
        finish();
        OcrSDKKit.getInstance().finishCapture(null, null, ERROR_CANCEL, "用户取消操作");
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!reported && isFinishing()) {
            reported = true;
            OcrSDKKit.getInstance().finishCapture(null, null, ERROR_CANCEL, "用户取消操作");
        }
    }

    /**
     * The typed path wins over a gallery pick; null when neither gives readable bytes.
     */
    private byte[] readImage() {
        String path = pathInput.getText().toString().trim();
        try {
            InputStream in;
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (!file.isFile()) {
                    return null;
                }
                in = new FileInputStream(file);
            } else if (pickedImage != null) {
                in = getContentResolver().openInputStream(pickedImage);
            } else {
                return null;
            }
            if (in == null) {
                return null;
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.size() > 0 ? out.toByteArray() : null;
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

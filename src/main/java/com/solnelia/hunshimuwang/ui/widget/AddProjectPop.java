/*
 * Centered dialog that collects a project name and a price, checks both, and passes them to the
 * registered listener as an AddModel before closing. onCreate finds the two fields and wires both
 * buttons to onClick, which closes on one button and validates on the other. The price stays a
 * trimmed string; it is parsed only to prove it is numeric, and the parsed value is thrown away.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AddModel;

import java.math.BigDecimal;

/**
 * 模王记账：添加一个自定义收费项目（名称和金额），确认后交给监听者加入列表。
 */
public class AddProjectPop extends CenterPopupView implements View.OnClickListener {

    private EditText etName, etPrice;
    /**
     * Optional receiver of the confirmed item; when unset, confirming still validates and closes
     * but delivers nothing.
     */
    private onConfirmClickListener onConfirmClickListener;

    public interface onConfirmClickListener {
        void setData(AddModel addModel);
    }

    public AddProjectPop(Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(onConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_add_project;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etName = findViewById(R.id.et_project_name);
        etPrice = findViewById(R.id.et_project_price);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                String name = etName.getText().toString().trim();
                String price = etPrice.getText().toString().trim();
                // An empty name keeps the dialog open so the user can correct it.
                if (name.isEmpty()) {
                    ToastUtils.show("请输入项目名称");
                    return;
                }
                // The settlement total adds the price as a BigDecimal, so it must parse as one.
                try {
                    // Trimmed input such as "12.50" or "-3" parses, while "" or "abc" throws and
                    // keeps the dialog open.
                    new BigDecimal(price);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的金额");
                    return;
                }
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.setData(new AddModel(name, price));
                }
                dismiss();
                break;
        }
    }
}

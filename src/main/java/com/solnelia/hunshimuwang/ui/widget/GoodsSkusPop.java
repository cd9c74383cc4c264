/*
 * Centered popup that lists each SKU of an exchange item as a color/size tag and lets the user
 * type a quantity into an editable field. On confirm it opens ExchangeGoodsDetailsActivity with
 * the item and the chosen SKU. The constructor stores the item bean and the SKU bean. onCreate
 * binds the views and builds the tag adapter from bean.getData(), so that list must exist before
 * the popup is shown. The add, subtraction, cancel and confirm buttons all go through the single
 * onClick switch, which reads the quantity from the EditText each time rather than from a stored
 * counter.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ExchangeGoodsBean;
import com.solnelia.hunshimuwang.model.GoodsSkusBean;
import com.solnelia.hunshimuwang.ui.activity.ExchangeGoodsDetailsActivity;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.FlowLayout;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagAdapter;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagFlowLayout;

public class GoodsSkusPop extends CenterPopupView  implements View.OnClickListener{

    private Context context;
    private TagAdapter mAdapterFive;
    private GoodsSkusBean bean;
    private ExchangeGoodsBean.DataBean goodsBean;
    /**
     * Reassigned on every getView call, so it only ever holds the most recently built tag view.
     */
    private TextView  tv;
    TagFlowLayout goodsSkus;
    private EditText nums;

    public GoodsSkusPop(Context context, ExchangeGoodsBean.DataBean goodsBean, GoodsSkusBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        goodsSkus = findViewById(R.id.goods_skus);
        nums = findViewById(R.id.nums);
        // Making the field focusable on tap lets it take keyboard input even if the layout starts
        // it non-focusable.
        nums.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                nums.setFocusable(true);
                nums.setFocusableInTouchMode(true);
            }
        });
        findViewById(R.id.add).setOnClickListener(this);
        findViewById(R.id.subtraction).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        // Each SKU becomes one TextView tag labelled color/size. Tag positions match indexes into
        // bean.getData(), and onClick relies on that to map a selection back to a SKU.
        goodsSkus.setAdapter(mAdapterFive = new TagAdapter<GoodsSkusBean.DataBean>(bean.getData()) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsSkusBean.DataBean dataBean) {

                tv = new TextView(context);
                tv.setTextSize(15);
                tv.setPadding(24, 12, 24, 12);
                tv.setText(dataBean.getGoodsColor() + "/" + dataBean.getGoodsSize());
                tv.setTextColor(getResources().getColor(R.color.reallyWhite));
                tv.setBackgroundResource(R.drawable.tag_comeon);

                return tv;
            }
        });
        // Passes position 0 to setSelectedList so the first SKU is preselected when the popup
        // opens, which lets confirm succeed without a tap on a tag.
        mAdapterFive.setSelectedList(0);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_goods_sku_popwindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add: {
                // An empty field is treated as 1 before parsing, so tapping add on a blank field
                // gives 2.
                if (nums.getText().toString().trim().isEmpty()) {
                    nums.setText("1");
                }
                int num = Integer.parseInt(nums.getText().toString());
                num = num + 1;
                nums.setText("" + num);
                break;
            }
            case R.id.subtraction: {
                if (nums.getText().toString().trim().isEmpty()) {
                    nums.setText("1");
                }
                int num = Integer.parseInt(nums.getText().toString());
                // The quantity never goes below 1 here. At 1 a toast is shown and the field is
                // left as is; otherwise 3 becomes 2 and 2 becomes 1.
                if (num == 1) {
                    ToastUtils.show("已经是最后一件了");
                    return;
                }
                num = num - 1;
                nums.setText("" + num);
                break;
            }
            case R.id.cancel_button: {
                dismiss();
                break;
            }
            case R.id.confirm_button: {
                // The selected set holds tag positions; its first element is cast to Integer and
                // used as the SKU index for every lookup below.
                Object[] objects = goodsSkus.getSelectedList().toArray();
                if (objects.length > 0) {
                    if (nums.getText().toString().trim().isEmpty()) {
                        nums.setText("1");
                    }
                    // Stock is a String. When present it is parsed and compared with the entered
                    // quantity: stock "5" with quantity 6 shows a toast and keeps the popup open.
                    // A null stock skips the check.
                    if (bean.getData().get((Integer) objects[0]).getStock() != null) {
                        if (Integer.parseInt(bean.getData().get((Integer) objects[0]).getStock()) < Integer.parseInt(nums.getText().toString().trim())) {
                            ToastUtils.show("库存不足");
                            return;
                        }
                    }
                    // The entered quantity travels under the "stock" extra, next to the item's id,
                    // image, info and price and the SKU's id and color/size label, all sent as
                    // strings.
                    context.startActivity(new Intent(context, ExchangeGoodsDetailsActivity.class)
                            .putExtra("goodsId", goodsBean.getId())
                            .putExtra("goodsPic", goodsBean.getGoodsImage())
                            .putExtra("goodsName", goodsBean.getGoodsInfo())
                            .putExtra("goodsPrice", goodsBean.getPirce())
                            .putExtra("stock", "" + nums.getText().toString().trim())
                            .putExtra("goodsSkuId", "" + bean.getData().get((Integer) objects[0]).getId())
                            .putExtra("goodsSkuName", bean.getData().get((Integer) objects[0]).getGoodsColor() + "/" + bean.getData().get((Integer) objects[0]).getGoodsSize()));
                    dismiss();
                } else {
                    ToastUtils.show("请选择规格");
                }
                break;
            }
            default:
                break;
        }
    }
}

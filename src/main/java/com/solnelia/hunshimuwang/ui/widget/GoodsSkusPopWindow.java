/*
 * Bottom popup for choosing a SKU of an item, showing its image, name and price, the SKU tags, the
 * remaining stock of the selected SKU and a quantity counter. The quantity lives in changenum,
 * starting at 1. The add and remove buttons keep it between 1 and the selected SKU's stock, and
 * tapping a tag shows that SKU's stock and resets the count to 1. Confirming opens
 * ExchangeGoodsDetailsActivity with the item and SKU, dismisses the popup and finishes the host,
 * which must be an IntegralGoodsActivity for the cast to succeed.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.GoodsSkusBean;
import com.solnelia.hunshimuwang.model.IntegralGoodsBean;
import com.solnelia.hunshimuwang.ui.activity.ExchangeGoodsDetailsActivity;
import com.solnelia.hunshimuwang.ui.activity.IntegralGoodsActivity;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.FlowLayout;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagAdapter;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagFlowLayout;

public class GoodsSkusPopWindow extends BottomPopupView implements View.OnClickListener{

    private static final String TAG = "GoodsSkusPopWindow";
    private Context context;
    private TagAdapter mAdapterFive;
    private GoodsSkusBean bean;
    private IntegralGoodsBean goodsBean;
    private TextView  tv,change_num,sku_num;
    TagFlowLayout goodsSkus;
    /**
     * Selected quantity, kept in step with change_num's text and never lowered below 1.
     */
    private int changenum = 1;
    ImageView goodsImg;
    private ImageView remove_num,add_num;
    TextView goodsName,goodsPrice;

    public GoodsSkusPopWindow(Context context, IntegralGoodsBean goodsBean, GoodsSkusBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        goodsImg = findViewById(R.id.goods_img);
        goodsName = findViewById(R.id.goods_name);
        goodsPrice = findViewById(R.id.goods_price);
        goodsSkus = findViewById(R.id.goods_skus);
        change_num = findViewById(R.id.change_num);
        remove_num = findViewById(R.id.remove_num);
        add_num = findViewById(R.id.add_num);
        sku_num = findViewById(R.id.sku_num);
        findViewById(R.id.img_close_pop).setOnClickListener(this);
        findViewById(R.id.get_it_away).setOnClickListener(this);
        // The header, tags, stock label and tag listener are set up only when the SKU bean is
        // present. The header also reads goodsBean.getData() here, so that must be non-null too.
        if(bean != null){
            Glide.with(context).load(goodsBean.getData().getGoodsImage()).into(goodsImg);
            goodsName.setText(goodsBean.getData().getGoodsInfo());
            goodsPrice.setText(goodsBean.getData().getPirce());
            goodsSkus.setAdapter(mAdapterFive = new TagAdapter<GoodsSkusBean.DataBean>(bean.getData()) {

                @Override
                public View getView(FlowLayout parent, int position, GoodsSkusBean.DataBean dataBean) {

                    tv = new TextView(context);
                    tv.setTextSize(15);
                    tv.setPadding(24, 12, 24, 12);
                    tv.setTextColor(getResources().getColor(R.color.color_373737));
                    tv.setBackgroundResource(R.drawable.tag);
                    tv.setText(dataBean.getGoodsColor() + "/" + dataBean.getGoodsSize());

                    return tv;
                }
            });
            // Preselects position 0 and shows the first SKU's stock to match. Because this reads
            // get(0), the SKU list needs at least one entry.
            mAdapterFive.setSelectedList(0);
            sku_num.setText("剩余库存：" + bean.getData().get(0).getStock());
            // Switching SKU resets the count to 1, because the previous count may exceed the new
            // SKU's stock.
            goodsSkus.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    sku_num.setText("剩余库存：" + bean.getData().get(position).getStock());
                    changenum = 1;
                    change_num.setText("" + changenum);
                    return false;
                }
            });
        }

        add_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Object[] objects = goodsSkus.getSelectedList().toArray();
                if (objects.length > 0) {
                    // Increments only while the count is below the parsed stock. With stock "3"
                    // the count can reach 3, and the next tap shows a toast. A null stock also
                    // shows the toast instead of allowing an increase.
                    if (bean.getData().get((Integer)objects[0]).getStock() != null
                            && changenum < Integer.parseInt(bean.getData().get((Integer)objects[0]).getStock())) {
                        changenum = changenum + 1;
                        change_num.setText("" + changenum);
                    }else{
                        ToastUtils.show("库存不足！");
                    }
                }else{
                    ToastUtils.show("请选择规格");
                }
            }
        });

        remove_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Floor of 1: at 1 the count stays unchanged and a toast is shown.
                if(changenum > 1){
                    changenum = changenum - 1;
                    change_num.setText("" + changenum);
                }else{
                    ToastUtils.show("已经是最后一件啦！");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_popwindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close_pop:
                dismiss();
                break;
            case R.id.get_it_away:
                // The first selected tag position indexes the SKU list, as in the add handler.
                Object[] objects = goodsSkus.getSelectedList().toArray();
                if (objects.length > 0) {
                    if (bean.getData().get((Integer) objects[0]).getStock() != null) {
                        // Stock is checked again at confirm time; a null stock skips the check.
                        if (Integer.parseInt(bean.getData().get((Integer) objects[0]).getStock()) < changenum) {
                            ToastUtils.show("库存不足");
                            return;
                        }
                    }
                    // The count goes under the "stock" extra, together with item fields from
                    // goodsBean.getData() and the chosen SKU's id and color/size label.
                    context.startActivity(new Intent(context, ExchangeGoodsDetailsActivity.class)
                            .putExtra("goodsId", goodsBean.getData().getId())
                            .putExtra("goodsPic", goodsBean.getData().getGoodsImage())
                            .putExtra("goodsName", goodsBean.getData().getGoodsInfo())
                            .putExtra("goodsPrice", goodsBean.getData().getPirce())
                            .putExtra("stock", "" + changenum)
                            .putExtra("goodsSkuId", "" + bean.getData().get((Integer) objects[0]).getId())
                            .putExtra("goodsSkuName", bean.getData().get((Integer) objects[0]).getGoodsColor() + "/" + bean.getData().get((Integer) objects[0]).getGoodsSize()));
                    // After dismissing, the host is cast to IntegralGoodsActivity and finished.
                    // The popup must be shown from that activity, or the cast throws
                    // ClassCastException.
                    dismiss();
                    ((IntegralGoodsActivity)context).finish();
                } else {
                    ToastUtils.show("请选择规格");
                }
                break;
            default:
                break;
        }
    }
}

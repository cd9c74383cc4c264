/*
 * Lists goods that can be exchanged, filters them on the device by name as the user types, and
 * opens a SKU popup for a tapped item. One request in onCreate fills mList with the full list.
 * mList1 always holds the list the adapter is showing, either that full list or a filtered copy,
 * and row taps read from mList1, so the two must change together with adapter.setList. The two
 * buttons open ExchangeListActivity or close the screen.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.GoodsAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ExchangeGoodsBean;
import com.solnelia.hunshimuwang.model.GoodsSkusBean;
import com.solnelia.hunshimuwang.model.hsmwIntegralGoods;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.GoodsSkusPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsActivity extends BaseWhiteActivity {
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Full goods list from the server. It is the source for every search and is never changed by
     * filtering.
     */
    private List<ExchangeGoodsBean.DataBean> mList = new ArrayList<>();
    private GoodsAdapter adapter;
    /**
     * List the adapter currently shows. Row positions are resolved against it, so it must be
     * replaced whenever the adapter's list is.
     */
    private List<ExchangeGoodsBean.DataBean> mList1 = new ArrayList<>();
    /**
     * Loading popup for the goods request. A new one is shown only when none is visible.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter(mList, mContext);
        recyclerview.setAdapter(adapter);
        postFindGoodsList();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks up the tapped goods in mList1, the displayed list, so a filtered view maps
                // the position to the right item.
                getGoodsSku(mList1.get(position));
            }
        });
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the full list again. For example, typing "o" and then deleting
                // it brings every item back.
                if (s.toString().isEmpty()) {
                    mList1 = mList;
                    adapter.setList(mList1);
                } else {
                    // Filters the full list with a new list each time, so narrowing or widening
                    // the text never loses items.
                    mList1 = search(s.toString(), mList);
                    adapter.setList(mList1);
                }
            }
        });
    }

    /**
     * Latest SKU response, overwritten on each tap.
     */
    private GoodsSkusBean goodsSkusBean;
    /**
     * Open SKU popup. It is rebuilt only when null or dismissed, so a popup still on screen is
     * shown again with its earlier goods and SKU data.
     */
    private GoodsSkusPop goodsSkusPopWindow;

    public void getGoodsSku(ExchangeGoodsBean.DataBean dataBean) {
        Map<String, String> params = new HashMap<>();
        // SKUs are requested for the tapped goods by its id under "goodsId".
        params.put("goodsId", dataBean.getId());
        requestAll.postSelectGoodsPageInfo(params, HSMWApp.token).enqueue(new Callback<GoodsSkusBean>() {
            @Override
            public void onResponse(Call<GoodsSkusBean> call, Response<GoodsSkusBean> response) {
                try {

                    goodsSkusBean = response.body();
                    if (goodsSkusBean != null) {
                        // A code of 1 shows the popup. Other codes show the server message, and a
                        // null body does nothing.
                        if (goodsSkusBean.getCode() == 1) {
                            if (goodsSkusPopWindow == null || goodsSkusPopWindow.isDismiss()) {
                                goodsSkusPopWindow = new GoodsSkusPop(mContext, dataBean, goodsSkusBean);
                            }
                            new XPopup.Builder(mContext)
                                    .autoFocusEditText(false)
                                    .asCustom(goodsSkusPopWindow).show();

                        } else {
                            ToastUtils.show(goodsSkusBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Same crash report as the list request: response, body and exception, under
                    // the extra key "expection".
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n"
                                    + e.toString()));
                }
            }

            // SKU request failures are ignored without feedback.
            @Override
            public void onFailure(Call<GoodsSkusBean> call, Throwable t) {

            }
        });
    }

    /**
     * The history button opens ExchangeListActivity, and the back control finishes this activity.
     */
    @OnClick({R.id.getgoodsList, R.id.left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getgoodsList:
                startActivity(new Intent(mContext, ExchangeListActivity.class));
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }

    /**
     * Returns a new list of the items whose goods name contains str anywhere, and leaves the input
     * list unchanged. Matching is literal and case-sensitive: with names "Tea", "Green tea" and
     * "Oil", the text "tea" keeps only "Green tea". No match gives an empty list. Each element is
     * cast to ExchangeGoodsBean.DataBean.
     */
    public List search(String str, List list) {
        List list1 = new ArrayList<>();
        // The search text is matched literally, not as a regular expression
        Pattern mIsColor = Pattern.compile(Pattern.quote(str));
        for (int i = 0; i < list.size(); i += 1) {
            Matcher mer = mIsColor.matcher(((ExchangeGoodsBean.DataBean) list.get(i)).getGoodsName());
            // find succeeds on a substring at any position, not only on a full match.
            if (mer.find()) {
                list1.add(list.get(i));
            }
        }
        return list1;
    }

    private void postFindGoodsList() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .asLoading("正在加载中")
                    .show();
        }
        // Sends an hsmwIntegralGoods made with its no-argument constructor as the request body,
        // plus the session token.
        requestAll.postFindGoodsList(new hsmwIntegralGoods(), HSMWApp.token).enqueue(new Callback<ExchangeGoodsBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodsBean> call, Response<ExchangeGoodsBean> response) {
                try {

                    // The popup is dismissed before the body is handled, so it closes even when
                    // that handling throws.
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    ExchangeGoodsBean bean = response.body();
                    if (bean != null) {
                        if (bean.getCode() == 1) {

                            // After a load, mList and mList1 are the same list, so the full list
                            // is shown and row taps index into it.
                            mList = bean.getData();
                            mList1 = mList;
                            adapter.setList(mList);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ExchangeGoodsBean> call, Throwable t) {
                // On failure only the spinner is closed, and the list keeps its earlier contents.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }
}

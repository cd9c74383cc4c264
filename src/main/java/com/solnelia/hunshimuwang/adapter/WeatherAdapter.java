/*
 * Fills hourly weather rows with the temperature plus ℃, the hour as "H:00", and a day icon. The
 * icon comes from an if/else chain that compares the iconDay code string against the codes that
 * have a matching drawable. Handled codes are 0 to 10, 13 to 20, 29 to 36, and 44 to 46.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.WeatherBean;

import java.util.List;

public class WeatherAdapter extends BaseQuickAdapter<WeatherBean.DataBean, BaseViewHolder> {
    public WeatherAdapter(List<WeatherBean.DataBean> data) {
        super(R.layout.layout_weather_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherBean.DataBean item) {
        // The temperature value is shown with ℃ appended, so 25 gives "25℃".
        helper.setText(R.id.temp, item.getTemp() + "℃");

        // The hour is used as given and followed by ":00", so "8" shows "8:00" without any zero
        // padding added here.
        helper.setText(R.id.updatetime, item.getHour()+":00");


        // Each code string maps to the drawable of the same number, w<code>. A code with no branch
        // clears the image, so the view shows no icon. getIconDay must not be null.
        if (item.getIconDay().equals("1")) {
            // equals is an exact string match, so testing "1" before "0" or "10" cannot misfire;
            // "10" matches only its own branch. Supporting a new code needs both a branch here and
            // a drawable named after that code.
            helper.setImageResource(R.id.iconDay, R.drawable.w1);
        }else if (item.getIconDay().equals("0")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w0);
        }else  if (item.getIconDay().equals("2")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w2);
        }else  if (item.getIconDay().equals("3")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w3);
        }else  if (item.getIconDay().equals("4")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w4);
        }else  if (item.getIconDay().equals("5")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w5);
        }else  if (item.getIconDay().equals("6")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w6);
        }else  if (item.getIconDay().equals("7")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w7);
        }else  if (item.getIconDay().equals("8")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w8);
        }
        else  if (item.getIconDay().equals("9")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w9);
        }
        else  if (item.getIconDay().equals("10")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w10);
        }
        else  if (item.getIconDay().equals("13")) {
            // Codes 11 and 12 have no branch and fall through to the final else.
            helper.setImageResource(R.id.iconDay, R.drawable.w13);
        }
        else  if (item.getIconDay().equals("14")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w14);
        }
        else  if (item.getIconDay().equals("15")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w15);
        }
        else  if (item.getIconDay().equals("16")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w16);
        }
        else  if (item.getIconDay().equals("17")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w17);
        }
        else  if (item.getIconDay().equals("18")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w18);
        }
        else  if (item.getIconDay().equals("19")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w19);
        }
        else  if (item.getIconDay().equals("20")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w20);
        }
        else  if (item.getIconDay().equals("29")) {
            // Codes 21 to 28 have no branch and fall through to the final else.
            helper.setImageResource(R.id.iconDay, R.drawable.w29);
        }
        else  if (item.getIconDay().equals("30")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w30);
        }
        else  if (item.getIconDay().equals("31")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w31);
        }
        else  if (item.getIconDay().equals("32")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w32);
        }
        else  if (item.getIconDay().equals("33")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w33);
        }
        else  if (item.getIconDay().equals("34")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w34);
        }
        else  if (item.getIconDay().equals("35")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w35);
        }
        else  if (item.getIconDay().equals("36")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w36);
        }


        else  if (item.getIconDay().equals("44")) {
            // Codes 37 to 43 have no branch, so the chain jumps from 36 to 44.
            helper.setImageResource(R.id.iconDay, R.drawable.w44);
        }
        else  if (item.getIconDay().equals("45")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w45);
        }
        else  if (item.getIconDay().equals("46")) {
            helper.setImageResource(R.id.iconDay, R.drawable.w46);
        }
        else {
            // The image is cleared rather than left alone because a recycled row would otherwise
            // keep the previous hour's icon. Padded or spaced codes such as "01" also land here,
            // because the matching is exact.
            helper.setImageDrawable(R.id.iconDay, null);
        }

    }
}

/*
 * Bottom popup with three wheel pickers: the first wheel stops at its ends, and the other two wrap
 * around. Each wheel is sized by one of the lists mList, mList1 and mList2 and shows its own index
 * as the item. Confirm shows a toast built from the three selected positions. The static main runs
 * without Android and builds and prints day, hour and half-hour lists covering the past 72 hours.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.TimeModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class ChooseTimeAboutAddOrder extends BottomPopupView {
    private Context context;
    private List<TimeModel> mList = new ArrayList<>();
    private List<TimeModel> mList1 = new ArrayList<>();
    private List<TimeModel> mList2 = new ArrayList<>();
    WheelView wheelview;
    WheelView wheelview1;
    WheelView wheelview2;

    public ChooseTimeAboutAddOrder(Context context) {
        super(context);
        this.context = context;


    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding runs before the findViewById calls below. It wires only the confirm click.
        ButterKnife.bind(this);
        wheelview = findViewById(R.id.wheelview);
        wheelview1 = findViewById(R.id.wheelview1);
        wheelview2 = findViewById(R.id.wheelview2);
        wheelview.setCyclic(false);
        wheelview1.setCyclic(true);
        wheelview2.setCyclic(true);
        // Each item is its own index, so the wheel shows 0, 1, 2 and so on, up to the list size
        // minus one.
        wheelview.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return index;
            }

            @Override
            public int indexOf(Object o) {
                return mList.size();
            }

            @Override
            public int getItemsCount() {
                return mList.size();
            }
        });
        wheelview1.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return index;
            }

            @Override
            public int indexOf(Object o) {
                return mList1.size();
            }

            @Override
            public int getItemsCount() {
                return mList1.size();
            }
        });
        wheelview2.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return index;
            }

            @Override
            public int indexOf(Object o) {
                return mList2.size();
            }

            @Override
            public int getItemsCount() {
                return mList2.size();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_time;
    }


    /**
     * Bound in onCreate through ChooseTimeAboutAddOrder_ViewBinding.
     */
    @OnClick(R.id.confirm)
    public void onClick() {
        // Example: positions 2, 5 and 1 give the toast 25小时1分钟, because the first two indexes are
        // joined with no separator.
        ToastUtils.show(wheelview.getCurrentItem() + "" + wheelview1.getCurrentItem() + "小时" + wheelview2.getCurrentItem() + "分钟");
    }

    /**
     * Steps from 72 hours ago to now, one hour at a time, which is 73 steps. For each step it
     * records a day label in MM月dd日 form, an hour label, and the half-hour marks that fall inside
     * the window.
     */
    public static void main(String[] args) {
        List<TimeModel> mList = new ArrayList<>();
        List<TimeModel> mList1 = new ArrayList<>();
        List<TimeModel> mList2 = new ArrayList<>();
        List<String> list = new ArrayList<>();
        //获取当前日期
        Date d = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        System.out.println("当前时间为：" + sdf.format(d));
        //获得Calendar对象
        Calendar cal = Calendar.getInstance();
        for (int i = 72; i >= 0; i--) {
            // list is reused for every step and cleared first, so each step starts with no minute
            // marks.
            list.clear();
            cal.setTime(d);
            cal.add(Calendar.HOUR, -i);
            System.out.println(sdf.format(cal.getTime()) + "\t" + cal.getTime().getHours() + "点\t" + cal.getTime().getMinutes() + "分钟");
            mList.add(new TimeModel(sdf.format(cal.getTime())));
            mList1.add(new TimeModel(sdf.format(cal.getTime()), cal.getTime().getHours() + "点"));
            // Only the first step (i == 72) and the last (i == 0) can be partial. At minute 45 the
            // first hour is removed again from mList and mList1 and adds no minute entry. At
            // minute 15 the first hour offers only 30分, and the last hour offers only 00分. Minute
            // exactly 30, and every middle step, gets both marks.
            if (i == 72 && cal.getTime().getMinutes() > 30) {
                mList1.remove(0);
                mList.remove(0);
            } else if (i == 72 && cal.getTime().getMinutes() < 30) {
                list.add("30分");
                mList2.add(new TimeModel(sdf.format(cal.getTime()), cal.getTime().getHours() + "点", list));
            } else if (i == 0 && cal.getTime().getMinutes() < 30) {
                list.add("00分");
                mList2.add(new TimeModel(sdf.format(cal.getTime()), cal.getTime().getHours() + "点", list));
            } else {
                list.add("00分");
                list.add("30分");
                mList2.add(new TimeModel(sdf.format(cal.getTime()), cal.getTime().getHours() + "点", list));
            }
        }

        //去除重复日期
        TreeSet<TimeModel> treeSet = new TreeSet<TimeModel>((o1, o2) -> {
            return o1.getDay().compareTo(o2.getDay());
        });
        treeSet.addAll(mList);
        mList.clear();
        mList.addAll(treeSet);
        System.out.println(mList.toString() + "\n" + mList1.toString() + "\n" + mList2.toString());
    }

}

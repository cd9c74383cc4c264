/*
 * Lets the user pick one person from a member list loaded from the server and returns that person
 * to the calling screen. onCreate sets up the side letter bar and its floating overlay, attaches
 * an adapter to an empty list and starts requestData. It then wires the title, search box and item
 * listeners. requestData fills mList, sorts it by first pinyin character and flags where each
 * group starts. mList holds the full loaded list, while mList1 is what the adapter shows, either
 * that same list or a search result. Item clicks and letter jumps both index into mList1, so it
 * must always be the list last given to the adapter.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.ibooker.letterbarview.LetterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.CompanyMemberAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.CompanyMemberModel;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.PinYinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HandlerPersonActivity extends BaseWhiteActivity {

    @BindView(R.id.letterView)
    LetterView letterView;
    @BindView(R.id.title)
    NewTitleView title;
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Full member list from the last successful request; requestData replaces it with a new list
     * object.
     */
    private List<CompanyMemberModel.DataBean> mList = new ArrayList<CompanyMemberModel.DataBean>();
    /**
     * List currently given to the adapter; positions from item clicks and getPosition refer to it.
     */
    private List<CompanyMemberModel.DataBean> mList1 = new ArrayList<CompanyMemberModel.DataBean>();

    private CompanyMemberAdapter adapter;

    private OverlayThread overlayThread;
    private TextView overlay;
    private Handler handler;
    /**
     * True only after initOverlay has added the overlay to the window; overlay, handler and
     * overlayThread are used only while it is set.
     */
    private boolean mReady;
    private WindowManager windowManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handler_person);
        ButterKnife.bind(this);
        initSlideView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyMemberAdapter(mList, mContext);
        recyclerView.setAdapter(adapter);
        // The request is asynchronous, so the listeners set in initData are already in place when
        // its result is delivered.
        requestData();
        initData();
    }

    private void initData() {
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // Empty text restores the full list by sharing the mList reference. Any other text
                // filters mList, not the previous result, so deleting characters widens the match
                // again.
                if (s.toString().isEmpty()) {
                    mList1 = mList;
                    adapter.setList(mList1);
                } else {
                    mList1 = search(s.toString(), mList);
                    adapter.setList(mList1);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                // Reads mList1 because position counts rows in the filtered list the adapter
                // shows. The bean goes back under "personal" with result code 10010.
                intent.putExtra("personal", (Serializable) mList1.get(position));
                setResult(10010, intent);
                finish();
            }
        });
    }


    /**
     * Returns the members of list whose name contains a match for regx, in their original order.
     * The text is first compiled as a regular expression; if that fails, as with "(" alone, it is
     * quoted and matched literally. find() accepts a match anywhere in the name, so "an" matches
     * "Jian". Members with a null name are skipped.
     */
    public List search(String regx, List list) {
        List arr = new ArrayList();
        Pattern p;
        try {
            p = Pattern.compile(regx);
        } catch (PatternSyntaxException e) {
            p = Pattern.compile(Pattern.quote(regx));
        }
        for (int i = 0; i < list.size(); i++) {
            String name = ((CompanyMemberModel.DataBean) list.get(i)).getName();
            if (name == null) {
                continue;
            }
            Matcher m = p.matcher(name);
            boolean result = m.find();
            if (result) {
                arr.add(list.get(i));
            }
        }
        return arr;
    }


    private void initSlideView() {
        // Sets the bar's colors and text size, and the letters it shows from the letter_list
        // array.
        letterView.setBgColor(getResources().getColor(R.color.reallyWhite))
                .setSelectTextColor(Color.parseColor("#FE7513"))
                .setTextColor(Color.parseColor("#555555"))
                .setTextSize(15)
                .setLetters(getResources().getStringArray(R.array.letter_list));

        letterView.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // When the overlay could not be added, the bubble is skipped but the list still
                // scrolls.
                if (mReady) {
                    overlay.setText(letter);
                    overlay.setVisibility(View.VISIBLE);
                    // Removing the pending hide before posting a new one restarts the timer on
                    // every letter change, so the bubble stays up while the finger slides and
                    // hides 1000 ms after the last change.
                    handler.removeCallbacks(overlayThread);
                    handler.postDelayed(overlayThread, 1000);
                }
                int position = getPosition(letter);
                // -1 means no shown member's pinyin starts with that letter, so the list stays
                // where it is.
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                }
            }
        });

        initOverlay();
    }


    private void initOverlay() {
        // Inflated without a parent because it is added straight to the window, not to the
        // activity's view tree.
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.letter_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // Not focusable and not touchable, so the bubble never takes key focus and touches pass
        // through to the views beneath it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
        );

        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.addView(overlay, params);
            // Set only after addView has run, so removeOverlay and the letter listener never reach
            // a handler or view that was not created.
            mReady = true;
            overlayThread = new OverlayThread();
            handler = new Handler();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // finish and onDestroy both call removeOverlay; the mReady check turns the second call
        // into a no-op, so removeView runs once for the added view.
        removeOverlay();
    }

    @Override
    protected void onDestroy() {
        removeOverlay();
        super.onDestroy();
    }

    private void removeOverlay() {
        if (mReady) {
            // Cleared first, so any later call returns at once.
            mReady = false;
            // Cancels a pending hide so it cannot run after the bubble has left the window.
            handler.removeCallbacks(overlayThread);
            windowManager.removeView(overlay);
        }
    }

    public void requestData() {
        Map<String, String> param = new HashMap<>();
        // Sends the caller's "type" extra as it is; it is null if the caller gave none.
        param.put("type", getIntent().getStringExtra("type"));

        requestAll.queryPersonListByDriverId(param, HSMWApp.token).enqueue(new Callback<CompanyMemberModel>() {
            @Override
            public void onResponse(Call<CompanyMemberModel> call, Response<CompanyMemberModel> response) {
                CompanyMemberModel model = response.body();
                // Only a body with code 1 counts as success; any other response leaves the shown
                // list untouched.
                if (model != null && model.getCode() == 1) {
                    mList = model.getData();
                    // Removes null entries and gives every remaining member a pinyin key, using
                    // "*" when the name is null.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i) != null) {
                            if (mList.get(i).getName() != null) {
                                String pinyin = PinYinUtils.getPinYin(mList.get(i).getName());
                                mList.get(i).setNamePinYin(pinyin);
                            } else {
                                mList.get(i).setNamePinYin("*");
                            }
                        } else {
                            // i-- makes the loop check the same index again, which now holds the
                            // next element. For [A, null, B], removing at index 1 leaves i at 1
                            // for the next pass, and that pass reaches B.
                            mList.remove(i--);
                        }

                    }
                    // Sorts by the first pinyin character only. Collections.sort is stable, so
                    // members that share that character keep the server's order. "*" (code 42)
                    // sorts before any ASCII letter.
                    if (mList != null && mList.size() > 1) {
                        Collections.sort(mList, new Comparator<CompanyMemberModel.DataBean>() {
                            @Override
                            public int compare(CompanyMemberModel.DataBean memberItemModel, CompanyMemberModel.DataBean t1) {
                                if (memberItemModel != null && t1 != null) {
                                    return Character.compare(memberItemModel.getNamePinYin().charAt(0), t1.getNamePinYin().charAt(0));
                                }
                                return -1;
                            }
                        });
                    }
                    // Calls setFirst(true) on the first member of each run of equal first
                    // characters and false on the rest. For pinyin "an", "bo", "bi" the flags are
                    // true, true, false.
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == 0) {
                            mList.get(i).setFirst(true);
                        } else {
                            if (mList.get(i).getNamePinYin().charAt(0) != mList.get(i - 1).getNamePinYin().charAt(0)) {
                                mList.get(i).setFirst(true);
                            } else {
                                mList.get(i).setFirst(false);
                            }
                        }
                    }
                    // The search text is not applied again here, so a result that arrives after
                    // the user typed shows the full list.
                    mList1 = mList;
                    adapter.setList(mList1);
                }
            }

            @Override
            public void onFailure(Call<CompanyMemberModel> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the index of the first member in the shown list whose pinyin starts with the
     * lowercased letter. For example, "B" is compared as 'b'. The result is -1 if none matches.
     */
    public int getPosition(String letter) {
        for (int index = 0; index < mList1.size(); index++) {
            if (letter.toLowerCase().charAt(0) == mList1.get(index).getNamePinYin().charAt(0)) {
                return index;
            }
        }
        return -1;
    }


    /**
     * A Runnable, not a separate thread. handler was created on the main thread in initOverlay, so
     * run hides the bubble there.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }

    }

}

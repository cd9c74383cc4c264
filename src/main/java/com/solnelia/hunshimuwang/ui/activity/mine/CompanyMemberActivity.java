/*
 * Shows the company member list with a search box and an A–Z letter bar. requestData loads members
 * from the server, gives each a pinyin key, sorts them by its first character, marks where each
 * initial's group starts and hands the list to the adapter. The search box narrows that list by
 * matching names. mList1 always holds the list the adapter is showing, so clicks and letter
 * lookups index into it. initOverlay adds a floating letter label to the window. finish or
 * onDestroy removes it, and mReady makes sure the removal happens once.
 */
package com.solnelia.hunshimuwang.ui.activity.mine;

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
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.CompanyMemberAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.CompanyMemberModel;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.ui.activity.ChatActivity.ChatC2CActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyMemberActivity extends BaseWhiteActivity {

    @BindView(R.id.letterView)
    LetterView letterView;
    @BindView(R.id.title)
    NewTitleView title;
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Full member list. It is replaced by the server's list on a successful response, so the
     * adapter's first (empty) list is not the one filled.
     */
    private List<CompanyMemberModel.DataBean> mList = new ArrayList<>();
    /**
     * This is also the list the adapter currently shows, and item clicks and getPosition use
     * indexes into it.
     */
    private List<CompanyMemberModel.DataBean> mList1 = new ArrayList<>();  //查询后得到的模糊列表
    private CompanyMemberAdapter adapter;
    private WindowManager windowManager;
    private OverlayThread overlayThread;
    private Handler handler;
    /**
     * True only while the overlay is attached to the window. It guards both showing the overlay
     * and removing it.
     */
    private boolean mReady;
    private TextView overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_member);
        ButterKnife.bind(this);
        initSlideView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyMemberAdapter(mList, mContext);
        recyclerView.setAdapter(adapter);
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
                // An empty box shows the full list again, and mList1 becomes the same object as
                // mList rather than a copy.
                if (s.toString().isEmpty()) {
                    mList1 = mList;
                    adapter.setList(mList1);
                } else {
                    // The key is compiled as a regular expression (as literal text when it is
                    // not a valid one) and may match anywhere in a member's name.
                    mList1 = search(s.toString(), mList);
                    adapter.setList(mList1);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Chatting is blocked when the tapped member's username equals the logged-in
                // user's.
                if (mList1.get(position).getUsername().equals(HSMWApp.username)){
                    ToastUtils.show("暂时无法与自己聊天");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("chatId", mList1.get(position).getUserId());
                bundle.putString("chatName", mList1.get(position).getName());//原名字
                bundle.putInt("chatType", 1);
                startActivity(new Intent(CompanyMemberActivity.this, ChatC2CActivity.class).putExtras(bundle));
            }
        });
    }

    //模糊查询数据
    public List search(String key, List<CompanyMemberModel.DataBean> list) {
        // Returns a new list in the input order, skipping entries with a null name. Regex
        // metacharacters keep their meaning, so the key "a.c" matches a name containing "abc".
        List customList = new ArrayList<>();
        Pattern pattern;
        try {
            pattern = Pattern.compile(key);
        } catch (PatternSyntaxException e) {
            pattern = Pattern.compile(Pattern.quote(key));
        }

        for (int i = 0; i < list.size(); i++) {
            //如果名字中有模糊查询出来的文字
            if (list.get(i).getName() != null && pattern.matcher(list.get(i).getName()).find()) {
                customList.add(list.get(i));
            }
        }
        return customList;
    }

    private void initSlideView(){
        // The bar's letters come from the letter_list array resource. The selected letter is drawn
        // in orange and the others in grey.
        letterView
                .setBgColor(getResources().getColor(R.color.reallyWhite))
                .setSelectTextColor(Color.parseColor("#FE7513"))
                .setTextColor(Color.parseColor("#555555"))
                .setTextSize(15f)
                .setLetters(getResources().getStringArray(R.array.letter_list));
        letterView.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Removing the pending hide before posting a new one restarts the delay on every
                // letter change. The overlay therefore stays up while the finger moves and hides
                // one second after the last change.
                if (mReady) {
                    overlay.setText(letter);
                    overlay.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(overlayThread);
                    // 延迟一秒后执行，让overlay为不可见
                    handler.postDelayed(overlayThread, 1000);
                }
                // Scrolling works even when the overlay could not be attached.
                int position = getPosition(letter);
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                }
            }
        });
        initOverlay();
    }

    private void initOverlay() {
        // The label is inflated without a parent because it is added as its own window, not into
        // the activity's layout.
        overlay = (TextView) LayoutInflater.from(this).inflate(R.layout.letter_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // This is an application-level window that is neither touchable nor focusable, so touches
        // and key focus go to the activity underneath. The translucent format lets its background
        // be transparent.
        int type = WindowManager.LayoutParams.TYPE_APPLICATION;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, mReady stays false and handler and overlayThread stay null.
        // The letter listener then skips the overlay and onDestroy skips the callback removal.
        if (windowManager != null) {
            windowManager.addView(overlay, lp);
            mReady = true;
            overlayThread = new OverlayThread();
            handler = new Handler();
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {
        /**
         * Runs on the main thread through the Handler created in initOverlay during onCreate.
         */
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removing the overlay here takes it off the screen as soon as the activity finishes.
        // Setting mReady to false makes onDestroy skip a second removeView.
        if (overlay != null && mReady) {
            windowManager.removeView(overlay);
            mReady = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops a pending hide so it cannot run after the overlay has been detached.
            handler.removeCallbacks(overlayThread);
        }
        // Covers destruction that does not go through finish.
        if (overlay != null && mReady) {
            windowManager.removeView(overlay);
            mReady = false;
        }
        super.onDestroy();
    }

    public void requestData() {
        // Sends an empty request body with the saved token. onFailure does nothing, so on a
        // network error the list stays as it was.
        requestAll.postQueryAddressList(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<CompanyMemberModel>() {
            @Override
            public void onResponse(Call<CompanyMemberModel> call, Response<CompanyMemberModel> response) {
                CompanyMemberModel body = response.body();
                if (body != null) {
                    if (body.getCode() == 1) {
                        mList = body.getData();
                        // Null entries are removed with i-- so the element that moves into slot i
                        // is checked next. For [A, null, B], after the null at index 1 is removed,
                        // i comes back to 1 and checks B.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i) != null) {
                                if (mList.get(i).getName() != null)  {
                                    mList.get(i).setNamePinYin(PinYinUtils.getPinYin(mList.get(i).getName()));
                                }else{
                                    // '*' has code 42, below every digit and letter, so members
                                    // without a name sort to the front.
                                    mList.get(i).setNamePinYin("*");
                                }
                            } else {
                                mList.remove(i--);
                            }
                        }
                        if (mList.size() > 1){
                            // Only the first pinyin character is compared. Members that share an
                            // initial keep their server order.
                            Collections.sort(mList, new Comparator<CompanyMemberModel.DataBean>() {
                                @Override
                                public int compare(CompanyMemberModel.DataBean o1, CompanyMemberModel.DataBean o2) {
                                    if (o1 != null && o2 != null) {
                                        return Character.compare(o1.getNamePinYin().charAt(0), o2.getNamePinYin().charAt(0));
                                    } else {
                                        // Entries are non-null after the loop above, so this
                                        // branch is not reached.
                                        return -1;
                                    }
                                }
                            });
                        }

                        // Marks the first member of each initial. For pinyin initials a, a, b the
                        // flags become true, false, true.
                        for (int i = 0; i < mList.size(); i++) {
                            if (i ==0){
                                mList.get(i).setFirst(true);
                            }else {
                                if (mList.get(i).getNamePinYin().charAt(0) != mList.get(i - 1).getNamePinYin().charAt(0)){
                                    mList.get(i).setFirst(true);
                                }else{
                                    mList.get(i).setFirst(false);
                                }
                            }
                        }

                        // The displayed list and the adapter now share the newly sorted list.
                        mList1 = mList;
                        adapter.setList(mList);
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyMemberModel> call, Throwable t) {

            }
        });
    }


    public static void main(String[] args) {
        // String concatenation prints "a>b1".
        System.out.println("a>b" + 1);
    }

    /**
     * Scans the displayed list for the first entry whose pinyin starts with the tag's first
     * character in lower case. Because the list is kept in sorted order, this is the start of that
     * letter's group. For example, tag "B" returns the index of the first pinyin beginning with
     * 'b'. It returns -1 when there is none, and the caller then does not scroll.
     */
    public int getPosition(String tag) {
        for (int i = 0; i < mList1.size(); i++) {
            if (tag.toLowerCase().charAt(0) == mList1.get(i).getNamePinYin().charAt(0)) {
                return i;
            }
        }
        return -1;
    }


}

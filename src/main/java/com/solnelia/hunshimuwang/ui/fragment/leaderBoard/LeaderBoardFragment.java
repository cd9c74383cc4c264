/*
 * Shows one of two driver rankings, by score or by order count, in a RecyclerView. newInstance
 * stores the ranking type in the fragment arguments. initView reads the type back and picks the
 * matching adapter. initData then fetches both rankings in one request, fills both lists, and
 * gives the adapter only the list that matches the type. initData depends on status and adapter,
 * so initView has to run before it.
 */
package com.solnelia.hunshimuwang.ui.fragment.leaderBoard;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.LeaderBoardAdapter;
import com.solnelia.hunshimuwang.adapter.LeaderBoardAdapter2;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.DriverScoreRankingModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardFragment extends HSMWBaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Argument key under which newInstance stores the ranking type.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Both lists are filled from the same response, but only the one matching status is shown.
     */
    private List<DriverScoreRankingModel.DataDTO.ScoreDTO> mScoreList = new ArrayList<>();
    private List<DriverScoreRankingModel.DataDTO.OrderCountDTO> mOrderCountList = new ArrayList<>();
    private BaseQuickAdapter adapter;

    // Ranking type: "score" or "orderCount"
    private String status;

    public LeaderBoardFragment() {
        // Required empty public constructor
    }

    /**
     * initView recognizes only "score" and "orderCount" as param1.
     */
    public static LeaderBoardFragment newInstance(String param1) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The fragment has to have been created through newInstance so that its arguments and the
        // type string are present.
        status = getArguments().getString(ARG_PARAM1);
        if (status.equals("score")){
            adapter=new LeaderBoardAdapter(mScoreList,mContext);
        }else if (status.equals("orderCount")){
            adapter=new LeaderBoardAdapter2(mOrderCountList,mContext);
        }

        // The list scrolls vertically, one ranking entry per row.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A single call returns both rankings, authenticated with the app-wide token. Retrofit on
        // Android delivers callbacks on the main thread, so the adapter can be updated directly
        // inside onResponse.
        requestAll.postFindDriverScoreRanking(HSMWApp.token)
                .enqueue(new Callback<DriverScoreRankingModel>() {
            @Override
            public void onResponse(Call<DriverScoreRankingModel> call, Response<DriverScoreRankingModel> response) {
                DriverScoreRankingModel body = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, and in that case
                // nothing is shown.
                if (body!=null){
                    // A code of 1 marks success; for any other code, the server's message is shown
                    // as a toast instead.
                    if (body.getCode()==1){
                        // Entries are appended, not replaced, so a repeated call adds to the
                        // entries already held.
                        mScoreList.addAll(body.getData().getScore());
                        mOrderCountList.addAll(body.getData().getOrderCount());
                        if (status.equals("score")){
                            adapter.setList(mScoreList);
                        }else if (status.equals("orderCount")){
                            adapter.setList(mOrderCountList);
                        }
                    }else {
                        ToastUtils.show(body.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<DriverScoreRankingModel> call, Throwable t) {
                // A throwable's message can be null, so the toast falls back to its toString.
                ToastUtils.show(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerview id bound to the recyclerview field.
        return R.layout.fragment_leader_board;
    }
}

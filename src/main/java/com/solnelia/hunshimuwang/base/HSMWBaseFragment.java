package com.solnelia.hunshimuwang.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.internet.AllNetInterface;
import com.solnelia.hunshimuwang.internet.BaseApi;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views with ButterKnife, then runs
 * initView() and initData(). The bindings stay for the fragment's life, so replies that arrive
 * after its view is gone still find their views.
 */
public abstract class HSMWBaseFragment extends Fragment {
    /**
     * The host activity, set in onAttach.
     */
    public Context mContext;
    public AllNetInterface requestAll;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        requestAll = BaseApi.getInstance(context).getInterfaceRequest();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}

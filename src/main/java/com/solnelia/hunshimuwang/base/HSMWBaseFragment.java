/*
 * Wraps the shared network interface in a dynamic proxy each time the fragment attaches. Each
 * interface method is forwarded to the real instance, and any Retrofit Call it returns is wrapped
 * in AttachedCall. The wrapper gates only the async callbacks on isAdded(); every other Call
 * method passes through to the wrapped call.
 */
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

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views with ButterKnife, then runs
 * initView() and initData(). Replies to requestAll's calls reach the fragment only while it is
 * attached: a host that closes (e.g. MainActivity for a driver still to be verified) drops the
 * replies still on their way.
 */
public abstract class HSMWBaseFragment extends Fragment {
    /**
     * The host activity, set in onAttach.
     */
    public Context mContext;
    /**
     * Replaced on every attach, and null until the fragment is first attached.
     */
    public AllNetInterface requestAll;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        AllNetInterface api = BaseApi.getInstance(context).getInterfaceRequest();
        // The proxy implements only AllNetInterface. A result that is not a Call is returned
        // unchanged.
        requestAll = (AllNetInterface) Proxy.newProxyInstance(AllNetInterface.class.getClassLoader(),
                new Class<?>[]{AllNetInterface.class}, (proxy, method, args) -> {
                    Object call = method.invoke(api, args);
                    return call instanceof Call ? new AttachedCall<>((Call<?>) call) : call;
                });
    }

    /** A call whose callback runs only while the fragment is attached. */
    private class AttachedCall<T> implements Call<T> {
        private final Call<T> call;

        AttachedCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    // isAdded is checked when the reply arrives, not when the request was sent; a
                    // dropped reply is neither delivered nor retried.
                    if (isAdded()) callback.onResponse(c, response);
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    if (isAdded()) callback.onFailure(c, t);
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // execute is passed straight through, so a synchronous call still returns its response
            // after the fragment detaches.
            return call.execute();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone is wrapped again, so a retried call keeps delivering only while the
            // fragment is attached.
            return new AttachedCall<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the view is returned, so initView in onViewCreated finds the
        // bound fields already set.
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
        // The height comes from the platform's status_bar_height dimension. If that resource is
        // not found, the id is 0 and the method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}

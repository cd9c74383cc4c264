/*
 * Builds the Retrofit client for the backend and serves it through a lazily created singleton.
 * getInstance must run before getInterfaceRequest, because the Context it keeps is passed to
 * HSMWInterceptor. Each getInterfaceRequest call builds a new OkHttpClient and Retrofit with a
 * 15-second connect timeout.
 */
package com.solnelia.hunshimuwang.internet;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApi {
    private static BaseApi baseApi;
    // 后台地址: the system property hsmw.server points it elsewhere (e.g. at the backend stand-in)
    public static final String baseUrl = System.getProperty("hsmw.server", "https://server.example/");
    /**
     * Set only by the first getInstance call; Contexts passed in later calls are ignored.
     */
    private  static Context mContext;


    private static Retrofit getSimpleRetrofit(){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 错误重连
                .connectTimeout( 15, TimeUnit.SECONDS )
                .addInterceptor(new HSMWInterceptor(mContext))
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * No client is cached, so each call builds a new connection setup and a new AllNetInterface
     * proxy.
     */
    public   AllNetInterface getInterfaceRequest(){
        Retrofit retrofit = getSimpleRetrofit();
        AllNetInterface allNetInterface = retrofit.create( AllNetInterface.class);
        return allNetInterface;

    }



    private BaseApi() {
    }

    public  static  synchronized BaseApi getInstance(Context context) {
        if (null == baseApi) {
            baseApi = new BaseApi();
            mContext = context;
        }

        return baseApi;
    }



}

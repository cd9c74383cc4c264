/*
 * Base activity that streams the device position to a server over a websocket and watches network
 * connectivity. onCreate styles the navigation bar and fetches the Retrofit interface. Subclasses
 * call initSocket to open a socket named after the current user and to start AMap location
 * updates, which keep lat, lon and bearing current here and in HSMWApp. Once the socket opens, a
 * heartbeat runs every 10 s on the main-thread handler and sends the latest position or
 * reconnects. Between onResume and onPause a network callback can start a 5 s server probe that
 * opens NoNetActivity when the server cannot be reached. onDestroy stops location updates, the
 * heartbeat and the socket.
 */
package com.solnelia.hunshimuwang.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.internet.AllNetInterface;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.AboutMeBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.SocketInfoEntity;
import com.solnelia.hunshimuwang.ui.activity.NoNetActivity;
import com.solnelia.hunshimuwang.utils.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements AMapLocationListener {
    private static final String TAG = "BaseActivity";
    public Context mContext;
    public AllNetInterface requestAll;
    /**
     * Last successful fix, written only by onLocationChanged; both stay 0 until the first fix, so
     * earlier heartbeats send "0.0,0.0".
     */
    private double lon, lat;
    private String street;
    private float bearing;
    private WebSocketClient webSocketClient;
    private AMapLocationClient mLocationClient;
    private Handler mHandler = new Handler();
    /**
     * Delay in milliseconds between heartbeat runs (10 × 1000 = 10000).
     */
    private final static long HEART_BEAT_RATE = 10 * 1000;

    /**
     * The pending 5-second probe timer started by networkCallback; it is null when no probe is
     * pending, and onDestroy cancels it.
     */
    CountDownTimer service;


    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Runs on every resource lookup, including the two lookups in getStatusBarHeight, so the
     * default configuration is applied again each time.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//使用默认配置，忽略系统字体缩放
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarDarkIcon(true)
                .navigationBarColor(R.color.reallyWhite).init();
        mContext = this;
        // requestAll must be set here because the probe in networkCallback uses it, and the
        // callback is registered only later, in onResume.
        requestAll = BaseApi.getInstance(this).getInterfaceRequest();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the delegate from SkinAppCompatDelegateImpl instead of AppCompat's default one.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * The socket is started before location updates, so the first heartbeats may send the initial
     * zero position.
     */
    public void initSocket() {
        initWebSocket();
        getLocation();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the resource is missing, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        // A client is built only when none exists, so repeated calls from the heartbeat or
        // sendTextMsg never create a second socket.
        if (webSocketClient == null) {
            String socketUrl = System.getProperty("hsmw.server", "https://backend.example/").replaceFirst("^http", "ws");
            LogUtils.e("----------------------------------" + socketUrl + "api/websocket/" + HSMWApp.username);
            webSocketClient = new WebSocketClient(URI.create(socketUrl + "api/websocket/" + HSMWApp.username)) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    LogUtils.e("-------------------websocket已连接----------------------------");
                    // This restarts the heartbeat loop on mHandler, which belongs to the main
                    // thread because it was created with the activity. Any pending beat is
                    // replaced, so only one loop runs.
                    final Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeCallbacks(heartBeatRunnable);
                                heartBeatRunnable.run();
                            }
                        });
                    }
                }

                @Override
                public void onMessage(String message) {
                    // The server's acknowledgement text is dropped without logging; every other
                    // message is only logged.
                    if (message.equals("我收到了")) return;
                    LogUtils.e("-------------------websocket消息：" + message + "----------------------------");
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogUtils.e("-------------------websocket关闭：" + code + "\treason：" + reason + "\tremote：" + remote + "----------------------------");
                }

                @Override
                public void onError(Exception ex) {
                    LogUtils.e("-------------------websocket连接失败：" + ex.toString() + "----------------------------");
                }
            };
            // The connection opens on a background thread, so the main thread never waits for the
            // handshake.
            connect();
        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {

        // Clearing mHandler makes any heartbeat still queued return at its first check, and it
        // stops onOpen from restarting the loop. The heartbeat cannot restart in this activity
        // instance after this.
        if (mHandler != null) mHandler.removeCallbacks(heartBeatRunnable);
        if (mHandler != null) mHandler = null;
        try {
            if (null != webSocketClient) {
                webSocketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The field is cleared in finally, so a later initWebSocket builds a new client even
            // if close threw.
            webSocketClient = null;
        }

    }

    /**
     * Runs on the main thread and handles four states. With no client it builds one. With a closed
     * client it starts a background reconnect. With an open client it sends the position. While
     * the client is connecting it only logs. Each run ends by posting itself again after
     * HEART_BEAT_RATE, and the removal inside reconnectWs happens before that post, so the loop
     * keeps going.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mHandler == null) return;
            if (webSocketClient != null) {
                if (webSocketClient.isClosed()) {
                    reconnectWs();
                    LogUtils.e("-----------------心跳包检测WebSocket连接状态：已关闭--------------------");
                } else if (webSocketClient.isOpen()) {
                    LogUtils.e("-----------------socket连接中--------------------");
                    SocketInfoEntity entity = new SocketInfoEntity();
                    // Longitude comes first, for example "116.4,39.9"; HSMWApp.location uses the
                    // same order.
                    entity.location = lon + "," + lat;
                    entity.msgType = "location";  //信息类型
                    entity.fromUser = HSMWApp.username;  //消息所属用户
                    entity.vehicleId = HSMWApp.vehicleId;  //消息所属车辆
                    entity.driverId = HSMWApp.driverId;
                    // bearing + "" gives the float as text, for example 90.0f becomes "90.0".
                    entity.direct = bearing + "";
                    sendTextMsg(entity.toString());
                    LogUtils.e("-------------------------------------------同步的GPS位置-------------------------------------");
                    LogUtils.e("|                 " + entity.toString() + "                |");
                    LogUtils.e("-------------------------------------------------------------------------------------------");
                } else {
                    LogUtils.e("------------------心跳包检测WebSocket连接状态：已断开--------------------");
                }
            } else {
                //如果client已为空，重新初始化connect
                initWebSocket();
                LogUtils.e("------------------心跳包检测WebSocket连接状态：client已为空，重新初始化连接--------------------");
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // Any queued heartbeat is removed first. The current run still posts the next one, and
        // onOpen restarts the loop after the reconnect succeeds.
        if (mHandler != null) mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    LogUtils.e("------------------websocket重连--------------------");
                    //重连
                    if (null != webSocketClient) {
                        // reconnectBlocking blocks this worker thread until the handshake succeeds
                        // or fails, which is why it runs off the main thread.
                        webSocketClient.reconnectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     */
    public void sendTextMsg(String msg) {
        // When the socket is not open, this reconnects and waits on the calling thread, and sends
        // only if the connection opens. With no client at all, the message is not sent and a new
        // client is started.
        if (null != webSocketClient && this.webSocketClient.isOpen()) {
            webSocketClient.send(msg);
        } else {
            if (this.webSocketClient != null) {
                try {
                    this.webSocketClient.reconnectBlocking();
                    // The message is sent only if the reconnect reached OPEN; otherwise it is
                    // dropped after logging.
                    if (!this.webSocketClient.getReadyState().equals(ReadyState.OPEN)) {
                        LogUtils.e("连接中···请稍后");
                        return;
                    }
                    this.webSocketClient.send(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                initWebSocket();
            }
        }
    }

    /**
     * Each call builds a new client and replaces the reference to any earlier one. The listener is
     * this activity, so fixes arrive in onLocationChanged.
     */
    private void getLocation() {
        mLocationClient = null;
        //声明定位回调监听器
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.setLocationListener(this);
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode, with sensors enabled for bearing, and a 10000 ms interval that
        // matches the heartbeat period.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setSensorEnable(true);
        mLocationOption.setInterval(10000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 连接
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    webSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) mLocationClient.onDestroy();
        closeConnect();
        if (service != null) service.cancel();
        service = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix. It updates the fields the heartbeat sends, plus
        // HSMWApp.location as "lon,lat", which BaseWhiteActivity parses.
        if (aMapLocation.getErrorCode() == 0) {
            lat = aMapLocation.getLatitude();
            lon = aMapLocation.getLongitude();
            street = aMapLocation.getAddress();
            bearing = aMapLocation.getBearing();
            HSMWApp.location = (lon + "," + lat);
            HSMWApp.locationName = street;
        } else if (aMapLocation.getErrorCode() == 12) {
            if (!Settings.Secure.isLocationProviderEnabled(mContext.getContentResolver(), LocationManager.GPS_PROVIDER)) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Reports that the network is unusable fall through with no action. Each usable report toggles
     * the probe: it starts a timer when none is pending and cancels the pending one otherwise.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            Log.d(TAG, "onCapabilitiesChanged: 网络状态改变--->" + networkCapabilities.toString());
            if (isEnableToNetwork(networkCapabilities)) {
                LogUtils.e("onCapabilitiesChanged ---> 网络可用");
                //可用
                if (service != null) {
                    service.cancel();
                    service = null;
                } else {
                    LogUtils.e("onCapabilitiesChanged ---> 不可用");
                    // onFinish fires after 5000 ms, and the 1000 ms ticks are ignored.
                    service = new CountDownTimer(5000, 1000) {

                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            // The request is posted from the main thread, and Retrofit delivers
                            // its callbacks back there by default on Android.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The aboutMe request acts as a reachability probe. A null
                                    // body, an exception or a transport failure opens
                                    // NoNetActivity.
                                    requestAll.postAboutMe(new PostEmptyBean(), HSMWApp.token)
                                            .enqueue(new Callback<AboutMeBean>() {
                                                @Override
                                                public void onResponse(Call<AboutMeBean> call, Response<AboutMeBean> response) {
                                                    try {
                                                        // A missing body counts as no connectivity, while
                                                        // any parsed body counts as reachable, whatever its
                                                        // code.
                                                        AboutMeBean userInfo = response.body();
                                                        if (userInfo != null) {
                                                            if (userInfo.getCode() != 1) {
                                                                userInfo.getMessage();
                                                            }
                                                        } else {
                                                            Intent intent = new Intent(mContext, NoNetActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        Intent intent = new Intent(mContext, NoNetActivity.class);
                                                        startActivity(intent);
                                                    } finally {
                                                        // cancel() is the CountDownTimer's own method.
                                                        // Clearing service lets the next usable report start
                                                        // a fresh probe.
                                                        cancel();
                                                        service = null;
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<AboutMeBean> call, Throwable t) {
                                                    t.printStackTrace();
                                                    Intent intent = new Intent(mContext, NoNetActivity.class);
                                                    startActivity(intent);
                                                    // The timer has already finished here, so clearing
                                                    // the field is enough.
                                                    service = null;
                                                }
                                            });
                                }
                            });
                        }
                    };
                    service.start();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps exactly one registration
        // while the activity is in the foreground. ConnectivityManager rejects a callback that is
        // registered twice or unregistered when it is not registered.
        registerNetworkStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterNetworkStatus();
    }

    private void registerNetworkStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // API 24 and above follow only the default network. Older versions use a request built
        // with the builder's default capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.registerDefaultNetworkCallback(networkCallback);
        } else {
            cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
    }

    private void unRegisterNetworkStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Returns true only for Wi-Fi or cellular transport, so other transports count as unusable. On
     * API 23 and above it checks the passed capabilities and needs an active network. Below that
     * it ignores the parameter and checks the type of the active NetworkInfo.
     */
    public boolean isEnableToNetwork(NetworkCapabilities networkCapabilities) {
        ConnectivityManager CM = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (CM != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android 6.0以上判断是否有网
                if (CM.getActiveNetwork() == null || networkCapabilities == null) {
                    return false;
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
            } else {
                NetworkInfo networkInfo = CM.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == CM.TYPE_WIFI) {
                        return true;
                    } else if (networkInfo.getType() == CM.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

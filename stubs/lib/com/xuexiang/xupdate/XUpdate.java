package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

// Stand-in for XUpdate's XUpdate: holds the application context and starts UpdateManager builds.
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private Application application;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate init(Application application) {
        this.application = application;
        return this;
    }

    public static Context getContext() {
        if (INSTANCE.application == null) {
            throw new IllegalStateException("XUpdate has not been initialized, call XUpdate.get().init(application) first");
        }
        return INSTANCE.application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}

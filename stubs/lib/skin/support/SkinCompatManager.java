package skin.support;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import skin.support.utils.SkinPreference;

// Stand-in for skin-support's SkinCompatManager: loading a skin checks that its package is there
// (for the assets strategy: the asset file) and records it as the current skin; restoring the
// default theme clears it.
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;

    private static volatile SkinCompatManager sInstance;
    private final Context appContext;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        appContext = context.getApplicationContext();
        SkinPreference.init(appContext);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) sInstance = new SkinCompatManager(application);
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SkinCompatManager has not been initialized, call withoutActivity(application) first");
        }
        return sInstance;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        if (TextUtils.isEmpty(skinName)) {
            restoreDefaultTheme();
            if (listener != null) listener.onSuccess();
            return;
        }
        if (strategy == SKIN_LOADER_STRATEGY_ASSETS) {
            try {
                InputStream in = appContext.getAssets().open(skinName);
                in.close();
            } catch (IOException e) {
                if (listener != null) listener.onFailed("皮肤资源获取失败");
                return;
            }
        }
        SkinPreference.getInstance().setSkinName(skinName);
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        SkinPreference.getInstance().setSkinName("");
    }
}

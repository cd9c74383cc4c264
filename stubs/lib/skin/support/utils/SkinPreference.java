package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for skin-support's SkinPreference: the chosen skin kept in SharedPreferences.
public class SkinPreference {
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static SkinPreference sInstance;

    private final SharedPreferences pref;

    private SkinPreference(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (sInstance == null) sInstance = new SkinPreference(context);
    }

    public static SkinPreference getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SkinPreference has not been initialized, call SkinCompatManager.withoutActivity(application) first");
        }
        return sInstance;
    }

    public String getSkinName() {
        return pref.getString(KEY_SKIN_NAME, "");
    }

    public SkinPreference setSkinName(String skinName) {
        pref.edit().putString(KEY_SKIN_NAME, skinName).apply();
        return this;
    }
}

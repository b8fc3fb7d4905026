/*
 * Loads the app's manifest meta-data once, in the constructor, and answers key lookups from it.
 * GameSdk builds one in init and reads every CWRH_* setting through it.
 */
package sdk.huawei;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取应用清单中的 meta-data 配置。
 */
public class ConfigSource {
    public Bundle metaData;

    public ConfigSource(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.getInstance().e("读取配置失败：" + e.getMessage());
        }
        if (metaData == null) {
            // If the lookup fails or the manifest has no meta-data, this leaves an empty Bundle,
            // so later lookups return null instead of throwing.
            metaData = new Bundle();
        }
    }

    /** The value of key as text (numbers as written), null when the manifest has none. */
    public String getString(String key) {
        Object value = metaData.get(key);
        // Numbers come back as text; for example, an integer 1001 gives "1001".
        return value == null ? null : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        // Only the text true, in any letter case, gives true; a missing key gives false.
        return Boolean.parseBoolean(getString(key));
    }
}

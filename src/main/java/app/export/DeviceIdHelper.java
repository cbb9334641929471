/*
 * Returns a device id, preferring the copy cached under sp_androidid in the OuterIdPrefs store and
 * filling that cache from system settings when the cache is empty.
 */
package app.export;

import common.AppGlobals;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class DeviceIdHelper {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }

   public static final String getAndroidId(Context context) {
      AppGlobals.checkParameter(context, "context");
      OuterIdPrefs.Provider provider = OuterIdPrefs.helper;

      String androidId = null;
      OuterIdPrefs prefHelper = provider.getInstance(context);
      if (prefHelper != null) {
         androidId = prefHelper.prefs.getString("sp_androidid", "");
      }

      // TextUtils.isEmpty treats null and empty alike. The value read from Settings.System may
      // itself be null, and it is then returned as null.
      if (TextUtils.isEmpty(androidId)) {
         try {
            androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            prefHelper = provider.getInstance(context);
            if (prefHelper != null) {
               prefHelper.editor.putString("sp_androidid", androidId);
               prefHelper.editor.apply();
            }
         } catch (Throwable e) {
            // Any failure gives an empty string and skips caching, so the next call reads the
            // settings again.
            androidId = "";
         }

         return androidId;
      } else {
         return androidId;
      }
   }
}

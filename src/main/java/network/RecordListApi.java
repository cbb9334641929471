/*
 * Requests one page of thirty records from sphygmusRecord/list, tags the request with the stored
 * ad id and the device's Android id, and relays the outcome to the caller's callback.
 */
package network;

import common.AppGlobals;

import app.export.DeviceIdHelper;

import com.garvodex.app.App;
import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

public final class RecordListApi {
   public static final void fetchRecordList(int pageNum, ResultCallback callback) {
      TreeMap<String, Object> params = new TreeMap<>();
      params.put("pageNum", pageNum);
      params.put("pageSize", 30);
      MMKV mmkv = AppGlobals.mmkv;
      String googleId;
      if (mmkv != null) {
         // An absent key yields the empty string; without an MMKV instance the id stays null and
         // the query carries googleId=null.
         googleId = mmkv.decodeString("setGoogleAdId", "");
      } else {
         googleId = null;
      }

      params.put("googleId", googleId);
      params.put("android", DeviceIdHelper.getAndroidId(App.Companion.getContext()));
      ApiClient.Companion.instance.sendRequest("sphygmusRecord/list", params, new ResultCallback() {
         @Override
         public void onSuccess(String result) {
            callback.onSuccess(result);
         }

         @Override
         public void onError(Exception e) {
            callback.onError(e);
         }
      });
   }
}

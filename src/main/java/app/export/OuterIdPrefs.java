/*
 * Lazily creates one process-wide wrapper around the outerId_pref preferences file, holding its
 * SharedPreferences and a single Editor that all callers share. Provider.getInstance builds it on
 * the first call, using double-checked locking on the class, and later calls return that same
 * object.
 */
package app.export;

import common.AppGlobals;

import android.content.Context;
import android.content.SharedPreferences;

public final class OuterIdPrefs {
   public static final Provider helper = new Provider();
   public static OuterIdPrefs instance;
   public final SharedPreferences prefs;
   public final SharedPreferences.Editor editor;

   /**
    * Mode 0 is private mode. Edits made through editor stay pending until a caller applies or
    * commits them.
    */
   public OuterIdPrefs(Context ctx) {
      SharedPreferences share = ctx.getSharedPreferences("outerId_pref", 0);
      AppGlobals.checkNotNullExpressionValue(share, "getSharedPreferences(...)");
      this.prefs = share;
      SharedPreferences.Editor edit = this.prefs.edit();
      AppGlobals.checkNotNullExpressionValue(edit, "edit(...)");
      this.editor = edit;
   }

   public static final class Provider {
      public final OuterIdPrefs getInstance(Context context) {
         AppGlobals.checkParameter(context, "context");
         if (OuterIdPrefs.instance == null) {
            synchronized(OuterIdPrefs.class) {
               if (OuterIdPrefs.instance == null) {
                  // Only the first caller's context is used to open the file; contexts passed on
                  // later calls are ignored.
                  OuterIdPrefs.instance = new OuterIdPrefs(context);
               }
            }
         }

         return OuterIdPrefs.instance;
      }
   }
}

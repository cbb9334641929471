/*
 * Static helper that stores an IBinder in a Bundle under a key, after running the shared parameter
 * check on the bundle and key.
 */
package app.compat;

import common.AppGlobals;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleKt {

    public static final void putBinder(Bundle bundle, String key, IBinder binder) {
        AppGlobals.checkParameter(bundle, "bundle");
        AppGlobals.checkParameter(key, "key");
        bundle.putBinder(key, binder);
    }

}

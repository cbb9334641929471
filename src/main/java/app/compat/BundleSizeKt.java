/*
 * Static helpers that put a Size or SizeF value into a Bundle under a key. Each one first passes
 * the bundle and key to the shared parameter check, then calls the matching Bundle setter.
 */
package app.compat;

import common.AppGlobals;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizeKt {

    public static final void putSize(Bundle bundle, String key, Size size) {
        AppGlobals.checkParameter(bundle, "bundle");
        AppGlobals.checkParameter(key, "key");
        bundle.putSize(key, size);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF size) {
        AppGlobals.checkParameter(bundle, "bundle");
        AppGlobals.checkParameter(key, "key");
        bundle.putSizeF(key, size);
    }

}

/*
 * Builds extras by copying the entries of another CreationExtras into this instance's own map, so
 * later puts here leave the source map unchanged. The no-argument constructor starts from
 * EmptyExtras.INSTANCE.
 */
package viewmodel;

import common.AppGlobals;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        AppGlobals.checkParameter(initialExtras, "initialExtras");
        this.extras.putAll(initialExtras.extras);
    }

    // Default-argument form: the passed extras are ignored and the empty extras are copied.
    public MutableCreationExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        super();
        CreationExtras emptyExtras = EmptyExtras.INSTANCE;
        AppGlobals.checkParameter(emptyExtras, "initialExtras");
        this.extras.putAll(emptyExtras.extras);
    }

    public MutableCreationExtras() {
        this(EmptyExtras.INSTANCE);
    }
}

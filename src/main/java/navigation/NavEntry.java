/*
 * Records a destination id together with NavOptions and an argument Bundle, both null until the
 * caller assigns them.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavOptions;

public final class NavEntry {
    public final int destinationId;
    public NavOptions graph;
    public Bundle args;

    public NavEntry(int destinationId) {
        this.destinationId = destinationId;
        this.graph = null;
        this.args = null;
    }
}

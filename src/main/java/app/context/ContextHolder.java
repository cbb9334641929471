/*
 * Holds a volatile Context reference and a copy-on-write set of listeners that can be iterated
 * while it changes.
 */
package app.context;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
   public volatile Context context;
   public final CopyOnWriteArraySet listeners;

   public ContextHolder() {
      this.listeners = new CopyOnWriteArraySet<>();

   }
}

/*
 * Gives each thread its own lazily created java.util.Random, so DelegatingRandom's calls never
 * share one generator across threads.
 */
package random;

import common.AppGlobals;

public final class PerThreadRandom extends DelegatingRandom {
   public final ThreadLocal<java.util.Random> localRandom = new ThreadLocal<java.util.Random>() {
      @Override
      public final java.util.Random initialValue() {
         return new java.util.Random();
      }
   };

   @Override
   public final java.util.Random getRandom() {
      // initialValue always supplies an instance, so this null check passes.
      java.util.Random random = (java.util.Random)this.localRandom.get();
      AppGlobals.checkNotNullExpressionValue(random, "get(...)");
      return random;
   }
}

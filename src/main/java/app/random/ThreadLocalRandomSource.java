/*
 * Random source that forwards each call to ThreadLocalRandom.current(), so every calling thread
 * draws from its own generator.
 */
package app.random;

import common.AppGlobals;

import random.DelegatingRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends DelegatingRandom {
   /**
    * The bound must be positive, and in the two-argument forms from must be less than until, or
    * ThreadLocalRandom throws IllegalArgumentException.
    */
   @Override
   public final long nextLong(long until) {
      return ThreadLocalRandom.current().nextLong(until);
   }

   @Override
   public final long nextLong(long from, long until) {
      return ThreadLocalRandom.current().nextLong(from, until);
   }

   @Override
   public final Random getRandom() {
      ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
      AppGlobals.checkNotNullExpressionValue(threadLocalRandom, "current(...)");
      return threadLocalRandom;
   }

   @Override
   public final double nextDouble(double until) {
      return ThreadLocalRandom.current().nextDouble(until);
   }

   @Override
   public final int nextInt(int from, int until) {
      return ThreadLocalRandom.current().nextInt(from, until);
   }

}

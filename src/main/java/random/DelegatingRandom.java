/*
 * Adapts a java.util.Random from subclasses to Kotlin's Random, forwarding every generator call to
 * whatever getRandom returns at call time.
 */
package random;

import common.AppGlobals;

import kotlin.random.Random;

public abstract class DelegatingRandom extends Random {
   public abstract java.util.Random getRandom();

   /**
    * -bitCount >> 31 is all one bits for bitCount 1..32 and zero for 0. With bitCount 8, nextInt()
    * >>> 24 yields 0..255. For 0, Java wraps the shift of 32 to 0, so only the zero mask gives the
    * result.
    */
   @Override
   public final int nextBits(int bitCount) {
      // upper bitCount bits of a random int, 0 when bitCount is 0
      return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
   }

   @Override
   public final int nextInt() {
      return getRandom().nextInt();
   }

   @Override
   public final int nextInt(int until) {
      return getRandom().nextInt(until);
   }

   @Override
   public final boolean nextBoolean() {
      return getRandom().nextBoolean();
   }

   @Override
   public final byte[] nextBytes(byte[] array) {
      AppGlobals.checkNotNullParameter(array, "array");
      getRandom().nextBytes(array);
      return array;
   }

   @Override
   public final double nextDouble() {
      return getRandom().nextDouble();
   }

   @Override
   public final float nextFloat() {
      return getRandom().nextFloat();
   }

   @Override
   public final long nextLong() {
      return getRandom().nextLong();
   }
}

package unnamed;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
   public abstract Random getRandom();

   // Upper bitCount bits of a random int; zero when bitCount is 0.
   @Override
   public final int nextBits(int bitCount) {
      // The mask is needed because a shift by 32 is a shift by zero in Java. For example, bitCount
      // 4 yields 0 to 15.
      return -bitCount >> 31 & this.getRandom().nextInt() >>> 32 - bitCount;
   }

   @Override
   public final int nextInt() {
      return this.getRandom().nextInt();
   }

   public final int nextInt(int bound) {
      return this.getRandom().nextInt(bound);
   }
}

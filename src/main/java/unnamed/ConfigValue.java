/*
 * Value object holding a delta, a maximum allowed delay and a set of flags, with value-based
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
   public final long delta;
   
   public final long maxAllowedDelay;
   
   public final Set flags;

   public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ConfigValue) {
         ConfigValue others = (ConfigValue) object;
         // Equal only when both longs match and the flag sets are equal; this.flags is
         // dereferenced, so it must be non-null here.
         return (others.delta == this.delta)
               && (others.maxAllowedDelay == this.maxAllowedDelay)
               && this.flags.equals(others.flags);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds each long to an int by XORing its high and low 32 bits, then mixes delta,
      // maxAllowedDelay and the flags hash with the multiplier 1000003, so equal values hash
      // alike.
      return 1000003 * (1000003 * ((int) (this.delta ^ this.delta >>> 32)
            ^ 1000003) ^ (int) (this.maxAllowedDelay >>> 32
            ^ this.maxAllowedDelay)) ^ this.flags.hashCode();
   }

   @Override
   public final String toString() {
      return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" +
            this.maxAllowedDelay + ", flags=" + this.flags + "}";
   }
}

/*
 * Creates two distinct instances, first and second, so identity comparison tells them apart.
 */
package unnamed;

public final class DualSingleton implements Marker {
   public static final DualSingleton first;
   public static final DualSingleton second;

   static {
      DualSingleton instance = new DualSingleton();
      first = instance;
      DualSingleton instance2 = new DualSingleton();
      second = instance2;
   }
}

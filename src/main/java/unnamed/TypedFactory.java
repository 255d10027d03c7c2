/*
 * Builds an ActionCallback by kind: 0 yields a FirstKindCallback, and any other value yields a
 * DefaultKindCallback, each given this factory.
 */
package unnamed;

public final class TypedFactory extends LambdaBase {
   public final int kind;

   public TypedFactory(int kind) {
      super(1);
      this.kind = kind;
   }

   public final ActionCallback create() {
      switch (this.kind) {
         case 0:
            return new FirstKindCallback(this);
         default:
            return new DefaultKindCallback(this);
      }
   }
}

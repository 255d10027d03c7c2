/*
 * A value object carrying an app package name; equality, hashing and the string form depend only
 * on that name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTerrariaDataTransferHint extends LambdaBase implements ParameterizedFunction {
   public final String appPackageName;

   public ShowTerrariaDataTransferHint(String appPackageName) {
      super(4);
      this.appPackageName = appPackageName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShowTerrariaDataTransferHint)) {
         return false;
      }
      ShowTerrariaDataTransferHint hint = (ShowTerrariaDataTransferHint) other;
      if (!Intrinsics.areEqual(this.appPackageName, hint.appPackageName)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The name must be non-null here, although equals compares it in a null-tolerant way.
      return this.appPackageName.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShowTerrariaDataTransferHint(appPackageName=");
      // The builder already holds the class name and the field label, and concat receives the name
      // followed by the closing parenthesis.
      return CrashlyticsLogger.concat(builder, this.appPackageName, ")");
   }
}

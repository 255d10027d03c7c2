/*
 * Holds a process's name, pid, importance and default-process flag as an immutable value, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
   
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean isDefaultProcess;


   public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   @Override
   public final boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessDetails)) {
         return false;
      } else {


         ProcessDetails details = (ProcessDetails) other;
         String otherName = details.processName;
         // Intrinsics.areEqual treats two null names as equal.
         if (!Intrinsics.areEqual(processName, otherName)) {
            return false;
         } else if (pid != details.pid) {
            return false;
         } else if (importance != details.importance) {
            return false;
         } else {
            return isDefaultProcess == details.isDefaultProcess;
         }
      }


   }

   @Override
   public final int hashCode() {
      int result = processName.hashCode();
      // Standard 31-multiplier mix; for example, a name hash h, pid 5 and importance 100 give ((h
      // * 31 + 5) * 31 + 100) * 31 before the flag is added.
      result = ((result * 31 + pid) * 31 + importance) * 31;
      // The flag adds 1 when isDefaultProcess is true and 0 otherwise.
      byte flag = (byte) (isDefaultProcess ? 1 : 0);
      if (flag != 0) {
         flag = 1;
      }
      return result + flag;
   }

   @Override
   public final String toString() {
      return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ')';
   }
}

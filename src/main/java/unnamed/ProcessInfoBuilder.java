/*
 * Collects process fields and builds ProcessDetails only once all four are set; otherwise it fails
 * with the names of the missing ones.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    // Bits 1, 2 and 4 mark pid, importance and defaultProcess as set
    public byte initBits;

    public final ProcessDetails build() {
        // 7 means all three flag bits are set, and the name is checked for null instead of by a
        // bit. Example: initBits 5 with a name lists only importance.
        if (initBits == 7 && processName != null) {
            return new ProcessDetails(pid, importance, processName, defaultProcess);
        }
        StringBuilder sb = new StringBuilder();
        if (processName == null) {
            sb.append(" processName");
        }
        if ((initBits & 1) == 0) {
            sb.append(" pid");
        }
        if ((initBits & 2) == 0) {
            sb.append(" importance");
        }
        if ((initBits & 4) == 0) {
            sb.append(" defaultProcess");
        }
        throw new IllegalStateException(CrashlyticsLogger.concat("Missing required properties:", sb, ""));
    }
}

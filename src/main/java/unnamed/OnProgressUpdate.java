/*
 * Both counts are longs, so sizes above the int range are reported exactly.
 */
package unnamed;

/** Hears how many bytes of a download have arrived out of the total. */
public interface OnProgressUpdate {
    void onProgress(long got, long total);
}

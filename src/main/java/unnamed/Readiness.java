/*
 * Two capability checks, one for reading and one for writing.
 */
package unnamed;

public interface Readiness {

    boolean canRead();

    boolean canWrite();
}

/*
 * Non-instantiable holder of the immutable FileInfo value type.
 */
package unnamed;

/**
 * Expansion (OBB) files that a licensing response names.
 */
public final class ObbFiles {
    private ObbFiles() {
    }

    /** One expansion file: its name, size in bytes and download URL. */
    public static final class FileInfo {
        public final String name;
        /**
         * Kept as a long because an int would overflow for files past about 2 GB.
         */
        public final long size;
        public final String url;

        public FileInfo(String name, long size, String url) {
            this.name = name;
            this.size = size;
            this.url = url;
        }
    }
}

/*
 * Thin static wrappers over android.system.Os that close, duplicate and seek raw file descriptors;
 * each passes its call straight through and lets ErrnoException reach the caller.
 */
package unnamed;

import android.system.ErrnoException;

import java.io.FileDescriptor;

abstract public class FileDescriptorCompat {

    public static void close(final FileDescriptor fd) throws ErrnoException {
        android.system.Os.close(fd);
    }

    public static FileDescriptor duplicate(final FileDescriptor oldd) throws ErrnoException {
        return android.system.Os.dup(oldd);
    }

    public static long seek(final FileDescriptor fd, final long offset, final int whence) throws ErrnoException {
        return android.system.Os.lseek(fd, offset, whence);
    }

}

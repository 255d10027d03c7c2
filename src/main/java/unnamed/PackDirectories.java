/*
 * Exposes a root directory and six named working directories as File objects.
 */
package unnamed;

import java.io.File;

public interface PackDirectories {
    RootDirectory getRoot();
    
    File getCacheDir();
    
    File getFilesDir();
    
    File getTempDir();
    
    File getPacksDir();
    
    File getBackupDir();
    
    File getLogDir();
}

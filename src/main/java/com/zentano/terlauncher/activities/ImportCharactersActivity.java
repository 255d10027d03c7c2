/*
 * Fills in the import screen for character files. It hands ImportFilesActivity the "plr"
 * extension, a progress message, the backup folder's "Players" directory as source and the game
 * folder's "Players" directory as target. Both directories are resolved once in the constructor
 * from AppFolders, so an instance keeps the locations it saw when it was created.
 */
package com.zentano.terlauncher.activities;

import android.view.View;

import com.zentano.terlauncher.R;

import java.io.File;
import java.util.HashMap;

import unnamed.AppFolders;
import unnamed.ImportFilesActivity;

public final class ImportCharactersActivity extends ImportFilesActivity {
  public HashMap _$_findViewCache;
  
  @Override
  public String getProgressMessage() {
    // Uses the same message resource as the character export screen.
    String message = this.getString(R.string.adding_characters);
    return message;
  }
  
  @Override
  public String getFileExtension() {
    return this.dataKey;
  }
  
  @Override
  public File getSourceDir() {
    // The reverse of ExportCharactersActivity: reads from the backup and writes into the game
    // folder.
    return this.playersBackupDir;
  }
  
  @Override
  public File getTargetDir() {
    return this.playersDir;
  }
  
  @Override
  public View _$_findCachedViewById(int viewId) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    
    View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
    if(view == null) {
      view = this.findViewById(viewId);
      this._$_findViewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
  
  public final String dataKey = "plr";
  public final File playersBackupDir;
  public final File playersDir;
  
  public ImportCharactersActivity() {
    // Example: with backupDir B and gameDir G, files go from B/Players to G/Players.
    File backupDir = AppFolders.Companion.get().backupDir;
    this.playersBackupDir = new File(backupDir, "Players");
    File gameDir = AppFolders.Companion.get().gameDir;
    this.playersDir = new File(gameDir, "Players");
  }
}

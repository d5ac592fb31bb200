/*
 * Wraps a Context so its storage is kept apart. Shared preference names get a prefix and a colon.
 * Cache, files, external and database locations get an extra subdirectory under the base paths.
 * Both openOrCreateDatabase overloads resolve the file through the overridden getDatabasePath, so
 * databases also end up in that subdirectory.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class PrefixedContextWrapper extends ContextWrapper {
  public final String subDir;
  public final String prefix;

  public PrefixedContextWrapper(Context base, String prefix, String subDir) {
    super(base);
    this.prefix = prefix;
    this.subDir = subDir;
  }

  @Override public SharedPreferences getSharedPreferences(String name, int mode) {
    // For example, prefix "a" with name "settings" gives the preferences name "a:settings".
    return super.getSharedPreferences(prefix + ":" + name, mode);
  }

  @Override public SQLiteDatabase openOrCreateDatabase(String name, int mode,
      SQLiteDatabase.CursorFactory factory) {
    // The mode argument is ignored; the database file is opened directly at the redirected path.
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
  }

  @TargetApi(11) @Override
  public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
      DatabaseErrorHandler errorHandler) {
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory,
        errorHandler);
  }

  @Override public File getCacheDir() {
    // Only the path is built here; unlike getDatabasePath, nothing creates the subdirectory.
    return new File(super.getCacheDir(), subDir);
  }

  @TargetApi(8) @Override public File getExternalCacheDir() {
    // If the base external cache directory is null, the File constructor treats the result as the
    // relative path subDir alone.
    return new File(super.getExternalCacheDir(), subDir);
  }

  @Override public File getFilesDir() {
    return new File(super.getFilesDir(), subDir);
  }

  @Override public File getDatabasePath(String name) {
    // The subdirectory sits next to the base database files, in the parent folder of the path the
    // base context returns for the name.
    File f = new File(super.getDatabasePath(name).getParentFile(), subDir);
    //noinspection ResultOfMethodCallIgnored
    f.mkdirs();
    // The folder is created first so that the database file can be made inside it. The mkdirs
    // result is ignored because it is also false when the folder already exists.
    return new File(f, name);
  }

  @TargetApi(8) @Override public File getExternalFilesDir(String type) {
    return new File(super.getExternalFilesDir(type), subDir);
  }
}

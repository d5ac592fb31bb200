/*
 * Shared executor created once at class load through zam.zacv().zaa with 2, a
 * NumberedThreadFactory named "GAC_Executor", and 9.
 */
package unnamed;

import com.google.android.gms.internal.base.zam;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class GacExecutors {
  public static ExecutorService getExecutor() {
    return executor;
  }

  public static final ExecutorService executor =
      zam.zacv().zaa(2, new NumberedThreadFactory("GAC_Executor"), 9);
}

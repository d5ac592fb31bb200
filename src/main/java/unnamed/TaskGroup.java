/*
 * A task that groups dependency tasks. isEmpty means that every dependency has finished: it is
 * true when there are none or when each one reports isFinished. add, getAll and isEmpty are
 * synchronized on the group, and the finished flag and the error are kept in atomics. getAll
 * returns a read-only view of the live list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TaskGroup implements Store<TrackedTask>, Prioritized, TrackedTask {

  public final List<TrackedTask> dependencies = new ArrayList<>();
  public final AtomicBoolean finished = new AtomicBoolean(false);
  public final AtomicReference<Throwable> error = new AtomicReference<>(null);

  @Override
  public synchronized boolean isEmpty() {
    // This checks completion, not size: a group whose tasks have all finished counts as empty.
    for (TrackedTask task : getAll()) {
      if (!task.isFinished()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public synchronized Collection<TrackedTask> getAll() {
    return Collections.unmodifiableCollection(dependencies);
  }

  @Override
  public TaskPriority getPriority() {
    return TaskPriority.NORMAL;
  }

  @Override
  public int compareTo(Object o) {
    // Ordering is delegated to TaskPriority.compare, with this group always at NORMAL priority.
    return TaskPriority.compare(this, o);
  }

  @Override
  public synchronized void add(TrackedTask task) {
    dependencies.add(task);
  }

  public static boolean isCompatible(Object object) {
    try {
      // Because of erasure only the raw Store type is checked; the element type is not.
      Store<TrackedTask> castClass = (Store<TrackedTask>) object;
      TrackedTask dependencyCheck = (TrackedTask) object;
      Prioritized priorityCheck = (Prioritized) object;
      // A null argument passes every cast, so these null checks make it return false. An object
      // that lacks one of the three interfaces throws ClassCastException and also gives false.
      return castClass != null && dependencyCheck != null && priorityCheck != null;
    } catch (ClassCastException ex) {
      return false;
    }
  }

  @Override
  public synchronized void setFinished(boolean finished) {
    this.finished.set(finished);
  }

  @Override
  public boolean isFinished() {
    return finished.get();
  }

  @Override
  public void setError(Throwable throwable) {
    error.set(throwable);
  }
}

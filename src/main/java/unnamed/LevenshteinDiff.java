/*
 * Builds a per-character edit script of copy (0), insert (1) and delete (2) codes that turns one
 * char array into another. diff walks both arrays together and pairs non-separator characters by
 * position. While only one side sits at a separator, it consumes characters on the other side.
 * Separator runs on both sides go to addLevenshteinOps, which aligns the two runs with a
 * Levenshtein table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Computes an edit script between two character arrays, aligning runs of separator characters. */
public class LevenshteinDiff {
  /**
   * Returns the edit script to convert {@code old} into {@code new}.
   */
  public static int[] diff(char[] oldData, char[] newData, Set<Character> separators) {
    List<Integer> script = new ArrayList<>();
    boolean oldDone;
    boolean newDone;
    int oldPos = 0;
    int newPos = 0;

    while (true) {
      oldDone = oldPos == oldData.length;
      newDone = newPos == newData.length;
      // Once one array is exhausted, the rest of the other becomes a run of inserts or deletes.
      if (oldDone && newDone) {
        break;
      } else if (oldDone) {
        addRun(script, newData.length - newPos, EDIT_NEW);
        break;
      } else if (newDone) {
        addRun(script, oldData.length - oldPos, EDIT_OLD);
        break;
      }

      boolean readingOldSeparators = separators.contains(oldData[oldPos]);
      boolean readingNewSeparators = separators.contains(newData[newPos]);

      // Weave together separators if we're in a sequence of them.
      if (readingOldSeparators && readingNewSeparators) {
        int nextOldPos = skipChars(oldData, oldPos + 1, separators);
        int nextNewPos = skipChars(newData, newPos + 1, separators);
        addLevenshteinOps(script, oldData, newData, oldPos, nextOldPos, newPos, nextNewPos);
        oldPos = nextOldPos;
        newPos = nextNewPos;
        continue;
      }

      // If we're in a sequence of separators, continue looping until the sequence ends
      if (readingOldSeparators) {
        // Old sits on a separator and new does not, so new characters are inserted one per loop
        // until new also reaches a separator or ends.
        script.add(EDIT_NEW);
        newPos++;
        continue;
      } else if (readingNewSeparators) {
        script.add(EDIT_OLD);
        oldPos++;
        continue;
      }

      // Not at the end, no separators on either side
      script.add(EDIT_FINE);

      // The pair counts as a copy even when the two characters differ; only separator runs are
      // compared.
      oldPos++;
      newPos++;
    }

    int[] scriptStorage = new int[script.size()];
    for (int i = 0; i < script.size(); i++) {
      scriptStorage[i] = script.get(i);
    }
    return scriptStorage;
  }

  public static int min3(int first, int second, int third) {
    return Math.min(first, Math.min(second, third));
  }

  public static int skipChars(char[] data, int position, Set<Character> separators) {
    for (int i = position; i < data.length; i++) {
      if (!separators.contains(data[i])) {
        return i;
      }
    }
    return data.length;
  }

  public static void addRun(List<Integer> ops, int count, int op) {
    for (int i = 0; i < count; i++) {
      ops.add(op);
    }
  }

  // Levenshtein distance algorithm
  // Compose an edit script between the supplied fields using the Levenshtein data
  public static void addLevenshteinOps(
      List<Integer> ops,
      char[] oldData,
      char[] newData,
      int oldStart,
      int oldEnd,
      int newStart,
      int newEnd) {
    int oldCount = oldEnd - oldStart;
    int newCount = newEnd - newStart;
    int maxOutput = Math.max(oldCount, newCount);

    // Runs of equal length become all copies without building the table.
    if (oldCount == newCount) {
      addRun(ops, maxOutput, EDIT_FINE);
      return;
    }

    // data[i][j] is the edit distance between the first i chars of the old run and the first j
    // chars of the new run.
    int[][] data = new int[oldCount + 1][newCount + 1];
    for (int i = 0; i < oldCount + 1; i++) data[i][0] = i;
    for (int j = 0; j < newCount + 1; j++) data[0][j] = j;

    for (int i = 1; i < oldCount + 1; i++) {
      for (int j = 1; j < newCount + 1; j++) {
        int comp = oldData[i - 1 + oldStart] == newData[j - 1 + newStart] ? 0 : 1;

        data[i][j] = min3(
            data[i - 1][j] + 1, // deletion
            data[i][j - 1] + 1, // insertion
            data[i - 1][j - 1] + comp); // substitution
      }
    }

    List<Integer> backwardsOps = new ArrayList<>(maxOutput * 2);

    int oldIndex = oldCount;
    int newIndex = newCount;
    while (oldIndex > 0 || newIndex > 0) {
      if (oldIndex == 0) {
        backwardsOps.add(EDIT_NEW);
        newIndex--;
      } else if (newIndex == 0) {
        backwardsOps.add(EDIT_OLD);
        oldIndex--;
      } else {
        // Backtracking starts at the bottom-right cell. A strictly smallest left cell emits an
        // insert; otherwise an upper cell smaller than the diagonal emits a delete, and ties go to
        // the diagonal copy. For an old run of two separators and a new run of one, (2,1) sees
        // left 2, up 0, diagonal 1 and emits a delete. Then (1,1) sees 1, 1, 0 and emits a copy.
        int delCost = data[oldIndex][newIndex - 1];
        int insCost = data[oldIndex - 1][newIndex];
        int subCost = data[oldIndex - 1][newIndex - 1];

        if (delCost < insCost && delCost < subCost) {
          backwardsOps.add(EDIT_NEW);
          newIndex--;
        } else if (insCost < subCost) {
          backwardsOps.add(EDIT_OLD);
          oldIndex--;
        } else {
          backwardsOps.add(EDIT_FINE);
          newIndex--;
          oldIndex--;
        }
      }
    }

    // The ops were collected from the end backwards, so they are appended in reverse.
    for (int i = backwardsOps.size() - 1; i >= 0; i--) {
      ops.add(backwardsOps.get(i));
    }
  }

  private static final int EDIT_FINE = 0; // Copy
  private static final int EDIT_NEW = 1; // Insert
  private static final int EDIT_OLD = 2; // Delete
}

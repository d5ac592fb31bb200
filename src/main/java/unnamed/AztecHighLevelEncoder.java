package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds the cheapest Aztec bit stream by keeping, after each input byte, a set of candidate
 * encoder states and dropping any that another state matches or beats.
 */
public final class AztecHighLevelEncoder {
  public final byte[] text;
  
  public static final String[] MODE_NAMES = new String[] {
      "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
  
  public static final int[][] LATCH_COSTS = {
      {0, 327708, 327710, 327709, 656318},
      {590318, 0, 327710, 327709, 656318},
      {262158, 590300, 0, 590301, 932798},
      {327709, 327708, 656318, 0, 327710},
      {327711, 656380, 656382, 656381, 0},
  };
  
  /**
   * CHAR_MODE_MAP[mode][byte] is that byte's code in the mode, or 0 if the mode cannot encode it,
   * so 0 doubles as "absent".
   */
  public static final int[][] CHAR_MODE_MAP = new int[5][256];
  public static final int[][] SHIFT_TABLE = new int[6][6]; // mode shift codes, per table
  
  static {
    // Space is code 1 in UPPER, LOWER and DIGIT; the other characters start at 2, e.g. 'A' is 2
    // and 'Z' is 27.
    CHAR_MODE_MAP[0][' '] = 1;
    for (int c = 'A'; c <= 'Z'; c++) {
      CHAR_MODE_MAP[0][c] = c - 'A' + 2;
    }
    CHAR_MODE_MAP[1][' '] = 1;
    for (int c = 'a'; c <= 'z'; c++) {
      CHAR_MODE_MAP[1][c] = c - 'a' + 2;
    }
    CHAR_MODE_MAP[2][' '] = 1;
    for (int c = '0'; c <= '9'; c++) {
      CHAR_MODE_MAP[2][c] = c - '0' + 2;
    }
    CHAR_MODE_MAP[2][','] = 12;
    CHAR_MODE_MAP[2]['.'] = 13;
    // The position in this table is the MIXED code for the byte value stored there, e.g. byte 32
    // gets code 1.
    int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96,
        124, 126, 127};
    for (int i = 0; i < mixedTable.length; i++) {
      CHAR_MODE_MAP[3][mixedTable[i]] = i;
    }
    int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60,
        61, 62, 63, 91, 93, 123, 125};
    for (int i = 0; i < punctTable.length; i++) {
      // Zero entries are skipped; PUNCT codes 2 to 5 are the two-byte pair codes that encode()
      // produces.
      if (punctTable[i] > 0) {
        CHAR_MODE_MAP[4][punctTable[i]] = i;
      }
    }
    
    // -1 means no single-character shift exists between those modes; addCharToken only shifts
    // where the entry is at least 0.
    for (int[] table : SHIFT_TABLE) {
      Arrays.fill(table, -1);
    }
    SHIFT_TABLE[0][4] = 0;
    
    SHIFT_TABLE[1][4] = 0;
    SHIFT_TABLE[1][0] = 28;
    
    SHIFT_TABLE[3][4] = 0;
    
    SHIFT_TABLE[2][4] = 0;
    SHIFT_TABLE[2][0] = 15;
  }
  
  public AztecHighLevelEncoder(byte[] text) {
    this.text = text;
  }
  
  public BitArray encode() {
    Collection<EncodingState> states = Collections.singletonList(EncodingState.INITIAL_STATE);
    for (int index = 0; index < text.length; index++) {
      int pairCode;
      // Past the end this is 0, so the last byte never starts a pair.
      int nextChar = index + 1 < text.length ? text[index + 1] : 0;
      switch (text[index]) {
        case '\r':
          pairCode = nextChar == '\n' ? 2 : 0;
          break;
        case '.':
          pairCode = nextChar == ' ' ? 3 : 0;
          break;
        case ',':
          pairCode = nextChar == ' ' ? 4 : 0;
          break;
        case ':':
          pairCode = nextChar == ' ' ? 5 : 0;
          break;
        default:
          pairCode = 0;
      }
      if (pairCode > 0) {
        // We have one of the four special PUNCT pairs.
        // Can we use one?
        states = addShiftTokens(states, index, pairCode);
        // The pair code already covers the next byte, so it is skipped here.
        index++;
      } else {
        // No, so do the normal encoding.
        states = addCharTokens(states, index);
      }
    }
    // Only the cheapest surviving state is turned into bits. The text is passed along because
    // binary-shift states refer to it by index.
    return Collections.min(states, new StateCostComparator(this)).toBitBuffer(text);
  }
  
  public final Collection<EncodingState> addCharTokens(Iterable<EncodingState> states, int index) {
    LinkedList<EncodingState> result = new LinkedList<EncodingState>();
    for (EncodingState state : states) {
      addCharToken(state, index, result);
    }
    return simplifyTokens(result);
  }
  
  public final void addCharToken(EncodingState state, int index, Collection<EncodingState> result) {
    // The mask keeps bytes 128 to 255 from indexing the table with negative values.
    char ch = (char) (text[index] & 0xFF);
    boolean isChar = CHAR_MODE_MAP[state.getMode()][ch] > 0;
    EncodingState cxen = null;
    for (int mode = 0; mode <= 4; mode++) {
      int charInMode = CHAR_MODE_MAP[mode][ch];
      if (charInMode > 0) {
        if (cxen == null) {
          // We don't need more than one clone of the state, so clone it once only
          cxen = state.endBinaryShift(index);
        }        
        //  Try generating the character by latching to its mode
        if (!isChar || mode == state.getMode() || mode == 2) {
          // If the character is in the current mode, only latch to that mode or to DIGIT.
          result.add(cxen.latchAndAppend(mode, charInMode));
        }        
        // Try generating the character by switching to its mode for one character only
        if (!isChar && SHIFT_TABLE[state.getMode()][mode] >= 0) {
          result.add(cxen.shiftAndAppend(mode, charInMode));
        }        
      }
    }
    // Binary shift is already in progress or the character has no code in the current mode
    if (state.getBinaryShiftByteCount() > 0 ||
        CHAR_MODE_MAP[state.getMode()][ch] == 0) {
      result.add(state.addBinaryShiftChar(index));
    }
  }
  
  /**
   * Each pair token covers both index and index + 1.
   */
  public static Collection<EncodingState> addShiftTokens(Iterable<EncodingState> states,
                                                        int index,
                                                        int token) {
    LinkedList<EncodingState> result = new LinkedList<EncodingState>();
    for (EncodingState state : states) {
      addShiftToken(state, index, token, result);
    }
    return simplifyTokens(result);
  }
  
  public static void addShiftToken(EncodingState state,
                                    int index,
                                    int token,
                                    Collection<EncodingState> result) {
    EncodingState xen = state.endBinaryShift(index);
    // Latch to PUNCT and append the pair code
    result.add(xen.latchAndAppend(4, token));
    // Shift to PUNCT for this pair only
    if (state.getMode() != 4) {
      result.add(xen.shiftAndAppend(4, token));
    }
    // Period or comma followed by space can also be written as two DIGIT codes
    if (token == 3 || token == 4) {
      // 16 - token gives the DIGIT code: the '.' pair (3) gives 13 and the ',' pair (4) gives 12,
      // as in CHAR_MODE_MAP[2]. The 1 that follows is space.
      result.add(xen.latchAndAppend(2, 16 - token).latchAndAppend(2, 1));
    }
    if (state.getBinaryShiftByteCount() > 0) {
      // Already in binary shift: add both bytes as binary
      result.add(state.addBinaryShiftChar(index).addBinaryShiftChar(index + 1));
    }
  }  
  
  /**
   * Runs in quadratic time in the number of states. When two states are equally good, the one
   * already kept stays, because it is checked first.
   */
  public static Collection<EncodingState> simplifyTokens(Iterable<EncodingState> states) {
    // Keep only states that no other state is at least as good as
    List<EncodingState> result = new LinkedList<EncodingState>();
    for (EncodingState token : states) {
      boolean add = true;
      for (Iterator<EncodingState> iterator = result.iterator(); iterator.hasNext();) {
        EncodingState other = iterator.next();
        // An existing state is at least as good: drop the new one
        if (other.isBetterThanOrEqualTo(token)) {
          add = false;
          break;
        }
        if (token.isBetterThanOrEqualTo(other)) {
          // The new state is at least as good: drop the existing one
          iterator.remove();
        }
      }
      
      if (add) {
        result.add(token);
      }
    }
    return result;
  }
}

package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Arrays;

/*
 * BarcodeEncoder
 * Utility class that chooses encodings for ascii text.
 */
public final class BarcodeEncoder {

    public static char addCharOffset(char ch, int offset) {
        int value = (ch + (offset * 149 % 253 + 1));
        return (char) (value <= 254 ? value : value - 254);
    }

    public static boolean isSpecialSeparator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    public static boolean isDataChar(char c) {
        return isSpecialSeparator(c) || c == ' '
                || c >= '0' && c <= '9'
                || c >= 'A' && c <= 'Z';
    }

    // No character gets the higher cost in the last mode.
    public static boolean isUnusedChar(char c) {
        return false;
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isUpperAlnumOrSpace(char ch) {
        return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    public static boolean isLowerAlnumOrSpace(char ch) {
        return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'a' && ch <= 'z';
    }

    public static boolean isExtendedLatin1(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static boolean isAsciiSymbol(char ch) {
        return ch >= 32 && ch <= 94;
    }

    public static String encodeMessage(String message, SymbolShapeHint options,
                                       Dimension sizeCompact, Dimension sizeFull) {
        ResultListener[] encoders = new ResultListener[] {
            new AsciiEncoder(),
            new C40EncoderBase(),
            new TextEncoder(),
            new C40Encoder(),
            new ByteStreamEncoder(),
            new Base256Encoder()
        };

        ResultData data = new ResultData(message);
        data.setOptions(options);
        data.setSizes(sizeCompact, sizeFull);

        if (message.startsWith("[)>\u001E05\u001D") && message.endsWith("\u001E\u0004")) {
            data.writeCodeword((char) 236);
            data.setSkipAtEnd(2);
            data.pos += 7;
        } else if (message.startsWith("[)>\u001E06\u001D") && message.endsWith("\u001E\u0004")) {
            data.writeCodeword((char) 237);
            data.setSkipAtEnd(2);
            data.pos += 7;
        }

        int currentEncodingMode = 0;
        while (data.hasMoreCharacters()) {
            encoders[currentEncodingMode].onResult(data);
            if (data.getNewEncoding() >= 0) {
                currentEncodingMode = data.getNewEncoding();
                data.advance();
            }
        }

        int length = data.getCodewordCount();
        data.updateSymbolInfo();
        int capacity = data.getSymbolInfo().getDataCapacity();

        if (length < capacity && currentEncodingMode != 0 && currentEncodingMode != 5
                && currentEncodingMode != 4) {
            data.writeCodeword((char) 254);
        }

        StringBuilder sb = data.getBuilder();
        if (sb.length() < capacity) {
            sb.append((char) 129);
        }

        while (sb.length() < capacity) {
            sb.append(addCharOffset((char) 129, sb.length() + 1));
        }

        return data.getBuilder().toString();
    }

    public static int chooseEncodingMode(CharSequence msg, int startPosition, int currentMode) {
        if (startPosition >= msg.length()) {
            return currentMode;
        }

        float[] costs;
        if (currentMode == 0) {
            costs = new float[] { 0, 1, 1, 1, 1, 1.25f };
        } else {
            costs = new float[] { 1, 2, 2, 2, 2, 2.25f };
            costs[currentMode] = 0;
        }

        int chars = 0;
        while (startPosition + chars != msg.length()) {
            char ch = msg.charAt(startPosition + chars);
            chars++;

            if (isDigit(ch)) {
                costs[0] += 0.5f;
            } else if (isExtendedLatin1(ch)) {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 2;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0]++;
            }

            if (isUpperAlnumOrSpace(ch)) {
                costs[1] += 2.0f / 3.0f;
            } else if (isExtendedLatin1(ch)) {
                costs[1] += 8.0f / 3.0f;
            } else {
                costs[1] += 4.0f / 3.0f;
            }

            if (isLowerAlnumOrSpace(ch)) {
                costs[2] += 2.0f / 3.0f;
            } else if (isExtendedLatin1(ch)) {
                costs[2] += 8.0f / 3.0f;
            } else {
                costs[2] += 4.0f / 3.0f;
            }

            if (isDataChar(ch)) {
                costs[3] += 2.0f / 3.0f;
            } else if (isExtendedLatin1(ch)) {
                costs[3] += 13.0f / 3.0f;
            } else {
                costs[3] += 10.0f / 3.0f;
            }

            if (isAsciiSymbol(ch)) {
                costs[4] += 0.75f;
            } else if (isExtendedLatin1(ch)) {
                costs[4] += 17.0f / 4.0f;
            } else {
                costs[4] += 13.0f / 4.0f;
            }

            if (isUnusedChar(ch)) {
                costs[5] += 4;
            } else {
                costs[5]++;
            }

            if (chars >= 4) {
                int[] costsAsInt = new int[costs.length];
                byte[] counts = new byte[costs.length];

                minimizeCost(costs, costsAsInt, Integer.MAX_VALUE, counts);

                int minCount = sumBits(counts);
                if (costsAsInt[0] < costsAsInt[5] && costsAsInt[0] < costsAsInt[1]
                        && costsAsInt[0] < costsAsInt[2] && costsAsInt[0] < costsAsInt[3]
                        && costsAsInt[0] < costsAsInt[4]) {
                    return 0;
                }
                if (costsAsInt[5] < costsAsInt[0] || counts[1] + counts[2] + counts[3] + counts[4] == 0) {
                    return 5;
                }
                if (minCount == 1 && counts[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && counts[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && counts[3] > 0) {
                    return 3;
                }
                if (costsAsInt[1] + 1 < costsAsInt[0] && costsAsInt[1] + 1 < costsAsInt[5]
                        && costsAsInt[1] + 1 < costsAsInt[4] && costsAsInt[1] + 1 < costsAsInt[2]) {
                    if (costsAsInt[1] < costsAsInt[3]) {
                        return 1;
                    }
                    if (costsAsInt[1] == costsAsInt[3]) {
                        for (int i = startPosition + chars + 1; i < msg.length(); i++) {
                            char next = msg.charAt(i);
                            if (isSpecialSeparator(next)) {
                                return 3;
                            }
                            if (!isDataChar(next)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }

        int[] finalCosts = new int[costs.length];
        byte[] finalCounts = new byte[costs.length];
        int minCost = minimizeCost(costs, finalCosts, Integer.MAX_VALUE, finalCounts);

        int finalCount = sumBits(finalCounts);
        if (finalCosts[0] == minCost) {
            return 0;
        }
        if (finalCount == 1 && finalCounts[5] > 0) {
            return 5;
        }
        if (finalCount == 1 && finalCounts[4] > 0) {
            return 4;
        }
        if (finalCount == 1 && finalCounts[2] > 0) {
            return 2;
        }
        if (finalCount == 1 && finalCounts[3] > 0) {
            return 3;
        }
        return 1;
    }

    public static int minimizeCost(float[] costs, int[] costsAsInt, int minValue, byte[] counts) {
        Arrays.fill(counts, (byte) 0);

        for (int i = 0; i < 6; i++) {
            costsAsInt[i] = (int) Math.ceil(costs[i]);
            int value = costsAsInt[i];

            if (minValue > value) {
                Arrays.fill(counts, (byte) 0);
                minValue = value;
            }

            if (minValue == value) {
                counts[i]++;
            }
        }
        return minValue;
    }

    public static int sumBits(byte[] counts) {
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += counts[i];
        }
        return sum;
    }

    public static int countLeadingDigits(CharSequence msg, int position) {
        int digits = 0;
        int len = msg.length();
        if (position < len) {
            char ch = msg.charAt(position);
            while (isDigit(ch) && position < len) {
                digits++;
                position++;
                if (position < len) {
                    ch = msg.charAt(position);
                }
            }
        }
        return digits;
    }

    public static void throwInvalidChar(char ch) {
        String hex = Integer.toHexString((int) ch);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("" + ch + "" + hex + "");
    }
}

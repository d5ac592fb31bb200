package unnamed;

public final class TextDecoder {
    // Swaps the nibbles of the first byte, then XORs each byte with the already decoded one before
    // it. The given array is decoded in place.
    public static String decodeToString(byte[] bytes) {
        try {
            int length = bytes.length;
            // Swaps the nibbles, so 0xF1 becomes 0x1F; & 15 drops the sign extension from >> 4.
            // Empty input throws here and is returned as "" by the catch.
            bytes[0] = (byte) (((bytes[0] << 4) & 240) | ((bytes[0] >> 4) & 15));
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] & 255) ^ (bytes[i - 1] & 255));
            }
            return new String(bytes, 0, length, "utf-8");
        } catch (Exception e) {
            return "";
        }
    }

    // Swaps the nibbles of the first byte and XORs each other byte with the original byte before it,
    // writing into a new array.
    public static byte[] decodeBytes(byte[] bytesBefore) {
        int length = bytesBefore.length;
        byte[] bytesAfter = new byte[length];
        // Empty input throws ArrayIndexOutOfBoundsException here; nothing catches it in this
        // method.
        bytesAfter[0] = (byte) (((bytesBefore[0] << 4) & 240) | ((bytesBefore[0] >> 4) & 15));
        for (int i = 1; i < length; i++) {
            // From index 1 on, the output can differ from decodeToString, which XORs with the
            // decoded previous byte.
            bytesAfter[i] = (byte) ((bytesBefore[i] & 255) ^ (bytesBefore[i - 1] & 255));
        }
        return bytesAfter;
    }
}

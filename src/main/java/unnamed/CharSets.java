package unnamed;

public class CharSets {
    /**
     * Constant value representing the characters of the latin alphabet.
     */
    public static String letters() {
        // 52 ASCII letters, lowercase block before uppercase.
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }

    /**
     * Constant value representing the arabic digits.
     */
    public static String digits() {
        // Ten digits in ascending order.
        return "0123456789";
    }
}

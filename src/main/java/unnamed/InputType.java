/*
 * Four input modes: automatic, text, byte and numeric.
 */
package unnamed;

public enum InputType {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
};

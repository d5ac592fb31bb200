/*
 * Log level whose writes are discarded and whose value is 2.
 */
package unnamed;

public final class DefaultLevel implements LogLevel {
    public int value = 2;

    @Override
    public final void write(String message) {
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

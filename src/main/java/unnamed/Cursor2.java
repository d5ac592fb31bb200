/*
 * An immutable position in a CursorSource: current reads the value at index, and next and reset
 * return new cursors instead of changing this one. The new cursors share the same source and
 * options.
 */
package unnamed;

public class Cursor2 {
    public final int index;
    public final CursorOptions options;
    public final CursorSource source;


    public Cursor2(CursorSource source, CursorOptions options) {
        this(0, source, options);
    }

    public long current() {
        return this.source.valueAt(this.index);
    }

    public Cursor2 reset() {
        return new Cursor2(this.source, this.options);
    }

    public Cursor2 next() {
        return new Cursor2(this.index + 1, this.source, this.options);
    }

    public Cursor2(int index, CursorSource source, CursorOptions options) {
        this.index = index;
        this.source = source;
        this.options = options;
    }
}

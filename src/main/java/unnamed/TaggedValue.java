package unnamed;

/**
 * One line of a page: either plain text, or justified words with their widths and the extra
 * space between words.
 */
public class TaggedValue {
    public final Object value;
    public float[] values;
    public float ratio;

    public TaggedValue(String line) {
        this.value = line;
    }

    public TaggedValue(String[] words, float[] widths, float ratio) {
        this.value = words;
        this.values = widths;
        this.ratio = ratio;
    }

    public boolean isStringArray() {
        return value instanceof String[];
    }

    public String[] asStringArray() {
        return (String[]) value;
    }

    public String asString() {
        return (String) value;
    }

    public float[] getValues() {
        return values;
    }

    public float getRatio() {
        return ratio;
    }
}

/*
 * Pairs a name string with a value string and reports item type 1.
 */
package unnamed;

public class NamedValue implements TypedItem {
    public String name;
    public String value;

    @Override
    public int getType() {
        return 1;
    }
}

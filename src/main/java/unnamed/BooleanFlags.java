/*
 * Holds five booleans that are fixed in the constructor. The fields carry no meaning of their own
 * in this class.
 */
package unnamed;

public class BooleanFlags {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;

    public BooleanFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }
}

package unnamed;

import java.util.ArrayList;

/** One laid-out page of a chapter: its text range [start, end) and its lines. */
public class Item {
    public int start;
    public int end;
    public int pageIndex;
    public ArrayList<TaggedValue> lines = new ArrayList<>();
}

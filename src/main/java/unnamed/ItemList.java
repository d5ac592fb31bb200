package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The book's table of contents part (epublib's TableOfContents): its top-level entries. */
public class ItemList implements Serializable {
    public List<TocReference> tocReferences = new ArrayList<>();

    public List<TocReference> getTocReferences() {
        return tocReferences;
    }
}

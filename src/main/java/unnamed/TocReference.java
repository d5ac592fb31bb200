package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One entry of the table of contents with its nested entries (epublib's TOCReference). */
public class TocReference extends TitledReference implements Serializable {
    public List<TocReference> children = new ArrayList<>();

    public TocReference(String title, EpubResource resource) {
        super(resource, title);
    }

    public List<TocReference> getChildren() {
        return children;
    }
}

package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The book's reading order (epublib's spine): its resources in the order they are read. */
public class ResourceSequence implements Serializable {
    public List<FlaggedWrapper> items = new ArrayList<>();

    public List<FlaggedWrapper> getItems() {
        return items;
    }

    /** The resource at the index, or null when the index is outside the spine. */
    public EpubResource getResource(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index).getResource();
    }

    /** The index of the first resource with this href, or -1. */
    public int getResourceIndex(String href) {
        for (int i = 0; i < items.size(); i++) {
            EpubResource resource = items.get(i).getResource();
            if (resource != null && resource.getHref().equals(href)) {
                return i;
            }
        }
        return -1;
    }
}

package unnamed;

import java.io.Serializable;

/** A reference to a resource with a title (epublib's TitledResourceReference). */
public class TitledReference extends ResourceWrapper implements Serializable {
    public String title;

    public TitledReference(EpubResource resource, String title) {
        super(resource);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

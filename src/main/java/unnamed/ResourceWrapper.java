package unnamed;

import java.io.Serializable;

/** A reference to one resource of an EPUB book (epublib's resource reference). */
public class ResourceWrapper implements Serializable {
    public EpubResource resource;

    public ResourceWrapper(EpubResource resource) {
        this.resource = resource;
    }

    public EpubResource getResource() {
        return resource;
    }

    public void setResource(EpubResource resource) {
        this.resource = resource;
    }
}

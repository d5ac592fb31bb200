// Stand-in for epublib (nl.siegmann.epublib:epublib-core, not served): a resource's media type,
// with the members the bundled epublib copies in `unnamed` call.
package nl.siegmann.epublib.domain;

import java.io.Serializable;

public class MediaType implements Serializable {
    private final String name;
    private final String extension;

    public MediaType(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }

    public String getName() {
        return name;
    }

    /** The file extension with its dot, e.g. ".png". */
    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return name;
    }
}

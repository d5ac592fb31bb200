package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The resources added to a book in order (SettingsHolder.addEvent); the first is where reading starts. */
public class ResourceQueue implements Serializable {
    public final List<EpubResource> resources = new ArrayList<>();

    public void add(EpubResource resource) {
        resources.add(resource);
    }

    public EpubResource getFirst() {
        return resources.isEmpty() ? null : resources.get(0);
    }
}

package unnamed;

import java.io.Serializable;

/** The book's table of contents part (epublib's TableOfContents); SettingsHolder only creates and keeps it. */
public class ItemList implements Serializable {
}

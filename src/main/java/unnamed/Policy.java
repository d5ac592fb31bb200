package unnamed;

import java.io.Serializable;

/** The book's metadata part (epublib's Metadata); SettingsHolder only creates and keeps it. */
public class Policy implements Serializable {
}

// Stand-in for epublib (nl.siegmann.epublib:epublib-core, not served): media types of EPUB
// resources, told from the file name's extension.
package nl.siegmann.epublib.service;

import nl.siegmann.epublib.domain.MediaType;

public class MediatypeService {
    public static final MediaType XHTML = new MediaType("application/xhtml+xml", ".xhtml");
    public static final MediaType NCX = new MediaType("application/x-dtbncx+xml", ".ncx");
    public static final MediaType CSS = new MediaType("text/css", ".css");
    public static final MediaType JPG = new MediaType("image/jpeg", ".jpg");
    public static final MediaType PNG = new MediaType("image/png", ".png");
    public static final MediaType GIF = new MediaType("image/gif", ".gif");
    public static final MediaType SVG = new MediaType("image/svg+xml", ".svg");

    public static boolean isBitmapImage(MediaType mediaType) {
        return mediaType == JPG || mediaType == PNG || mediaType == GIF;
    }

    /** The media type for the file name's extension, or null when it is not one of the known ones. */
    public static MediaType fromFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".xhtml") || lower.endsWith(".html") || lower.endsWith(".htm")) {
            return XHTML;
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return JPG;
        }
        MediaType[] types = {NCX, CSS, PNG, GIF, SVG};
        for (MediaType type : types) {
            if (lower.endsWith(type.getExtension())) {
                return type;
            }
        }
        return null;
    }
}

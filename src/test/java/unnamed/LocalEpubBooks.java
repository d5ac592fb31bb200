/*
 * Builds a two-chapter EPUB zip. It holds the mimetype entry, a container pointing at
 * OEBPS/content.opf, a package whose spine orders ch1 before ch2, an NCX where Part One holds The
 * Storm and Morning as children, and the two chapter entries. The chapter entries contain gzip
 * bytes of CH1 and CH2 rather than markup, so whatever reads them must decompress each chapter
 * before use.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Writes small EPUB files the way the app stores books: chapter files gzipped. */
final class LocalEpubBooks {
    /**
     * Tests match on these sentences (BookManagerTest checks both lines of CH2), so any change to
     * the text needs the matching assertions changed too.
     */
    static final String CH1 = "It was a dark and stormy night.\nThe rain fell in torrents.";
    static final String CH2 = "Morning came at last.\nThe town woke up slowly.";

    static void write(File file) throws IOException {
        // Creates any missing parent folders of the target; the result is ignored, so an existing
        // folder is fine.
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip".getBytes(StandardCharsets.UTF_8));
            put(zip, "META-INF/container.xml", ("<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>").getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/content.opf", ("<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\">"
                    + "<metadata/><manifest>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                    + "<item id=\"c1\" href=\"Text/ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"c2\" href=\"Text/ch2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine toc=\"ncx\"><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>").getBytes(StandardCharsets.UTF_8));
            // Part One and The Storm both point at ch1, so two table-of-contents entries open the
            // same chapter, while Morning opens ch2.
            put(zip, "OEBPS/toc.ncx", ("<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><navMap>"
                    + "<navPoint id=\"p1\"><navLabel><text>Part One</text></navLabel><content src=\"Text/ch1.xhtml\"/>"
                    + "<navPoint id=\"p2\"><navLabel><text>The Storm</text></navLabel><content src=\"Text/ch1.xhtml\"/></navPoint>"
                    + "<navPoint id=\"p3\"><navLabel><text>Morning</text></navLabel><content src=\"Text/ch2.xhtml\"/></navPoint>"
                    + "</navPoint></navMap></ncx>").getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/Text/ch1.xhtml", GzipUtil.gzip(CH1.getBytes(StandardCharsets.UTF_8)));
            put(zip, "OEBPS/Text/ch2.xhtml", GzipUtil.gzip(CH2.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /**
     * closeEntry finishes each entry's data before the next putNextEntry, so exactly one entry is
     * open at a time.
     */
    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }
}

/*
 * Holds one EPUB entry: its href, identifier, media type, text encoding and raw bytes. The bytes
 * come from the constructor or, when null, are read lazily from the zip at zipFilePath on the
 * first getContent call, which openReader also goes through. Equality and hash use only the href,
 * so two resources with the same href are equal whatever their content.
 */
package unnamed;

import nl.siegmann.epublib.domain.MediaType;
import nl.siegmann.epublib.service.MediatypeService;
import nl.siegmann.epublib.util.IOUtil;
import nl.siegmann.epublib.util.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class EpubResource implements Serializable {

    private static final long serialVersionUID = 1043946707835004037L;

    private static final Logger LOG = LoggerFactory.getLogger(EpubResource.class);

    private String identifier;

    private String href;

    private MediaType mediaType;

    private byte[] content;

    private String title;

    /**
     * Reads the whole stream as content; the media type is derived from the href.
     */
    public EpubResource(InputStream in, String href) throws IOException {
        // The identifier stays null.
        this(null, IOUtil.toByteArray(in), href, MediatypeService.fromFileName(href));
    }

    public EpubResource(String id, byte[] data, String href, MediaType mediaType) {
        // Defaults the input encoding to UTF-8.
        this(id, data, href, mediaType, "UTF-8");
    }

    public EpubResource(String id, byte[] data, String href, MediaType mediaType, String inputEncoding) {
        this.identifier = id;
        this.href = href;
        this.mediaType = mediaType;
        // This overrides the field's own UTF-8 initializer, which runs before the constructor
        // body.
        this.encoding = inputEncoding;
        this.content = data;
    }

    public byte[] getContent() throws IOException {
        if (content == null) {
            // content not initialized
            LOG.info("Initializing lazy resource " + zipFilePath + "#" + href);
            ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath));

            ZipEntry zipEntry;
            while ((zipEntry = in.getNextEntry()) != null) {
                // Matches by suffix, so entry OEBPS/ch1.html matches href ch1.html; the loop keeps
                // scanning, so the last matching entry wins.
                if (zipEntry.isDirectory() || !zipEntry.getName().endsWith(href)) {
                    continue;
                }
                content = IOUtil.toByteArray(in);
            }
            // If no entry matches, content stays null, null is returned, and the next call scans
            // the zip again.
            in.close();
        }
        return content;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    private String encoding = "UTF-8";

    public String getEncoding() {
        return encoding;
    }

    /**
     * The identifier for this entity.
     *
     * @return
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * The location of the resource within the zip file.
     *
     * @return The location of the resource within the zip file.
     */
    public String getHref() {
        return href;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Reader openReader() throws IOException {
        // Decodes with the stored encoding, UTF-8 unless it was changed.
        return new InputStreamReader(new ByteArrayInputStream(getContent()),
                getEncoding());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EpubResource)) {
            return false;
        }
        return this.href.equals(((EpubResource) o).getHref());
    }

    @Override
    public int hashCode() {
        return this.href.hashCode();
    }

    @Override
    public String toString() {
        // size is 0 while the content has not been loaded.
        return StringUtil.toString("id", identifier, "title", title,
                "encoding", encoding, "mediaType", mediaType,
                "href", href, "size",
                content != null ? content.length : 0);
    }

    /**
     * Zip path that getContent reads from when content is null; protected, so it is set from this
     * package or a subclass.
     */
    protected String zipFilePath;

}

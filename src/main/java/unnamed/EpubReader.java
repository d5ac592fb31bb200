/*
 * Unpacks every zip entry into a map keyed by full path, then uses container.xml to find the OPF,
 * whose directory becomes the base for resource hrefs. The manifest maps ids to hrefs and tags
 * cached resources with their ids. The spine's itemrefs fill the reading order through that map,
 * and the NCX named by the spine's toc attribute is walked recursively into nested TocReferences.
 * The manifest must be built before the spine and NCX lookups, since both go through it.
 */
package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an EPUB (a zip with META-INF/container.xml, the OPF package, its NCX table of contents and
 * the chapter files) into a SettingsHolder: resources keyed by their href relative to the OPF,
 * the spine in reading order and the table of contents.
 */
public class EpubReader {

    public SettingsHolder readEpub(InputStream in) throws IOException {
        Map<String, EpubResource> entries = new HashMap<>();
        ZipInputStream zip = new ZipInputStream(in);
        ZipEntry entry;
        // Each reader is made while zip is positioned on that entry's data, before getNextEntry
        // moves the stream past it.
        while ((entry = zip.getNextEntry()) != null) {
            if (!entry.isDirectory()) {
                entries.put(entry.getName(), ZipXmlUtils.createZipEntryReader(entry, zip));
            }
        }
        // Closing the ZipInputStream also closes the caller's stream.
        zip.close();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Needed because readNavPoints matches by getLocalName, which gives null for nodes
            // built by a parser that is not namespace aware.
            factory.setNamespaceAware(true);
            ZipXmlUtils.setFeatureIfSupported(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
            ZipXmlUtils.setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
            ZipXmlUtils.setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
            ZipXmlUtils.setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document container = ZipXmlUtils.parseDocument(entries.get("META-INF/container.xml"), factory.newDocumentBuilder());
            String opfPath = ((Element) byName(container, "rootfile").get(0)).getAttribute("full-path");
            // Example: full-path "OEBPS/content.opf" gives base "OEBPS/"; a path with no slash
            // gives "", so every entry then counts as under the base.
            String base = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";

            SettingsHolder book = new SettingsHolder();
            for (Map.Entry<String, EpubResource> e : entries.entrySet()) {
                // The OPF itself is left out. For example, "OEBPS/text/ch1.xhtml" is cached with
                // href "text/ch1.xhtml", matching the OPF-relative hrefs of the manifest; entries
                // outside the base are not cached.
                if (e.getKey().startsWith(base) && !e.getKey().equals(opfPath)) {
                    e.getValue().setHref(e.getKey().substring(base.length()));
                    book.getCache().add(e.getValue());
                }
            }

            Document opf = ZipXmlUtils.parseDocument(entries.get(opfPath), factory.newDocumentBuilder());
            Map<String, String> manifest = new HashMap<>();
            for (Node n : byName(opf, "item")) {
                Element item = (Element) n;
                // A repeated id keeps the last href.
                manifest.put(item.getAttribute("id"), item.getAttribute("href"));
                EpubResource resource = book.getCache().getByKey(item.getAttribute("href"));
                if (resource != null) {
                    resource.setIdentifier(item.getAttribute("id"));
                }
            }
            // getElementsByTagNameNS lists nodes in document order, so the spine keeps the itemref
            // order; an itemref whose resource the cache does not return adds nothing.
            for (Node n : byName(opf, "itemref")) {
                EpubResource resource = book.getCache().getByKey(manifest.get(((Element) n).getAttribute("idref")));
                if (resource != null) {
                    book.getFactory().getItems().add(new FlaggedWrapper(resource));
                }
            }
            List<Node> spine = byName(opf, "spine");
            if (!spine.isEmpty()) {
                // Only the first spine element's toc attribute is used to find the NCX.
                EpubResource ncx = book.getCache().getByKey(manifest.get(((Element) spine.get(0)).getAttribute("toc")));
                if (ncx != null) {
                    Document toc = ZipXmlUtils.parseDocument(ncx, factory.newDocumentBuilder());
                    List<Node> navMap = byName(toc, "navMap");
                    if (!navMap.isEmpty()) {
                        readNavPoints((Element) navMap.get(0), book, book.getCounter().getTocReferences());
                    }
                }
            }
            return book;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Adds a TocReference for each direct navPoint child of parent, in order, then recurses so
     * that nested navPoints become that reference's children.
     */
    private void readNavPoints(Element parent, SettingsHolder book, List<TocReference> into) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "navPoint".equals(n.getLocalName())) {
                Element navPoint = (Element) n;
                String title = "";
                String src = "";
                // With several navLabel or content children the last one wins; a missing one
                // leaves the empty string.
                for (Node c = navPoint.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if ("navLabel".equals(c.getLocalName())) {
                        title = c.getTextContent().trim();
                    } else if ("content".equals(c.getLocalName())) {
                        src = ((Element) c).getAttribute("src");
                    }
                }
                TocReference reference = new TocReference(title, book.getCache().getByKey(src));
                into.add(reference);
                readNavPoints(navPoint, book, reference.getChildren());
            }
        }
    }

    /**
     * Matches the local name in any namespace and copies the live NodeList into a list for
     * for-each loops.
     */
    private static List<Node> byName(Document document, String localName) {
        NodeList list = document.getElementsByTagNameNS("*", localName);
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < list.getLength(); i++) {
            nodes.add(list.item(i));
        }
        return nodes;
    }
}

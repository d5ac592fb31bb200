/*
 * Turns a zip entry into a DOM Document. The entry and its stream become an EpubResource, its
 * reader becomes a SAX InputSource, and a DocumentBuilder parses that source. The one-argument
 * parseDocument first builds a factory with external entities and external DTD loading switched
 * off. A null resource or a null reader yields a null Document rather than an exception.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ZipXmlUtils {

    public static EpubResource createZipEntryReader(ZipEntry zipEntry, ZipInputStream zipInputStream) throws IOException {
        return new EpubResource(zipInputStream, zipEntry.getName());
    }

    public static InputSource createInputSource(EpubResource entryReader) throws IOException {
        if (entryReader == null)
            return null;

        Reader reader = entryReader.openReader();
        if (reader == null) {
            return null;
        }

        return new InputSource(reader);
    }

    public static Document parseDocument(EpubResource entryReader) throws UnsupportedEncodingException, SAXException, IOException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Each feature is set in its own call, so a parser that rejects one still gets the others.
        setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
        setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return parseDocument(entryReader, factory.newDocumentBuilder());
    }

    static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            // setFeature throws ParserConfigurationException for a feature the factory does not
            // support, and catching it here lets parsing go on with the features that were
            // accepted.
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException e) {
            // A parser that takes none of these features (Android's) loads no outside entities.
        }
    }

    public static Document parseDocument(EpubResource entryReader, DocumentBuilder documentBuilder) throws UnsupportedEncodingException, SAXException, IOException, ParserConfigurationException {
        InputSource inputSource = createInputSource(entryReader);
        // Null input, from a null resource or from a reader it could not open, returns null
        // without calling parse.
        if (inputSource == null) {
            return null;
        }

        // Malformed XML surfaces as SAXException and read failures as IOException, both thrown to
        // the caller.
        return documentBuilder.parse(inputSource);
    }

}

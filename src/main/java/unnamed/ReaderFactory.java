package unnamed;

import java.util.Map;

/**
 * Each implementation produces a BitMatrix for the given contents, format, width and height.
 */
public interface ReaderFactory {

   /**
     * Encode a text message into a barcode matrix.
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType,?> hints) throws WriterException;

}

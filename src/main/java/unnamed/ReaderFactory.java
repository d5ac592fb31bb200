/*
 * Interface for barcode encoders: one method turns text into a BitMatrix of the given format and
 * size, takes optional hints, and may throw WriterException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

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

package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/**
 * This object renders a UPC-A code as a {@link BitMatrix}.
 */
public final class UpcAEncoder implements ReaderFactory {

    public final EAN13Writer encoder = new EAN13Writer();

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType, ?> hints)
            throws WriterException {
        // Any other format throws before anything is encoded. Null contents becomes the text
        // "0null".
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // A UPC-A code is written as the EAN-13 code with a leading zero.
        return encoder.encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, width, height, hints);
    }
}

/*
 * Encodes a string as an Aztec barcode with the ZXing encoder, then scales the module matrix into
 * a BitMatrix of the requested size. encode reads optional hints for charset, error-correction
 * percent and layer count. encodeBytes checks the format and turns the string into bytes, and
 * renderMatrix paints each dark module as a square block centered in the output.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements ReaderFactory {


    /**
     * default constructor
     */
    public AztecWriter() {
    }

    // barcodeFormat, desiredWidth, desiredHeight, encodeParams
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) {
        // These defaults apply when hints are absent: ISO-8859-1 bytes, 33 percent error
        // correction, and layers 0, which leaves the layer count to the encoder.
        Charset charset = StandardCharsets.ISO_8859_1;
       int  eccPercent = 33;
         int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values go through toString, so Integer and String values both work. An
                // unknown charset name makes Charset.forName throw, and a non-numeric value makes
                // parseInt throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeBytes(contents, format, width, height, charset, eccPercent, layers);
    }


    public static BitMatrix encodeBytes(String contents,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Charset charset, int eccPercent, int layers) {

        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        return renderMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers),
                width, height);
    }

    public static BitMatrix renderMatrix(AztecCode resultMatrixSource, int width, int height) {
        BitMatrix input = resultMatrixSource.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth;
        int qrHeight = inputHeight;
        // Requested sizes smaller than the code are raised to the code size, so multiple is at
        // least 1. For a 23x23 code in 100x80, multiple is min(100/23, 80/23) = 3, left padding is
        // (100-69)/2 = 15 and top padding is (80-69)/2 = 5.
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // The scaled code is centered within the requested dimensions.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    // Each dark input module becomes a multiple-by-multiple block. Light modules
                    // and the padding stay unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}

/*
 * Builds a lookup table from ZXing BarcodeFormat ordinals to the fixed case numbers 1 to 13, so a
 * switch can branch on a format by indexing the array with its ordinal. Each assignment sits in
 * its own try. If a constant is missing from the BarcodeFormat on the classpath, the
 * NoSuchFieldError is swallowed and that slot stays 0, which no case uses. Formats not listed also
 * map to 0.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

// Maps BarcodeFormat ordinals to switch case indexes.
public class BarcodeFormatMap {
    /**
     * Sized to the number of BarcodeFormat constants so every ordinal is a valid index; slots not
     * assigned below remain 0.
     */
    public static final int[] $SwitchMap$unnamed$BarcodeFormat = new int[BarcodeFormat.values().length];

    static {
        try {
            // The case number is fixed here and does not depend on where EAN_8 sits in the enum,
            // so reordering the enum leaves case numbers unchanged.
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}

package unnamed;

public final class C40Encoder
extends C40EncoderBase {
    @Override
    public int getEncodingMode() {
        return 3;
    }

    @Override
    public void onResult(ResultData context) {
        StringBuilder stringBuilder = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos = 1 + context.pos;
            encodeChar(c, stringBuilder);
            // three encoded values are written out together
            if (stringBuilder.length() % 3 != 0) continue;
            C40EncoderBase.writeNextTriplet(context, stringBuilder);
            if (BarcodeEncoder.chooseEncodingMode(context.getMessage(), context.pos, this.getEncodingMode()) == this.getEncodingMode()) continue;
            context.signalEncoderChange(0);
            break;
        }
        this.handleEOD(context, stringBuilder);
    }

    @Override
    public int encodeChar(char c, StringBuilder stringBuilder) {
        switch (c) {
            case ' ': {
                stringBuilder.append('\u0003');
                break;
            }
            case '\r': {
                stringBuilder.append('\u0000');
                return 1;
            }
            case '>': {
                stringBuilder.append('\u0002');
                return 1;
            }
            case '*': {
                stringBuilder.append('\u0001');
                return 1;
            }
            default: {
                if (c >= '0' && c <= '9') {
                    stringBuilder.append((char)(c - 48 + 4));
                    return 1;
                }
                if (c < 'A' || c > 'Z') {
                    BarcodeEncoder.throwInvalidChar(c);
                    throw null;
                }
                stringBuilder.append((char)(c - 65 + 14));
            }
        }
        return 1;
    }

    @Override
    public void handleEOD(ResultData context, StringBuilder stringBuilder) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int count = stringBuilder.length();
        context.pos -= count;
        if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
            context.writeCodeword('\u00fe');
        }
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }
}

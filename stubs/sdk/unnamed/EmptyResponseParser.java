// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): for answers without a body.
package unnamed;

import java.io.InputStream;

public class EmptyResponseParser implements StreamParser<Void> {
    @Override
    public Void parse(InputStream inputStream) {
        return null;
    }
}

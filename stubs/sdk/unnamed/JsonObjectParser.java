// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): parses a JSON object answer.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class JsonObjectParser<T> implements StreamParser<T> {
    @Override
    public T parse(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = inputStream.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        try {
            return parse(new JSONObject(out.toString("UTF-8")));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public abstract T parse(JSONObject json) throws JSONException;
}

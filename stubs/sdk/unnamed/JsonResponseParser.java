// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): parses a JSON object answer of the LINE API.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseParser<T> extends JsonObjectParser<T> {
    @Override
    public T parse(JSONObject json) throws JSONException {
        return parseJson(json);
    }

    public abstract T parseJson(JSONObject json) throws JSONException;
}

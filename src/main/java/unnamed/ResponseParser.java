package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a TimedRequest from JSON; malformed input is reported as JSONException.
 */
public  interface ResponseParser {
    TimedRequest parse(ParseContext context, JSONObject json) throws JSONException;
}

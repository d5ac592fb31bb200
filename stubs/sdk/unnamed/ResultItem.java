// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): one recipient's result of a sent message.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultItem {
    public final String to;
    public final String status;

    public ResultItem(String to, String status) {
        this.to = to;
        this.status = status;
    }

    public static ResultItem fromJson(JSONObject json) throws JSONException {
        return new ResultItem(json.getString("to"), json.getString("status"));
    }
}

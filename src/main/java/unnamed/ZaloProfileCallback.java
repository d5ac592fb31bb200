/*
 * Turns a Zalo profile JSON reply into a login success for the manager's callback, passing the id,
 * name and picture URL.
 */
package unnamed;

import com.ralravel.zalo.zalosdk.oauth.ZaloOpenAPICallback;

import org.json.JSONObject;

public class ZaloProfileCallback implements ZaloOpenAPICallback {
    public final ZaloLoginManager loginManager;

    public ZaloProfileCallback(ZaloLoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void onResult(JSONObject result) {
        try {
            // Without a name field or a registered callback, the reply is dropped.
            if (result.has("name") && ZaloLoginManager.getCallback(loginManager) != null) {
                String id = result.getString("id");
                String name = result.getString("name");
                // The URL is nested at picture.data.url.
                String avatarUrl = result.getJSONObject("picture").getJSONObject("data").getString("url");
                ZaloLoginManager.getCallback(loginManager).onSuccess(5, "", "", name, avatarUrl, id);
            }
        } catch (Exception ignore) {
            // A profile without the expected fields is ignored.
        }
    }


}

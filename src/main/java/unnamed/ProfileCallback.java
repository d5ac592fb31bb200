/*
 * Handles the Facebook Graph profile answer: it reads the name, email and picture URL and reports
 * them, with the token and user id from the access token and account type 2, to the manager's
 * loginListener.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {
	public final FacebookLoginManager owner;
	public final AccessToken accessToken;

	public ProfileCallback(FacebookLoginManager manager, AccessToken accessToken) {
		this.owner = manager;
		this.accessToken = accessToken;
	}

	@Override
	public void onCompleted(JSONObject object, GraphResponse response) {
		// A null object or a missing listener ends the call with no report.
		if (object != null) {
			object.optString("id");
			String name = object.optString("name");
			object.optString("gender");
			String email = object.optString("email");
			String url = object.optJSONObject("picture").optJSONObject("data").optString("url");
			object.optString("locale");
			AdEventListener listener = owner.loginListener;
			if (listener != null) {
				listener.onSuccess(2, this.accessToken.getToken(), email, name, url, this.accessToken.getUserId());
			}
		}
	}
}

// Stand-in for Twitter Kit (twitter-core, not served): the guest token answer of Twitter's API.
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuestAuthResponse {
    @SerializedName("guest_token")
    public final String token;

    public GuestAuthResponse(String token) {
        this.token = token;
    }
}

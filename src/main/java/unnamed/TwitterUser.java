/*
 * Holds a Twitter user's id string, profile image url, name and email. Gson maps these from the
 * JSON keys, and the class is serializable with a fixed version id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TwitterUser implements Serializable, Marker {
    public static final long serialVersionUID = 4663450696842173958L;

    @SerializedName("id_str")
    public String idStr;

    @SerializedName("profile_image_url")
    public String profileImageUrl;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;
}

package unnamed;

import java.io.Serializable;

public class TwitterUser implements Serializable, Marker {
    /**
     * A fixed id keeps earlier serialized instances readable after the class changes.
     */
    public static final long serialVersionUID = 4663450696842173958L;

    @tv("id_str")
    public String idStr;

    @tv("profile_image_url")
    public String profileImageUrl;

    @tv("name")
    public String name;

    @tv("email")
    public String email;
}

/*
 * Holds a user id with an info map, and reads the sign-in provider from the map's nested firebase
 * entry.
 */
package unnamed;

import java.util.Map;

/**
 * A class for getting user authentication info.
 */
public class UserAuthInfo {

  public String userId;

  public Map<String, Object> userInfo;


  public UserAuthInfo(String userId, Map<String, Object> userInfo) {
    this.userId = userId;
    this.userInfo = userInfo;
  }


  public Map<String, Object> getUserInfo() {
    return userInfo;
  }


  public String getSignInProvider() {
    // Returns null when there is no firebase entry; a value of any other type would throw
    // ClassCastException at the casts.
    Map<String, Object> firebase =
        (Map<String, Object>) this.userInfo.get("firebase");
    if (firebase != null) {
      return (String) firebase.get("sign_in_provider");
    }

    return null;
  }
}

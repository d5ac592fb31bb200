/*
 * Fixed set of login permission scopes, each identified by a string code and registered in a
 * static map as it is built. Scope strings are space-separated codes: parseScopes splits one and
 * looks up each code, dropping unknown ones, and encodeScopes joins the codes back. Equality and
 * hashing go by code alone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginScope {
    /**
     * Filled by the constructor; it must be declared before the constants below, since static
     * fields initialise in order and each constant registers itself here.
     */
    public final static Map<String, LoginScope> SCOPES_BY_CODE = new HashMap<>();

    public final static LoginScope PROFILE = new LoginScope("profile");

    public final static LoginScope FRIENDS = new LoginScope("friends");

    public final static LoginScope GROUPS = new LoginScope("groups");

    public final static LoginScope MESSAGE_WRITE = new LoginScope("message.write");

    public final static LoginScope OPENID = new LoginScope("openid");

    public final static LoginScope EMAIL = new LoginScope("email");

    public final static LoginScope PHONE = new LoginScope("phone");

    public final static LoginScope GENDER = new LoginScope("gender");

    public final static LoginScope BIRTHDATE = new LoginScope("birthdate");

    public final static LoginScope ADDRESS = new LoginScope("address");

    public final static LoginScope REAL_NAME = new LoginScope("real_name");

    /**
     * 权限的类型
     */
    public final String code;

    /**
     * 通过权限类型创建对象
     * 若权限类型重复，则抛出异常
     */
    public LoginScope(String code) {
        if (SCOPES_BY_CODE.containsKey(code)) {
            throw new IllegalArgumentException("Scope code already exists: " + code);
        }

        this.code = code;
        SCOPES_BY_CODE.put(code, this);
    }

    /**
     * Returns null for an unknown code.
     */
    public static LoginScope fromCode(String code) {
        return SCOPES_BY_CODE.get(code);
    }


    public static List<LoginScope> parseScopes(String scopeString) {
        // Null or empty input yields an empty list.
        if (TextUtils.isEmpty(scopeString)) {
            return Collections.emptyList();
        }
        // Splits on single spaces: "profile  email" gives an empty code between the two spaces,
        // which is dropped as unknown, leaving PROFILE and EMAIL.
        return fromCodes(Arrays.asList(scopeString.split(" ")));
    }

    public static String encodeScopes(List<LoginScope> scopes) {
        // Returns null, not an empty string, when there are no scopes; [PROFILE, EMAIL] becomes
        // "profile email".
        return scopes == null || scopes.isEmpty()
                ? null
                : TextUtils.join(" ", toCodes(scopes));
    }

    public static List<String> toCodes(List<LoginScope> scopes) {
        List<String> codes = new ArrayList<>();
        for (LoginScope scope : scopes) {
            codes.add(scope.code);
        }
        return codes;
    }

    public static List<LoginScope> fromCodes(List<String> codes) {
        List<LoginScope> scopes = new ArrayList<>();
        // Unknown codes are skipped silently; order and duplicates are kept.
        for (String code : codes) {
            LoginScope scope = fromCode(code);
            if (scope != null) {
                scopes.add(scope);
            }
        }
        return scopes;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes exactly, so a subclass instance never equals a LoginScope.
        if (o == null || LoginScope.class != o.getClass()) {
            return false;
        }
        LoginScope scope = (LoginScope) o;
        return code.equals(scope.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "Scope{"
                + "code='"
                + code
                + '\''
                + '}';
    }
}

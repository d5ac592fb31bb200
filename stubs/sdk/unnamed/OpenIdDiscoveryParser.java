// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): parses the OpenID discovery document.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OpenIdDiscoveryParser extends JsonObjectParser<OpenIdDiscoveryDocument> {
    @Override
    public OpenIdDiscoveryDocument parse(JSONObject json) throws JSONException {
        OpenIdDiscoveryDocument.Builder b = new OpenIdDiscoveryDocument.Builder();
        b.issuer = json.getString("issuer");
        b.authorizationEndpoint = json.getString("authorization_endpoint");
        b.tokenEndpoint = json.getString("token_endpoint");
        b.jwksUri = json.getString("jwks_uri");
        b.responseTypesSupported = strings(json.getJSONArray("response_types_supported"));
        b.subjectTypesSupported = strings(json.getJSONArray("subject_types_supported"));
        b.idTokenSigningAlgValuesSupported = strings(json.getJSONArray("id_token_signing_alg_values_supported"));
        return new OpenIdDiscoveryDocument(b);
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}

// Stand-in for Twitter Kit (twitter-core, not served): URL and OAuth percent encoding.
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlEncoding {
    public static String urlEncode(String s) {
        if (s == null) return "";
        try {
            return URLEncoder.encode(s, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String urlDecode(String s) {
        if (s == null) return "";
        try {
            return URLDecoder.decode(s, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /** RFC 3986 encoding, as OAuth 1.0a signs. */
    public static String percentEncode(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        String encoded = urlEncode(s);
        for (int i = 0; i < encoded.length(); i++) {
            char c = encoded.charAt(i);
            if (c == '*') {
                sb.append("%2A");
            } else if (c == '+') {
                sb.append("%20");
            } else if (c == '%' && i + 2 < encoded.length() && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                sb.append('~');
                i += 2;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The query parameters of a URI, decoded when asked. */
    public static TreeMap<String, String> getQueryParams(URI uri, boolean decode) {
        TreeMap<String, String> params = new TreeMap<>();
        String query = uri.getRawQuery();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String k = decode ? urlDecode(kv[0]) : kv[0];
            String v = kv.length > 1 ? (decode ? urlDecode(kv[1]) : kv[1]) : "";
            params.put(k, v);
        }
        return params;
    }
}

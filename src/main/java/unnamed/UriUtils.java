/*
 * Builds Android Uris from a base, path segments and query parameters. The query builder that
 * takes a Uri copies the base through appendPaths with no segments, then adds each parameter in
 * the map's iteration order.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uri helpers.
 */
public final class UriUtils {

  /**
   * Utility for appending query parameters to a given Uri.
   */
  public static Uri.Builder appendQueryParameters(Uri.Builder uriBuilder,
                                                  Map<String, String> queryParams) {
    for (Map.Entry<String, String> queryParam : queryParams.entrySet()) {
      // The builder encodes each key and value and appends them in the map's iteration order.
      uriBuilder.appendQueryParameter(queryParam.getKey(), queryParam.getValue());
    }
    return uriBuilder;
  }

  /**
   * Utility for appending paths to a given Uri.
   */
  public static Uri.Builder appendPaths(Uri uri, String... paths) {
    Uri.Builder uriBuilder = uri.buildUpon();

    for (String path : paths) {
      // Segments are treated as already encoded, so characters such as spaces are not escaped
      // here.
      uriBuilder.appendEncodedPath(path);
    }
    return uriBuilder;
  }

  public static Uri buildPathUri(Uri uri, String... paths) {
    Uri.Builder builder = appendPaths(uri, paths);
    return builder.build();
  }

  /**
   * Generic build Uri by appending query parameters to Uri.
   */
  public static Uri buildUriWithQuery(String path, Map<String, String> queryParams) {
    Uri uri = Uri.parse(path);

    return buildUriWithQuery(uri, queryParams);
  }

  public static Uri buildUriWithQuery(Uri uri, Map<String, String> queryParams) {
    Uri.Builder builder = UriUtils.appendPaths(uri);
    appendQueryParameters(builder, queryParams);

    return builder.build();
  }

  /**
   * Map of keys and values.
   */
  public static Map<String, String> toParamMap(String... paramsMap) {
    // Arguments alternate key and value, so an odd count would leave a key without a value.
    if (paramsMap.length % 2 != 0) {
      throw new IllegalArgumentException("Odd number of key and Value");
    }

    Map<String, String> parameterMap = new LinkedHashMap<>();
    for (int i = 0; i < paramsMap.length; i += 2) {
      // Insertion order is kept, and a repeated key keeps its later value; for example,
      // ("a","1","a","2") yields {a=2}.
      parameterMap.put(paramsMap[i], paramsMap[i + 1]);
    }

    return parameterMap;
  }
}

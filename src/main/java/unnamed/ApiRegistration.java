package unnamed;

/** Holds an API call handler together with its code and the API it belongs to. */
public final class ApiRegistration {
  /**
   * All three values are fixed at construction.
   */
  public final ApiCallHandler api;
  public final int code;
  public final GoogleApi<?> apiClient;

  public ApiRegistration(ApiCallHandler handler, int code, GoogleApi<?> apiClient) {
    this.api = handler;
    this.code = code;
    this.apiClient = apiClient;
  }
}

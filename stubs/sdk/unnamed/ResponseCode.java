// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): how an API call ended.
package unnamed;

public enum ResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR
}

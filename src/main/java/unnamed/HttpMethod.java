/*
 * The four HTTP request methods: GET, POST, PUT and DELETE.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE;

    HttpMethod() {
    }
}

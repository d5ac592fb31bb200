// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): the client of the auth service that the
// auth operations run on. The service is not rebuilt.
package unnamed;

public class ApiRequest {
}

// Stand-in for Twitter Kit (twitter-core, not served): checks that a stored session is still valid. Twitter's
// service is not rebuilt, so none is checked.
package unnamed;

public class SessionValidator {
}

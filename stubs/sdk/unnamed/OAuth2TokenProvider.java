// Stand-in for Twitter Kit (twitter-core, not served): the Twitter API that OAuth2Service asks for tokens.
// Twitter's service is not rebuilt.
package unnamed;

public class OAuth2TokenProvider {
}

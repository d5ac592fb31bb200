/*
 * Concrete transport that adds nothing to BaseTransport's behavior.
 */
package unnamed;

public class DefaultTransport extends BaseTransport {
}

/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package unnamed;

public class EmptyStub {
    public EmptyStub() {
    }
}

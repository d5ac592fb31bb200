/*
 * Abstract unit of work; subclasses supply what dispatch does.
 */
package unnamed;

public abstract class ClientAction {
  public abstract void dispatch();
}

/*
 * Gives access to a body of type B through getBody.
 */
package unnamed;

public interface HasBody<H, B> {

  B getBody();

}

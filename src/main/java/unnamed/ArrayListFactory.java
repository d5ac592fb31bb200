/*
 * Gson object constructor that returns a new empty raw ArrayList on each construct call; construct
 * does not use the stored factory.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public class ArrayListFactory implements ObjectConstructor {
  public final TypeInstanceFactory factory;

  public ArrayListFactory(TypeInstanceFactory factory) {
    this.factory = factory;
  }

  @Override
  public Object construct() {
    return new ArrayList();
  }
}

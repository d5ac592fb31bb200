package unnamed;

import java.util.ArrayList;

public class ArrayListFactory implements ObjectFactory {
  public final TypeInstanceFactory factory;

  public ArrayListFactory(TypeInstanceFactory factory) {
    this.factory = factory;
  }

  /**
   * Each call returns a new, empty, raw ArrayList.
   */
  @Override
  public Object create() {
    return new ArrayList();
  }
}

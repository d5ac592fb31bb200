/*
 * Contract for any type that supplies its Firebase Component definitions as a list through
 * getComponents.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.List;

public interface HasComponents {
  List<Component<?>> getComponents();
}

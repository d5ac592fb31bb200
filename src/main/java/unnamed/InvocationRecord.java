/*
 * Records a reflected method with its arguments, kept behind a read-only list view. For example,
 * method foo of com.x.Bar with [1, 2] prints as "com.x.Bar.foo() [1, 2]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class InvocationRecord {
   public final Method method;
   public final List<?> arguments;

   public InvocationRecord(Method method, List<?> arguments) {
      this.method = method;
      this.arguments = Collections.unmodifiableList(arguments);
   }

   @Override
   public String toString() {
      return String.format("%s.%s() %s",
            method.getDeclaringClass().getName(),
            method.getName(),
            arguments);
   }
}

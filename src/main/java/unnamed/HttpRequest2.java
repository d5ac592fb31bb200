/*
 * Runtime-retained method annotation naming an HTTP method, an optional path, and whether the
 * request carries a body.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest2 {

  String method();

  String path() default "";

  /** Determines if method has a body */
  boolean hasBody() default false;
}

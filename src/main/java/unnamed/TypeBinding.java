package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation is kept at runtime so reflection can read it. It may be placed on classes and
 * fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {

  // The adapter class used for the annotated type or field.
  Class<?> value();

  // Whether null values are handled around the adapter.
  boolean nullSafe() default true;
}

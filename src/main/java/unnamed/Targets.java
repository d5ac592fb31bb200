package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists classes, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Targets {
    /**
     * Runtime retention keeps the class list readable through reflection.
     */
    Class<?>[] value();
}

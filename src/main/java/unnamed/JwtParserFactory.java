/*
 * Builds a ClaimsParser by instantiating a class named only as a string through reflection, so
 * this code has no compile-time reference to that class.
 */
package unnamed;

import java.util.Map;

public final class JwtParserFactory {

    /**
     * Not read by createJwtParser.
     */
    public static final Class[] parserArgTypes = new Class[]{Map.class};

    public static ClaimsParser createJwtParser() {
        final String FQCN = "io.jsonwebtoken.impl.DefaultJwtParser";
        return (ClaimsParser) ReflectionUtil.instantiate(FQCN);
    }
}

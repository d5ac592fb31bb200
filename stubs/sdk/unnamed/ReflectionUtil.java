// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): makes an object of a class named at run time; null
// when the class is absent.
package unnamed;

public final class ReflectionUtil {
    public static Object instantiate(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}

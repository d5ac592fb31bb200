package unnamed;

/** What TypeRegistry hands out for a class. */
public interface TypeProvider {
}

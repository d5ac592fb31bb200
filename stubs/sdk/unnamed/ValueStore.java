// Stand-in for Twitter Kit (twitter-core, not served): one stored value.
package unnamed;

public interface ValueStore<T> {
    void set(T value);

    T get();

    void remove();
}

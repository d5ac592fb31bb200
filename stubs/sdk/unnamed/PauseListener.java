// Stand-in for a Firebase measurement internal (served only under an obfuscated name): told when an
// activity pauses.
package unnamed;

public interface PauseListener {
    void onPause();
}

package unnamed;

/**
 * Delivers on the posting thread.
 */
public class PostPoster extends EventQueue {
}

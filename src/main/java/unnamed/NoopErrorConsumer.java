/*
 * Accepts throwables and discards them with no action or logging.
 */
package unnamed;

public final class NoopErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {

    }
}

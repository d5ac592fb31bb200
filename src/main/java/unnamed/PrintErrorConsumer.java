/*
 * Error consumer that prints each Throwable it receives to standard error.
 */
package unnamed;

public class PrintErrorConsumer implements ValueConsumer<Throwable> {
    public final ConsumerOwner owner;

    public PrintErrorConsumer(ConsumerOwner owner) {
        this.owner = owner;

    }

    @Override
    public void consume(Throwable t) {
        t.printStackTrace();
    }
}

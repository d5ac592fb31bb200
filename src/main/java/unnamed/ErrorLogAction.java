/*
 * Consumer of throwables built around an ErrorLogSource, which it keeps in a public final field.
 */
package unnamed;

public class ErrorLogAction implements Consumer<Throwable> {

    public final ErrorLogSource wrapped;

    public ErrorLogAction(ErrorLogSource wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void accept(Throwable throwable) {
    }
}

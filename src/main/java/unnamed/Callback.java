/*
 * Reports an asynchronous result or failure; noOp is one shared instance whose two handlers do
 * nothing.
 */
package unnamed;

public interface Callback<T> {
    void onSuccess(T result);
    void failure(Exception exception);

    Callback noOp = new EmptyCallback();

    class EmptyCallback implements Callback<Object> {
        @Override
        public void onSuccess(Object result) {

        }

        @Override
        public void failure(Exception exception) {

        }
    }
}

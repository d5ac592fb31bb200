/*
 * Consumes Throwables by printing each one's stack trace to standard error, and holds the
 * presenter it was given.
 */
package unnamed;

/**
 * 打印错误堆栈信息的错误处理器
 */
public class StackTraceErrorConsumer implements Consumer<Throwable> {
    public final DataPresenter source;

    public StackTraceErrorConsumer(DataPresenter source) {
        this.source = source;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}

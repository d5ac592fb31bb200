package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * The adapter ExecutorCallAdapterFactory hands out: the call comes back wrapped so its callbacks
 * run on the factory's executor.
 */
public final class ResponseCallAdapter implements CallAdapter<Object, Call<?>> {
    public final ExecutorCallAdapterFactory factory;
    public final Type responseType;

    public ResponseCallAdapter(ExecutorCallAdapterFactory factory, Type responseType) {
        this.factory = factory;
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Call<?> adapt(Call<Object> call) {
        return new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(factory.callbackExecutor, call);
    }
}

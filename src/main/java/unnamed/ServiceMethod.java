/*
 * Turns a reflected interface method into a reusable call pipeline: parseAnnotations picks a call
 * adapter from the method's generic return type and annotations, checks the response type it
 * reports, then gets a body converter and the retrofit call factory. Each invoke builds a fresh
 * OkHttpCall from the request factory, arguments, factory and converter and passes it through the
 * adapter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapts an invocation of an interface method into an HTTP call.
 */
public final class ServiceMethod<ResponseT, ReturnT> extends BaseServiceMethod<ReturnT> {
    public final RequestFactory requestFactory;
    public final okhttp3.Call.Factory callFactory;
    public final CallAdapter<ResponseT, ReturnT> callAdapter;
    public final Converter<ResponseBody, ResponseT> responseConverter;

    public ServiceMethod(RequestFactory requestFactory, okhttp3.Call.Factory callFactory, CallAdapter<ResponseT, ReturnT> callAdapter, Converter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.callAdapter = callAdapter;
        this.responseConverter = responseConverter;
    }

    public static <ResponseT, ReturnT> ServiceMethod<ResponseT, ReturnT> parseAnnotations(Retrofit retrofit, Method method, RequestFactory requestFactory) {
        CallAdapter<ResponseT, ReturnT> callAdapter = createCallAdapter(retrofit, method);
        Type responseType = callAdapter.responseType();
        // Raw response wrapper types are refused as body types; e.g. an adapter reporting
        // okhttp3.Response fails here before any converter lookup.
        if (responseType == Response2.class || responseType == Response.class) {
            throw ServiceUtils.methodError(method, "'" + ServiceUtils.getRawType(responseType).getName() + "' is not a valid response body type. Did you mean ResponseBody?");
        } else if (requestFactory.httpMethod.equals("HEAD") && !Void.class.equals(responseType)) {
            throw ServiceUtils.methodError(method, "HEAD method must use Void as response type.");
        } else {
            Converter<ResponseBody, ResponseT> responseConverter = createResponseConverter(retrofit, method, responseType);
            okhttp3.Call.Factory callFactory = retrofit.callFactory;
            return new ServiceMethod<>(requestFactory, callFactory, callAdapter, responseConverter);
        }
    }

    public static <ResponseT, ReturnT> CallAdapter<ResponseT, ReturnT> createCallAdapter(Retrofit retrofit, Method method) {
        Type returnType = method.getGenericReturnType();
        Annotation[] annotations = method.getAnnotations();

        try {
            //noinspection unchecked
            return (CallAdapter<ResponseT, ReturnT>) retrofit.callAdapter(returnType, annotations);
        } catch (RuntimeException e) {
            // Runtime failures from adapter lookup are rethrown through methodError with the
            // return type in the message, tying the error to this method.
            throw ServiceUtils.methodError(method, e, "Unable to create call adapter for %s", returnType);
        }
    }

    public static <ResponseT> Converter<ResponseBody, ResponseT> createResponseConverter(Retrofit retrofit, Method method, Type responseType) {
        Annotation[] annotations = method.getAnnotations();
        try {
            return retrofit.responseBodyConverter(responseType, annotations);
        } catch (RuntimeException e) {
            throw ServiceUtils.methodError(method, e, "Unable to create converter for %s", responseType);
        }
    }

    @Override
    public ReturnT invoke(Object[] args) {
        // Every invocation creates a new OkHttpCall, so no call object is shared between
        // invocations.
        return callAdapter.adapt(new OkHttpCall<>(requestFactory, args, callFactory, responseConverter));
    }
}

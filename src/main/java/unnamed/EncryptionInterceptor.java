/*
 * Rewrites the request and response bodies around each network call. For URLs containing
 * "bookchap", CryptUtils AES is applied to the bytes; all other URLs go through TextDecoder. Both
 * directions are gzip-compressed on the wire. The request is rebuilt as a POST, with the
 * User-Agent header replaced by AppInfo's value.
 */
package unnamed;

import android.content.Context;

import com.crypt.CryptUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import okio.Buffer;

public class EncryptionInterceptor implements Interceptor {
    public Context context;

    public EncryptionInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String data = request.url().toString();
        Buffer buffer1 = new Buffer();
        // The whole body is buffered in memory first. The same URL test later picks the response
        // decoding.
        request.body().writeTo(buffer1);
        byte[] datas = buffer1.readByteArray();
        if (data.contains("bookchap")) {
            datas = CryptUtils.encryptAESData(datas);
        } else {

            datas = TextDecoder.decodeBytes(datas);
        }
        datas = GzipUtil.gzip(datas);
        RequestBody requestBody = RequestBody.create(request.body().contentType(), datas);
        Request request1 = request.newBuilder().post(requestBody).removeHeader("User-Agent").addHeader("User-Agent", AppInfo.getUserAgent()).build();
        Response response = chain.proceed(request1);
        ResponseBody responseBody = response.body();
        byte[] sources = GzipUtil.gunzip(responseBody.bytes());
        String resultStr = "";
        if (data.contains("bookchap")) {
            sources = CryptUtils.decryptAESData(sources);
            resultStr = new String(sources, "utf-8");
        } else {
            resultStr = TextDecoder.decodeToString(sources);
        }
        // The decoded text is encoded again with the platform default charset through getBytes(),
        // and the original content type is kept.
        ResponseBody responseBody1 = ResponseBody.create(responseBody.contentType(), resultStr.getBytes());
        Response.Builder responseBuilder = response.newBuilder();
        Response response1 = responseBuilder.body(responseBody1).build();
        return response1;
    }
}

/*
 * Exercises the HTTP client stack against a local server that is started once for the whole class.
 * encodingClient runs EncryptionInterceptor and then a network interceptor that copies each
 * outgoing body into the shared wire list. Tests clear that list, make one call and decode
 * wire.get(0) with GzipUtil and either TextDecoder or CryptUtils to check how the body was coded.
 * The services are built through Retrofit with the RxJava adapter and read with
 * toBlocking().first(). The last test aims a DomainPresenter at a closed port and pumps the main
 * looper until its view has reported loading on and then off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.crypt.CryptUtils;
import com.google.gson.Gson;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.teltavik.protobuf.jprotos.user.UserLoginRequest;
import com.teltavik.protobuf.jprotos.user.UserRegRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.source.bean.ChapInfo;
import com.teltavik.source.bean.DomainInfo;
import com.teltavik.source.net.BookApiService;
import com.teltavik.source.net.JsonBookApiService;
import com.teltavik.source.utils.DeviceUtils;

import android.content.Context;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import stubserver.StubServer;

/**
 * The network layer against the stand-in server: the wire encoding of EncryptionInterceptor, one
 * call through each service interface (ApiService over JsonBookApiService as JSON, BookRepository over
 * BookApiService as protobuf) and the error path.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Set once by startServer and read by every test. Retrofit's baseUrl rejects a URL whose path
     * lacks a trailing slash, and the tests append paths such as "domain" directly to it.
     */
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        baseUrl = StubServer.start();
    }

    @Before
    public void setContext() {
        // Robolectric makes a fresh application for each test and DeviceUtils keeps its context in
        // a static field, so the field is set again before every test.
        DeviceUtils.context = RuntimeEnvironment.getApplication();
    }

    /** What the interceptor puts on the wire, captured after it has coded the body. */
    private static final List<byte[]> wire = new ArrayList<>();

    /**
     * The order of the two interceptors matters: application interceptors run before network
     * interceptors, so the lambda sees the body after EncryptionInterceptor has replaced it. The
     * lambda copies that body into a Buffer and then passes the same request on.
     */
    private static OkHttpClient encodingClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor(null))
                .addNetworkInterceptor(chain -> {
                    Buffer b = new Buffer();
                    chain.request().body().writeTo(b);
                    wire.add(b.readByteArray());
                    return chain.proceed(chain.request());
                }).build();
    }

    /**
     * Shared builder for both kinds of service. The converter factory chooses JSON or protobuf,
     * and the RxJava call adapter lets the interfaces return Observables.
     */
    private static Retrofit retrofit(String url, Converter.Factory converters, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(converters)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(client).build();
    }

    /**
     * The JSON service is wrapped in BookApiRepository and sent through encodingClient, so each of
     * its request bodies is also recorded in wire.
     */
    private static ApiService apiService(String url) {
        return new BookApiRepository(retrofit(url, ResponseConverterFactory.create(new Gson()), encodingClient())
                .create(JsonBookApiService.class), null);
    }

    @Test
    public void bodiesAreGzippedTextCodedAndRepliesDecoded() throws Exception {
        String json = "{\"lang\":\"vi\",\"version\":\"2.0\"}";
        wire.clear();
        // The call goes straight through OkHttp without Retrofit, so the interceptor's coding is
        // the only transformation the body gets.
        Response response = encodingClient().newCall(new Request.Builder().url(baseUrl + "domain")
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute();
        // The captured bytes are gunzipped first and then text-decoded. Getting the original JSON
        // back shows that the gzip layer wraps the text coding.
        byte[] sent = GzipUtil.gunzip(wire.get(0));
        assertEquals(json, TextDecoder.decodeToString(sent));
        String reply = response.body().string();
        // The reply is already decoded when it is read. Passing it as the assertion message prints
        // it if the check fails.
        assertTrue(reply, reply.contains("\"status\":1") && reply.contains("\"domain\":\"" + baseUrl + "\""));
    }

    @Test
    public void bookchapBodiesAreAesCoded() throws Exception {
        wire.clear();
        ChapInfo.Resp chap = apiService(baseUrl).getChapter(new ChapInfo.Req(10001, 101, 1002)).toBlocking().first();
        // Chapter requests are coded differently: the captured body is gunzipped, AES-decrypted by
        // CryptUtils and parsed back from UTF-8 JSON into a ChapInfo.Req.
        ChapInfo.Req sent = new Gson().fromJson(new String(CryptUtils.decryptAESData(GzipUtil.gunzip(wire.get(0))),
                StandardCharsets.UTF_8), ChapInfo.Req.class);
        // wire was cleared before the call, so matching chapterId 1002 shows these bytes belong to
        // this request.
        assertEquals(1002, sent.chapterId);
        assertEquals(1, chap.status);
        assertTrue(chap.content.startsWith("The lamp was cold"));
        // a paid chapter that was not bought comes without its text
        ChapInfo.Resp locked = apiService(baseUrl).getChapter(new ChapInfo.Req(10001, 101, 1003)).toBlocking().first();
        // Chapter 1003 returns status 2, while 1002 above returned status 1 with its text.
        assertEquals(2, locked.status);
    }

    @Test
    public void apiServiceGetsTheDomain() {
        DomainInfo.Resp resp = apiService(baseUrl).getDomain(new DomainInfo.Req("xx")).toBlocking().first();
        // The unknown language code "xx" gets status 2 and language "en". In NetworkModuleTest,
        // "vi" gets status 1.
        assertEquals(2, resp.status);
        assertEquals("en", resp.lang);
        assertEquals(baseUrl, resp.domain);
    }

    @Test
    public void apiService2SignsUpAndIn() {
        // Collects every message the proto converter reports in either direction, which gives the
        // count checked at the end.
        List<MessageLite> seen = new ArrayList<>();
        ItemListener listener = new ItemListener() {
            @Override
            public <T extends MessageLite> void onItemAdded(T message) {
                seen.add(message);
            }

            @Override
            public <T extends MessageLite> void onItemRemoved(T message) {
                seen.add(message);
            }
        };
        // The protobuf service runs over a plain OkHttpClient, so no interceptor codes these
        // bodies and nothing is added to wire.
        BookRepository api = new BookRepositoryImpl(retrofit(baseUrl,
                ProtoConverterFactory.create(ExtensionRegistryLite.getEmptyRegistry(), listener),
                new OkHttpClient()).create(BookApiService.class));
        UserRegResponse.UserRegResp up = api.signUp(UserRegRequest.UserRegReq.newBuilder()
                .setUserName("newreader").setPasswd("pw123").setEmail("new@example.org").build(), null)
                .toBlocking().first();
        assertEquals(1, up.getStatus());
        assertTrue(up.getUserInfo().getUserId() > 0);
        // A repeated user name comes back as an ordinary reply with status 1021, not as an error
        // from the Observable.
        UserRegResponse.UserRegResp again = api.signUp(UserRegRequest.UserRegReq.newBuilder()
                .setUserName("newreader").setPasswd("x").build(), null).toBlocking().first();
        assertEquals(1021, again.getStatus());
        UserRegResponse.UserRegResp in = api.signIn(UserLoginRequest.UserLoginReq.newBuilder()
                .setLoginType(1).setAccount("newreader").setPassword("pw123").build()).toBlocking().first();
        assertEquals(1, in.getStatus());
        assertEquals(up.getUserInfo().getUserId(), in.getUserInfo().getUserId());
        assertEquals("newreader", in.getUserInfo().getUserName());
        assertTrue(in.getToken().length() > 0);
        UserRegResponse.UserRegResp wrong = api.signIn(UserLoginRequest.UserLoginReq.newBuilder()
                .setLoginType(1).setAccount("newreader").setPassword("nope").build()).toBlocking().first();
        // A wrong password likewise comes back as a reply, with status 1024.
        assertEquals(1024, wrong.getStatus());
        assertEquals(8, seen.size()); // four requests and four replies seen by the listener
    }

    @Test
    public void unreachableServerEndsInThePresentersErrorCallback() throws Exception {
        // Binding port 0 gets a free loopback port. Closing the socket at once leaves a URL whose
        // connections are refused, which drives the error path.
        java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        String closed = "http://127.0.0.1:" + s.getLocalPort() + "/";
        s.close();
        List<String> calls = new ArrayList<>();
        SelectLanguageView view = new SelectLanguageView() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void showLoading(boolean blockUI) {
                calls.add("loading " + blockUI);
            }

            @Override
            public void applyLanguage() {
                calls.add("applied");
            }
        };
        DomainPresenter presenter = new DomainPresenter();
        // viewRef and domainService are set directly, so the presenter uses the failing service
        // and this anonymous view.
        presenter.viewRef = new WeakReference<>(view);
        presenter.domainService = apiService(closed);
        presenter.loadDomain("vi");
        // The callbacks are read from the main looper, which Robolectric runs only when idled. The
        // loop alternates a 20 ms sleep with draining the looper, up to 200 times (about four
        // seconds), until two calls are recorded.
        for (int i = 0; i < 200 && calls.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the two loading toggles are recorded; "applied" never appears when the request
        // fails.
        assertEquals(Arrays.asList("loading true", "loading false"), calls);
    }
}

/*
 * Builds the services through NetworkModule and checks one JSON call and one protobuf call end to
 * end against the local server. setUp starts the server, puts its URL in the system property, sets
 * the static DeviceUtils context and only then constructs the module. Each test therefore gets a
 * module that points at that server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltavik.protobuf.jprotos.user.UserLoginRequest;
import com.teltavik.protobuf.jprotos.user.UserRegResponse;
import com.teltavik.source.bean.AppUpdateInfo;
import com.teltavik.source.bean.DomainInfo;
import com.teltavik.source.utils.DeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The services as the app's NetworkModule builds them, pointed at the stand-in server through the
 * base URL setting: one call through each interface.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    private String baseUrl;
    private NetworkModule module;

    @Before
    public void setUp() throws Exception {
        baseUrl = StubServer.start();
        // Set before the NetworkModule is constructed below.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, baseUrl);
        DeviceUtils.context = RuntimeEnvironment.getApplication();
        module = new NetworkModule(RuntimeEnvironment.getApplication());
    }

    @Test
    public void apiServiceTalksJsonToTheServer() {
        ApiService api = module.provideLocalDataSource();
        DomainInfo.Resp domain = api.getDomain(new DomainInfo.Req("vi")).toBlocking().first();
        assertEquals(1, domain.status);
        assertEquals("vi", domain.lang);
        // The server echoes its own base URL as the domain, so this ties the reply to the server
        // started in setUp.
        assertEquals(baseUrl, domain.domain);
        AppUpdateInfo.Resp update = api.checkAppUpdate(new AppUpdateInfo.Req()).toBlocking().first();
        assertEquals(1, update.status); // the server's data holds a newer version of this package
        assertEquals(baseUrl + "apk/reader-200.apk", update.url);
    }

    @Test
    public void apiService2TalksProtobufToTheServer() {
        // The remote source is given the module's intercepted client explicitly.
        BookRepository remote = module.provideRemoteDataSource(module.provideInterceptedOkHttpClient());
        UserRegResponse.UserRegResp resp = remote.signIn(UserLoginRequest.UserLoginReq.newBuilder()
                .setLoginType(1).setAccount("reader").setPassword("secret1").build()).toBlocking().first();
        assertEquals(1, resp.getStatus());
        // The account "reader"/"secret1" has id 10001, the same user that other tests sign in as.
        assertEquals(10001, resp.getUserInfo().getUserId());
        assertTrue(resp.getToken().length() > 0);
    }
}

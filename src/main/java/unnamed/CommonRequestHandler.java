/*
 * Fills shared device details into outgoing protobuf requests and saves the session token found in
 * responses. onItemAdded looks up setCommon on the request's class by reflection and passes it the
 * CommonReq from buildCommonReq. onItemRemoved reads getToken the same way and saves a non-empty
 * token through SessionManager.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.teltavik.protobuf.jprotos.CommonRequest;
import com.teltavik.source.utils.DeviceUtils;

import java.lang.reflect.Method;
import java.util.TimeZone;

public class CommonRequestHandler implements ItemListener {

    public String logTag = "ANY_RD";
    public Context context;

    public CommonRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public <T extends MessageLite> void onItemAdded(T request) {
        try {
            // getDeclaredMethod only finds a method declared on the concrete class itself; if the
            // lookup or call fails, the exception is swallowed and the request is logged
            // unchanged.
            Method setCommon = request.getClass().getDeclaredMethod("setCommon", CommonRequest.CommonReq.class);

            setCommon.setAccessible(true);

            setCommon.invoke(request, buildCommonReq());
        } catch (Exception e) {
        }

        Log.w(logTag, "onRequest: " + request);
    }

    @Override
    public <T extends MessageLite> void onItemRemoved(T message) {

        try {
            // The response carries the session token, so only its type is logged
            Log.w(logTag, "onResponse: " + message.getClass().getSimpleName());

            Method getToken = message.getClass().getDeclaredMethod("getToken");
            getToken.setAccessible(true);
            String token = (String) getToken.invoke(message);
            // TextUtils.isEmpty also covers null, so a missing token leaves SessionManager
            // untouched.
            if (TextUtils.isEmpty(token)) {

                return;
            }
            SessionManager.getInstance().saveToken(token);
        } catch (Throwable throwable) {
        }
    }

    public final Object buildCommonReq() {

        // Platform is set to 0, and the zone is the ID of the device's default time zone.
        return CommonRequest.CommonReq.newBuilder()
                .setAid(DeviceUtils.getAndroidId())
                .setGaid(DeviceUtils.getGaid())
                .setLang(DeviceUtils.getLanguange())
                .setModel(Build.MODEL)
                .setSdk(Build.VERSION.SDK_INT)
                .setVer(DeviceUtils.getVersionCode())
                .setPlat(0)
                .setZone(TimeZone.getDefault().getID())
                .build();
    }
}

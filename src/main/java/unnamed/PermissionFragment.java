/*
 * Holds one PublishSubject for each permission that is awaiting an answer. A caller registers the
 * subject with setSubject and then calls requestPermissions. The result callback emits a single
 * Permission to that subject, completes it and removes it from the map.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import rx.subjects.PublishSubject;

/** Headless fragment PermissionHelper adds to the activity: asks the system and reports each answer to its subject. */
public class PermissionFragment extends Fragment {
    /**
     * Results carrying any other request code are ignored.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 42;
    /**
     * Keyed by permission name, so calling setSubject again for the same name replaces the waiting
     * subject.
     */
    public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the fragment keeps the map through a configuration change while the system
        // dialog is open.
        setRetainInstance(true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions) {
        // This is the platform call added in API 23.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            // Removing the subject means each one gets exactly one answer; names with no waiting
            // subject are skipped.
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // Below API 23 the rationale is always false.
            boolean rationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && shouldShowRequestPermissionRationale(permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, rationale));
            subject.onCompleted();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isGranted(String permission) {
        // Needs an attached activity, because getActivity() is null once the fragment is detached.
        return getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isRevoked(String permission) {
        return getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, getActivity().getPackageName());
    }

    public PublishSubject<Permission> getSubject(String permission) {
        return subjects.get(permission);
    }

    /** True while a request for this permission is waiting for its answer. */
    public boolean hasPermission(String permission) {
        return subjects.containsKey(permission);
    }

    public void setSubject(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    public void log(String message) {
        Log.d("RxPermissions", message);
    }
}

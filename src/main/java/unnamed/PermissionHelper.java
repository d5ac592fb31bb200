/*
 * Requests Android runtime permissions through a headless fragment kept in the activity under the
 * tag "RxPermissions" and returns the results as RxJava observables. The constructor finds or adds
 * that fragment, so all helpers built on one activity share it and its pending subjects.
 * requestEach emits one Permission per name: granted and revoked names resolve at once, the rest
 * wait on a PublishSubject held by the fragment. requestImpl merges a trigger with an all-granted
 * check and flat-maps each item into RequestEachFunction.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.subjects.PublishSubject;

public class PermissionHelper {
    public PermissionFragment fragment;

    public PermissionHelper(Activity activity) {
        fragment = getOrCreateFragment(activity);
    }

    // Static entry to requestImpl.
    public static Observable callRequestImpl(PermissionHelper helper, Observable trigger, String[] permissions) {
        return helper.requestImpl(trigger, permissions);
    }

    // Static entry to requestEach.
    public static Observable callRequestEach(PermissionHelper helper, String[] permissions) {
        return helper.requestEach(permissions);
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    public final PermissionFragment getOrCreateFragment(Activity activity) {
        PermissionFragment fragment = findFragment(activity);

        boolean isNewInstance = fragment == null;
        if (isNewInstance) {
            fragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(fragment, "RxPermissions")
                    .commitAllowingStateLoss();
            // Running the commit now makes the fragment findable by tag at once, so a second
            // helper on the same activity reuses it instead of adding another.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final PermissionFragment findFragment(Activity activity) {
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
    }

    @android.annotation.TargetApi(Build.VERSION_CODES.M)
    public final Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create an Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {
            fragment.log("Requesting permission " + permission);
            if (isGranted(permission)) {
                // Already granted, or not Android M
                // Return a granted Permission object.
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }

            if (isRevoked(permission)) {
                // Revoked, return a denied Permission object.
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // Reusing an existing subject makes a caller join a request already pending for that
            // name, and only names without one are sent to the system.
            PublishSubject<Permission> subject = fragment.getSubject(permission);
            // Create a new subject if not exists
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
            }
            list.add(subject);
        }

        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestFromFragment(unrequestedPermissionsArray);
        }
        // concat subscribes to each observable only after the previous one completes, so results
        // follow the order of the permissions argument.
        return Observable.concat(Observable.from(list));
    }

    public Observable<Boolean> request(String... permissions) {
        // A single null item starts the flow through the ensure transformer.
        return Observable.just((Object) null).compose(ensure(permissions));
    }

    public Observable.Transformer<Object, Boolean> ensure(final String... permissions) {
        return new ArrayFilter(this, permissions);
    }

    public final Observable<Permission> requestImpl(Observable<?> trigger, final String... permissions) {
        // Null or empty input fails here, before any observable is built.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // When the trigger is null, combine ignores the all-granted check and emits one null item.
        return combine(trigger, checkAllGranted(permissions)).flatMap(new RequestEachFunction(this, permissions));
    }

    /**
     * Emits one null item only if the fragment reports every name held, e.g. A held and B missing
     * gives an empty observable; with no names the loop is skipped and the item is still emitted.
     */
    public final Observable<?> checkAllGranted(String... permissions) {
        for (String p : permissions) {
            if (!fragment.hasPermission(p)) {
                return Observable.empty();
            }
        }
        return Observable.just((Object) null); // trigger something
    }

    public boolean isGranted(String permission) {
        // Below API level M every permission counts as granted, without asking the fragment.
        return !isMarshmallowOrLater() || fragment.isGranted(permission);
    }

    public boolean isRevoked(String permission) {
        // Below API level M nothing counts as revoked.
        return isMarshmallowOrLater() && fragment.isRevoked(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestFromFragment(String[] permissions) {
        fragment.log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        fragment.requestPermissions(permissions);
    }

    public boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public final Observable<?> combine(Observable<?> a, Observable<?> b) {
        // With a trigger, merge emits the items of both observables as they arrive.
        if (a == null) return Observable.just((Object) null);
        return Observable.merge(a, b);
    }
}

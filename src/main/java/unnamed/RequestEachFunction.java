package unnamed;

import rx.Observable;
import rx.functions.Func1;

/** For each trigger item, requests the permissions again, one Permission per name. */
public class RequestEachFunction implements Func1<Object, Observable<Permission>> {
    public final PermissionHelper helper;
    public final String[] permissions;

    public RequestEachFunction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public Observable<Permission> call(Object o) {
        return PermissionHelper.callRequestEach(helper, permissions);
    }
}

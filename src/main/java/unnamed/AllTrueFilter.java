/*
 * Turns a list of permission results into one Boolean emission: true only if every permission is
 * granted, false as soon as one is not.
 */
package unnamed;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

public class AllTrueFilter implements Func1<List<Permission>, Observable<Boolean>> {
	public final ArrayFilter store;

	public AllTrueFilter(ArrayFilter store) {
		this.store = store;
	}

	@Override
	public Observable<Boolean> call(List<Permission> perms) {
		// An empty list emits no value at all and just completes, so subscribers get neither true
		// nor false.
		if (perms.isEmpty()) {
			return Observable.empty();
		}

		for (Permission perm : perms) {
			if (!perm.granted) {
				// 有权限未授予就返回false
				return Observable.just(false);
			}
		}
		// 全部权限通过了才返回true
		return Observable.just(true);
	}
}

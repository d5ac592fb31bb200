/*
 * RxJava transformer that passes the upstream through PermissionHelper.callRequestImpl with the
 * names, groups the emitted results into lists of names.length items, and flat-maps each list
 * through AllTrueFilter.
 */
package unnamed;

import rx.Observable;

public class ArrayFilter implements Observable.Transformer<Object, Boolean> {

    private final String[] names;

    private final PermissionHelper source;

    public ArrayFilter(PermissionHelper source, String[] names) {
        this.source = source;
        this.names = names;
    }

    @Override
    public Observable<Boolean> call(Observable<Object> o) {
        return PermissionHelper.callRequestImpl(source, o, names)
                .buffer(names.length)
                .flatMap(new AllTrueFilter(this));
    }

}

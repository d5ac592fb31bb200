package unnamed;

public class ArrayFilter implements Observable.O00000o0<Object, Boolean> {

    private final String[] names;

    private final PermissionHelper source;

    public ArrayFilter(PermissionHelper source, String[] names) {
        this.source = source;
        this.names = names;
    }

    /**
     * Turns the upstream into a single Boolean stream built from the permission request for names
     * and filtered through AllTrueFilter.
     */
    @Override
    public Observable<Boolean> O000000o(Observable<Object> o) {
        return PermissionHelper.requestWith(source, o, names)
                .O000000o(names.length)
                .O00000Oo(new AllTrueFilter(this));
    }

}

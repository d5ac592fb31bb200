package unnamed;

public class NullSafeFragment extends FragmentBase {

    protected NullSafeFragment() {
        // Passes null to FragmentBase, which must accept it.
        super(null);
    }
}

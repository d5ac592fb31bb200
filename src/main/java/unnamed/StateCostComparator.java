package unnamed;

import java.util.Comparator;

/**
 * Orders AztecHighLevelEncoder's candidate states by the bits they use, fewest first.
 */
public final class StateCostComparator implements Comparator<EncodingState> {
    public final AztecHighLevelEncoder encoder;

    public StateCostComparator(AztecHighLevelEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public int compare(EncodingState a, EncodingState b) {
        return a.getBitCount() - b.getBitCount();
    }
}

package app.sync;

/**
 * The constructor only forwards permits and acquired to j_2 unchanged.
 */
final class SelectSegment extends j_2 implements SegmentHandle {
    public SelectSegment(int permits, int acquired) {
        super(permits, acquired);
    }
}

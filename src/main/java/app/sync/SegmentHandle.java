package app.sync;

import eb.e_2;

/**
 * Implemented by SelectSegment; registerSelect takes an eb.e_2 and returns an untyped Object.
 */
public interface SegmentHandle {
    void clean();

    int getId();

    Object registerSelect(e_2 select);
}

package scan.detector;

import s2.b_2;

import java.util.List;

/**
 * Pairs the scanned matrix, possibly a clone, with the 8-slot arrays.
 */
public final class DetectorResult {
    public final b_2 bits; 
    public final List points;
    public DetectorResult(b_2 bits, List points) {
        this.bits = bits;
        this.points = points;
    }
    public b_2 getBits() {
        return bits;
    }
    public List getPoints() {
        return points;
    }
}

/*
 * Holds the bit matrix a detection scanned and the list of eight-point pattern arrays that
 * PatternFinder.detect() found in it.
 */
package scan.detector;

import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectorResult {
    public final BitMatrix bits; 
    public final List points;
    public DetectorResult(BitMatrix bits, List points) {
        this.bits = bits;
        this.points = points;
    }
    public BitMatrix getBits() {
        return bits;
    }
    public List getPoints() {
        return points;
    }
}

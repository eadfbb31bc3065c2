/*
 * Locates start and stop bar patterns in a binarized image and returns their corner points.
 * detect() calls findPatternRows(), which calls scanPatternsAt() for each scan spot. That method
 * finds the start pattern with scanRowPatterns(), then the stop pattern from the start pattern's
 * top-right point; each search tests single pixel rows with findPatternRange() and
 * computeVariance(). Each result holds eight points: slots 0 and 1 are the start pattern's left
 * edge, top and bottom; 4 and 5 are its right edge; 6 and 7 are the stop pattern's left edge; 2
 * and 3 are its right edge.
 */
package scan.detector;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class PatternFinder {

    /**
     * Sends scanRowPatterns() output, in the order top start, top end, bottom start, bottom end,
     * into the eight result slots.
     */
    public static final int[] topRowMap = {0, 4, 1, 5};
    public static final int[] bottomRowMap = {6, 2, 7, 3};

    public static void copyPatterns(ResultPoint[] places, ResultPoint[] patterns, int[] map) {
        for (int i = 0; i < map.length; i++) {
            places[map[i]] = patterns[i];
        }
    }

    public static DetectorResult detect(BinaryBitmap image, Map hints, boolean multiple) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();

        List<ResultPoint[]> patternCenterses = findPatternRows(multiple, matrix);

        // Retries on a clone after rotate180(), leaving the image's own matrix untouched. The result
        // carries whichever matrix was scanned last.
        if(patternCenterses.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            patternCenterses = findPatternRows(multiple, matrix);
        }

        return new DetectorResult(matrix, patternCenterses);
    }

    public static List<ResultPoint[]> findPatternRows(boolean multiple, BitMatrix matrix) {
        List<ResultPoint[]> centres = new ArrayList<ResultPoint[]>();
        int curr = 0;
        int next = 0;
        boolean foundInRow = false;

        while (curr < matrix.getHeight()) {
            ResultPoint[] centers = scanPatternsAt(matrix, curr, next);
            // Slots 0 and 3 both empty means no pattern here. Without an earlier hit the search
            // ends. Otherwise curr jumps 5 past the largest getY() of slots 1 and 3.
            if (centers[0] == null && centers[3] == null) {
                if (!foundInRow) {
                    break;
                }
                foundInRow = false;
                next = 0;
                for(ResultPoint[] point : centres) {
                    if(point[1] != null) {
                        curr = (int)Math.max(curr, point[1].getY());
                    }
                    if(point[3] != null) {
                        curr = Math.max(curr, (int)point[3].getY());
                    }
                }
                curr += 5;
                continue;
            }
            centres.add(centers);
            if (!multiple) {
                break;
            }
            // Slots 2 and 3 are filled or cleared together, as are slots 0 and 4, so a result that
            // passed the check above has slot 2 or slot 4 set; the next scan resumes from that
            // point.
            if(centers[2] != null) {
                next = (int)centers[2].getX();
                curr = (int)centers[2].getY();
            } else {
                next = (int)centers[4].getX();
                curr = (int)centers[4].getY();
            }
            foundInRow = true;
        }
        return centres;
    }

    public static final int[] startPattern = {8,1,1,1,1,1,1,3}; 

    public static final int[] stopPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1}; 

    /**
     * Walks from row to width counting alternating runs, first where get() is true. It returns the
     * window whose runs fit the pattern with variance under 0.42, or null. counters must have
     * pattern.length entries.
     */
    public static int[] findPatternRange(BitMatrix matrix, int row, int col, int width,
                                           int[] pattern, int[] counters) {
        //清除之前的计数器数组
        Arrays.fill(counters, 0, counters.length, 0);
        //起点为黑色时向左最多回退3个像素
        int patternStart = row;
        // Backs up at most three black pixels, stopping at x 0, so a run that began left of row is
        // counted whole.
        for (int i = 0; i < 3 && matrix.get(patternStart, col) && patternStart > 0; i++) {
            patternStart--;
        }
        int start = patternStart;
        int counterCount = counters.length;
        int counterPosition = 0;
        for (boolean isWhite = false; start < width; start++) {
            boolean pixel = matrix.get(start, col);
            if (pixel != isWhite) {
                //与当前颜色相同, 当前计数+1
                counters[counterPosition]++;
            } else {
                //颜色发生变化
                if (counterPosition == counterCount - 1) {
                    //计数器数组中的位置是最后一个
                    if (computeVariance(counters, pattern) < 0.42f) {
                        //图片扫描范围
                        return new int[] {patternStart, start};
                    }
                    //计数左移两位, 继续匹配
                    patternStart += counters[0] + counters[1];
                    // Drops the oldest black and white runs, shifts the rest down two places and
                    // frees the last two slots; the step below then sets the second-to-last slot
                    // to 1 for the run just begun.
                    System.arraycopy(counters, 2, counters, 0, counterCount - 2);
                    counters[counterCount - 2] = 0;
                    counters[counterCount - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // A match that ends at the row's right edge is checked here; its end is the last pixel,
        // width - 1, whereas an inner match returns the first pixel past the pattern.
        if (counterPosition == counterCount - 1) {
            if (computeVariance(counters, pattern) < 0.42f) {
                return new int[] {patternStart, start - 1};
            }
        }
        return null;
    }

    public static ResultPoint[] scanRowPatterns(BitMatrix matrix, int height, int width,
                                                int row, int col, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        boolean found = false;
        int[] counters = new int[pattern.length];
        // Tries every fifth pixel row from row downward until one holds the pattern.
        for (; row < height; row += 5) {
            //扫描范围
            int[] range = findPatternRange(matrix, col, row, width, pattern, counters);
            if (range != null) {
                int lastRange = row;
                // Walks upward one row at a time while the pattern still matches, so result[0] and
                // result[1] sit on the pattern's top row.
                for (int i = row - 1; i >= 0; i--) {
                    int[] previousRange = findPatternRange(matrix, col, i, width, pattern, counters);
                    if (previousRange != null) {
                        range = previousRange;
                        lastRange = i;
                    } else {
                        break;
                    }
                }
                row = lastRange;
                result[0] = new ResultPoint(range[0], row);
                result[1] = new ResultPoint(range[1], row);
                found = true;
                break;
            }
        }
        int nextRow = row + 1;
        if (found) {
            int[] currRange = new int[] {(int)result[0].getX(), (int)result[1].getX()};
            int rangeGap = 0;
            for (; nextRow < height; nextRow++) {
                int[] range = findPatternRange(matrix, currRange[0], nextRow, width, pattern, counters);
                // A row continues the pattern only if both ends lie within 4 pixels of the last
                // accepted row; any other match counts as a miss.
                if (range != null && Math.abs(currRange[0] - range[0]) < 5 && Math.abs(currRange[1] - range[1]) < 5) {
                    currRange = range;
                    rangeGap = 0;
                } else {
                    // Up to 26 consecutive misses are tolerated; the 27th ends the walk.
                    if (rangeGap > 25) {
                        break;
                    } else {
                        rangeGap++;
                    }
                }
            }
            // Backs off the trailing misses: with the last match at y m, both a break and reaching
            // height leave nextRow - rangeGap - 1 equal to m.
            nextRow = nextRow - rangeGap - 1;
            result[2] = new ResultPoint(currRange[0], nextRow);
            result[3] = new ResultPoint(currRange[1], nextRow);
        }
        // Patterns under 10 rows tall are discarded; when nothing was found, nextRow - row is 1,
        // so the result stays all null.
        if (nextRow - row < 10) {
            Arrays.fill(result, null);
        }
        return result;
    }

    public static ResultPoint[] scanPatternsAt(BitMatrix matrix, int row, int col) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        ResultPoint[] result = new ResultPoint[8];
        //扫描起始代码边缘范围,起
        ResultPoint[] topStart = scanRowPatterns(matrix, height, width, row, col, startPattern);
        //结果依次存入位置0, 4, 1, 5
        copyPatterns(result, topStart, topRowMap);
        // Without a start pattern, the stop search begins at the caller's row and col.
        if (result[4] != null) {
            col = (int)result[4].getX();
            row = (int)result[4].getY();
        }

        ResultPoint[] bottomStart = scanRowPatterns(matrix, height, width, row, col, stopPattern);
        copyPatterns(result, bottomStart, bottomRowMap);
        return result;
    }

    /**
     * Scales the pattern to the measured width and returns the mean deviation per pixel. For
     * example, pattern {8,1,1,1,1,1,1,3} (17 modules) and counters {17,2,2,2,2,2,2,5} (34 pixels)
     * give a unit of 2, deviations of 1 at each end, and 2 / 34 ≈ 0.059.
     */
    public static float computeVariance(int[] counters, int[] pattern) {
        int length = counters.length;
        int total = 0;
        int patternTotal = 0;
        for(int i = 0; i < length; i ++ ) {
            total += counters[i];
            patternTotal += pattern[i];
        }
        if(total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = total / (float)patternTotal;
        float ret = 0.8f * unitBarWidth;

        float totalVariance = 0.0f;
        for(int i = 0; i < length; i ++ ) {
            int counter = counters[i];
            float scaledPattern = pattern[i] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            // Any single run off by more than 0.8 of a module rejects the match outright.
            if (variance > ret) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

}

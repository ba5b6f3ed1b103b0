/*
 * Collects segments and writes them into a Path in the reverse of the order they were added. For
 * example, adding A, B and C applies C, then B, then A.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class SegmentList {
    public List<Segment> segments  = new ArrayList<>();

    public void addSegment(Segment segment) {
        segments.add(segment);
    }

    public void applyTo(Path to) {
        for (int i = segments.size()-1; i >=0; i--) {
            PathUtils.applySegment(to, segments.get(i));
        }
    }
}

package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * News titles that a flipper shows one after another, each for loopTime seconds.
 */
public class FlipperNews implements Serializable {
    public int loopTime;
    public List<FlipperNewsItem> list;

    public static class FlipperNewsItem implements Serializable {
        public String id;
        public String title = "";
        public String url = "";
        public String channel;
        public int readNum;
        public int shareNum;
        public int zanNum;
    }
}

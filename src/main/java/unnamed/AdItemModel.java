package unnamed;

import java.io.Serializable;

/**
 * A row of a multi-type list (home, day detail, life index) that may be an ad row: getViewType
 * tells the adapter which holder shows it; an ad row names its ad position, and refresh asks its
 * holder to load a new ad on the next bind (a new row loads one when it is first bound).
 */
public class AdItemModel implements Serializable {
    public boolean refresh = true;

    public int getViewType() {
        return 0;
    }

    public String getAdPosition() {
        return "";
    }
}

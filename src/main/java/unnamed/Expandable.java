package unnamed;

import java.util.List;

/**
 * A list row that holds child items and can be expanded, as ExpandableItemList keeps them.
 */
public interface Expandable<T> {
    List<T> getItems();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}

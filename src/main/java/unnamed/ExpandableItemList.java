/*
 * Keeps a lazily created item list and an expanded flag for an expandable group; the index-based
 * methods check bounds and fall back instead of throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableItemList<T> implements Expandable<T> {

    public List<T> items;
    public boolean expanded = false;

    //添加到相应的位置
    public void insertItem(int index, T item) {
        // An index equal to or beyond the size, or a null list, appends through addItem: with 3
        // items, index 3 or 5 both add at the end.
        if(items != null && index>=0 && index < items.size()) {
            items.add( index, item);
        }else {
            addItem( item);
        }
    }

    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add( item);
    }

    public boolean containsItem(T item) {
        return items != null && items.contains( item);
    }

    public T getItem(int index) {
        // Returns null for an empty list or an out-of-range index.
        if (this.hasItems() && index >= 0 && index < items.size()) {
            return items.get( index);
        }
        return null;
    }

    public int indexOfItem(T item) {
        return items != null ? items.indexOf(item) : -1;
    }

    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public boolean removeItemAt(int index) {
        if (items != null && index >=0 && index < items.size()) {
            items.remove( index);
            return true;
        }
        return false;
    }

    public boolean removeItem(T item) {
        // Removes by equality, unlike removeItemAt, which removes by position.
        return items != null && items.remove(item);
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, so later changes on either side are shared.
        this.items = items;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

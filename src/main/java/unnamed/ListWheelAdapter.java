/*
 * Wheel adapter backed by a List: it reports the size, returns the item at an index, and finds an
 * index by equals.
 */
package unnamed;

import java.util.List;

/** 函数说明： 列表滚轮适配器 */
public class ListWheelAdapter<T> implements WheelAdapter {

    public List<T> items;

    /**
     * 构造函数
     * @param items
     */
    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * 内容数量
     * @return
     */
    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * 获取条目
     * @param index
     * @return
     */
    @Override
    public Object getItem(int index) {
        // An out-of-range index such as -1 or size() returns an empty string instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    //获取索引
    @Override
    public int indexOf(Object o) {
        // Returns -1 when the object is not in the list.
        return items.indexOf(o);
    }
}

/*
 * Base for list rows that are either a section header with a title or a data row wrapping one
 * value. Header rows leave t null, and data rows leave header null with isHeader false.
 */
package unnamed;

import java.io.Serializable;

public abstract class ListItem<T> implements Serializable, ItemType {

    public boolean isHeader;
    public String header;

    public T t;
    //开始是头部
    public ListItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }
    //是数据
    public ListItem(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}

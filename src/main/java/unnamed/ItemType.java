package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A list item that says which row type shows it. */
public interface ItemType extends MultiItemEntity {
    @Override
    int getItemType();
}

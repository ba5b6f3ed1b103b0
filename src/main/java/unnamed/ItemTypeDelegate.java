package unnamed;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

/** Picks a list row's view type; the layouts of the types are registered on it. */
public abstract class ItemTypeDelegate<T> extends MultiTypeDelegate<T> {
}

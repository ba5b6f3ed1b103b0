/*
 * Reports the span count of a RecyclerView layout manager as a size: the grid's span count for a
 * GridLayoutManager, and 1 otherwise.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanCountProvider implements Sized {

  /**
   * should never be less than 1
   */
  public final int spanCount;

  public SpanCountProvider(RecyclerView.LayoutManager layoutManager) {
    // A null or non-grid layout manager fails instanceof and falls back to 1.
    if (layoutManager instanceof GridLayoutManager) {
      spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
    } else {
      spanCount = 1;
    }
  }

  @Override
  public int size() {
    return spanCount;
  }

}

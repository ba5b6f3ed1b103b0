package unnamed;

/**
 * The news row at the end of a page's list (the page's own news channel).
 */
public class NewsHolderBean extends AdItemModel {
    public static final int TYPE = 3;

    @Override
    public int getViewType() {
        return TYPE;
    }
}

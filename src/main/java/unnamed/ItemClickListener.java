package unnamed;

/** Told which entry of a popup list was picked. */
public interface ItemClickListener {
    void clickItem(String value, int position);
}

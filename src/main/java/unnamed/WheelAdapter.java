package unnamed;

/**
 * The items of a wheel picker, as ListWheelAdapter serves them.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}

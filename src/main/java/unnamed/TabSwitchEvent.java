package unnamed;

/**
 * Event bus message asking MainActivity to select the bottom tab at index.
 */
public class TabSwitchEvent {
    public int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }
}

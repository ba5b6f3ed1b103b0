package unnamed;

/**
 * Posted by the settings screen when the weather animation switch changes.
 */
public class AnimationSwitchEvent {
    public boolean isOpen;

    public AnimationSwitchEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}

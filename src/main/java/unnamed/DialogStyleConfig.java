package unnamed;

/**
 * The app-wide look of the permission and protocol dialogs. Colours are resource ids.
 */
public class DialogStyleConfig {
    /** What each permission is used for, one line each. */
    public String permissionDesc;
    public String permissionNames;
    public String protocolNames;
    public int themeColorId;
    public int buttonTextColorId;
    /** Colour of the protocol links. */
    public int descColorId;
    /** Colour of highlighted words. */
    public int descLightColorId;
}

package unnamed;

/** What the retry buttons of a status view's empty and error layouts do. */
public abstract class StatusRetryListener {

    public abstract void emptyRetryClick();

    public abstract void errorRetryClick();
}

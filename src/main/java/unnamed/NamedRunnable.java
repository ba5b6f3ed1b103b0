/*
 * Runs execute under a thread name built from the task name, then sets a name built from the
 * previous one. An InterruptedException re-sets the interrupt flag before onInterrupted is called,
 * and onFinished runs in every case, after the rename.
 */
package unnamed;

public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(ThreadHelper.makeThreadName(name, "\u200bcom.liulishuo.okdownload.core.NamedRunnable"));
        try {
            execute();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            onInterrupted(e);
        } finally {
            Thread.currentThread().setName(ThreadHelper.makeThreadName(oldName, "\u200bcom.liulishuo.okdownload.core.NamedRunnable"));
            onFinished();
        }
    }

    public abstract void execute() throws InterruptedException;

    public abstract void onFinished();

    public abstract void onInterrupted(InterruptedException e);
}

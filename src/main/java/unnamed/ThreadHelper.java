package unnamed;

/**
 * Threads whose name carries a tag of the class that made them, so a thread dump shows where each
 * thread comes from. A name that already starts with the tag mark is left as it is.
 */
public class ThreadHelper extends Thread {
    private static final char TAG_MARK = '\u200b';

    public ThreadHelper(Runnable target, String tag) {
        super(target, makeThreadName(null, tag));
    }

    public ThreadHelper(ThreadGroup group, Runnable target, String name, long stackSize, String tag) {
        super(group, target, makeThreadName(name, tag), stackSize);
    }

    public static String makeThreadName(String name, String tag) {
        if (name == null || name.isEmpty()) {
            return tag;
        }
        if (name.charAt(0) == TAG_MARK) {
            return name;
        }
        return tag + "#" + name;
    }

    public static <T extends Thread> T setThreadName(T thread, String tag) {
        thread.setName(makeThreadName(thread.getName(), tag));
        return thread;
    }

    public static <T extends Thread> T newThread(T thread, String tag) {
        return setThreadName(thread, tag);
    }

    public static <T extends Thread> T nameThread(T thread, String tag) {
        return setThreadName(thread, tag);
    }

    public static <T extends Thread> T wrap(T thread, String tag) {
        return setThreadName(thread, tag);
    }
}

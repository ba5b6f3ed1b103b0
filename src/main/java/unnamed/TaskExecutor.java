package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects start-up tasks and then runs them all on the background pool.
 */
public class TaskExecutor {
    private static final List<Runnable> tasks = new ArrayList<>();

    public static synchronized void addTask(Runnable task) {
        if (task != null) {
            tasks.add(task);
        }
    }

    public static synchronized void execute() {
        for (Runnable task : tasks) {
            ThreadPoolUtils.execute(task);
        }
        tasks.clear();
    }
}

package unnamed;

/**
 * A piece of work whose running time TimeAnalyzer measures.
 */
public interface TimedTask {
    void doSomething();
}

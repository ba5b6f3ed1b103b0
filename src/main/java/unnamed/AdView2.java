package unnamed;

/**
 * An ad as AdFactory builds it.
 */
public class AdView2 {
}

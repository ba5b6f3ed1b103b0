/*
 * Three relation kinds, PARENT, CHILD and DEF, carrying no data.
 */
package unnamed;

public enum RelationType {
    PARENT,
    CHILD,
    DEF;
}

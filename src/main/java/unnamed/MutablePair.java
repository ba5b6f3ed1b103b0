package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Container to ease passing around a tuple of two objects, with mutable fields.
 * equals() returns true for a {@link Pair} whose contained objects are equal to this one's.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
  @Nullable
  public T first;

  @Nullable
  public T second;

  public static boolean equalsNullable(Object a, Object b) {
    // Null-safe equality: two nulls are equal, and null never equals a non-null value.
    return (a == b) || (a != null && a.equals(b));
  }

  public void set(T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    // Only an androidx Pair can compare equal. Another MutablePair with the same contents gives
    // false.
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return equalsNullable(p.first, first) && equalsNullable(p.second, second);
  }

  @Override
  public int hashCode() {
    // XOR of the halves, so (a, b) and (b, a) share a hash, and equal halves give 0. Changing
    // first or second changes the hash, so do not mutate an instance held in a hash-based
    // collection.
    return ((first == null) ? 0 : first.hashCode())
        ^ ((second == null) ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }

}

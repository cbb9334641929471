/*
 * Holds a mutable start and end index, both -1 until assigned.
 */
package navigation;

public final class IndexRange {
    public int start = -1;
    public int end = -1;
}

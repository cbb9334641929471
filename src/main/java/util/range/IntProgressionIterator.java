/*
 * Walks an arithmetic progression of ints from first to last by step, yielding last itself as the
 * final element.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNext;
    public int next;
    public final int step;
    public final int finalElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean isEmpty;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // otherwise nothing is yielded and the first nextInt throws.
        if (this.step > 0) {
            isEmpty = first > last;
        } else {
            isEmpty = first < last;
        }

        this.hasNext = !isEmpty;
        int start;
        if (this.hasNext) {
            start = first;
        } else {
            start = last;
        }

        this.next = start;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Ending relies on reaching finalElement exactly. With first 1, last 7 and step 3 it
        // yields 1, 4 and 7, and a further call throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

        return value;
    }
}

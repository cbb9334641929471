/*
 * Walks an array front to back as a read-only Iterator, with index holding the next position to
 * read.
 */
package app.reflect;

import common.AppGlobals;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {

	public final T[] array;
	public int index;

	public ArrayIterator(T[] array) {
		AppGlobals.checkNotNullParameter(array, "array");
		this.array = array;
	}

	@Override
	public final boolean hasNext() {
		return index < array.length;
	}

	@Override
	public final T next() {
		// Example with length 2: a third call moves index to 3, fails, steps back to 2 and throws,
		// so hasNext stays false.
		try {
			return array[index++];
		} catch (ArrayIndexOutOfBoundsException e) {
			index--;
			throw new NoSuchElementException(e.getMessage());
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}

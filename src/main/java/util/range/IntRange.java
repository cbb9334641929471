package util.range;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY;
    public static final IntRange.Companion Companion = new IntRange.Companion();

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 5..1 equals 1..0.
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange range = (IntRange)other;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final Integer getStart() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        byte emptyHash = -1;
        int hash = emptyHash;
        if (!this.isEmpty()) {
            // For example, 2..5 gives 2*31+5 = 67. Large bounds wrap around silently.
            hash = this.first * 31 + this.last;
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        if (this.first > this.last) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        // 1..0 is empty because first > last.
        EMPTY = new IntRange(1, 0);
    }

    public static final class Companion {
    }
}

/*
 * An immutable value that pairs an item with a timestamp and its TimeUnit, with equality and
 * hashing over all three fields.
 */
package app.concurrent;

import java.util.Objects;
import java.util.concurrent.TimeUnit;


public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(T t, long j, TimeUnit timeUnit) {
        this.value = t;
        this.time = j;
        // Only the unit is checked; value may be null, and equals treats two null values as equal
        // while hashCode hashes a null value as 0.
        Objects.requireNonNull(timeUnit, "unit is null");
        this.unit = timeUnit;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Timed)) {
            return false;
        }
        Timed timed = (Timed) obj;
        return Objects.equals(this.value, timed.value) && this.time == timed.time && Objects.equals(this.unit, timed.unit);
    }

    public final int hashCode() {
        T t = this.value;
        // Standard 31-multiplier combination: with a null value and time 0 the result is just
        // unit.hashCode().
        int iHashCode = (t != null ? t.hashCode() : 0) * 31;
        long j = this.time;
        return this.unit.hashCode() + ((iHashCode + ((int) (j ^ (j >>> 31)))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Timed[time=");
        sb.append(this.time);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", value=");
        sb.append(this.value);
        sb.append("]");
        return sb.toString();
    }
}

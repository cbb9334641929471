package functional;

/**
 * Zero-argument function type whose invoke produces a result of type R.
 */
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}

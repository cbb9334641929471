package functional;

/**
 * One-argument function type; invoke maps a P1 to an R.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}

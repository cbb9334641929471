/*
 * Function type that also reports how many parameters it takes.
 */
package app.reflect;

public interface LambdaFunction<R> extends kotlin.Function<R> {

	int getArity();
}

package app.reflect;

public interface LambdaFunction<R> extends functions.FunctionType<R> {

	/**
	 * Number of parameters this function takes.
	 */
	int getArity();
}

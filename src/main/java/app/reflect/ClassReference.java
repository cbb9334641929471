/*
 * Wraps a Java Class for code that asks for a Kotlin class object without full reflection;
 * equality and hash come from the wrapped Class, so two references to one class are equal.
 */
package app.reflect;

import common.AppGlobals;

public final class ClassReference implements JavaClassProvider {

	public final Class<?> jClass;

	public ClassReference(Class<?> jClass) {
		AppGlobals.checkNotNullParameter(jClass, "jClass");
		this.jClass = jClass;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof ClassReference && AppGlobals.areEqual(jClass, ((ClassReference) other).jClass);
	}

	@Override
	public final int hashCode() {
		return jClass.hashCode();
	}

	@Override
	public final String toString() {
		// The suffix marks that only this limited view is present.
		return jClass.toString() + " (Kotlin reflection is not available)";
	}

	@Override
	public final Class<?> getJClass() {
		return jClass;
	}

	/**
	 * Members need full Kotlin reflection, which is not on the class path.
	 */
	@Override
	public final java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
		throw new kotlin.jvm.KotlinReflectionNotSupportedError();
	}
}

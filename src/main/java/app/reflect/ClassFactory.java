/*
 * Loads a full reflection factory by class name at class initialisation, and falls back to the
 * basic ReflectionFactory when that class can't be found, made or cast.
 */
package app.reflect;

import java.util.Objects;

import kotlin.jvm.internal.ReflectionFactory;

public final class ClassFactory {

	public static final kotlin.reflect.KClass[] noKClasses;
	public static final ReflectionFactory factory;

	static {
		ReflectionFactory loaded = null;
		try {
			loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {
			// full reflection is not available; the basic factory is used instead
		}
		factory = loaded != null ? loaded : new ReflectionFactory();
		noKClasses = new kotlin.reflect.KClass[0];
	}
	
	public static kotlin.reflect.KClass kClass(Class<?> clazz) {
		// kClass only checks that factory was set; it always returns a basic ClassReference,
		// whichever factory was loaded.
		Objects.requireNonNull(factory);
		return new kotlin.jvm.internal.ClassReference(clazz);
	}
}

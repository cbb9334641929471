/*
 * Declaration container that exposes its backing Java Class through getJClass.
 */
package app.reflect;

public interface JavaClassProvider extends kotlin.reflect.KDeclarationContainer {
	
	Class<?> getJClass();
}

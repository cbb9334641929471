/*
 * Contract for unregistering an OnContextAvailableListener from the object that implements it.
 */
package app.context;

public interface ContextListenerRegistry {
   void removeOnContextAvailableListener(OnContextAvailableListener listener);

}

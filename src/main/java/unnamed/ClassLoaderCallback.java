/*
 * Callback that receives a class name and a purchases listener proxy; implementations may throw
 * ClassNotFoundException.
 */
package unnamed;

public abstract interface ClassLoaderCallback
{
  public abstract void onClassLoaded(String className, PurchasesListenerProxy listenerProxy)
    throws ClassNotFoundException;
}

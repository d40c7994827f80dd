/*
 * Holds a list of observers, guarded by the instance lock, in which each observer appears at most
 * once.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 监听者注册
 */
public abstract class ObserverRegistry<T> {

  // 不允许重复的数组
  public final ArrayList observers = new ArrayList();

  public synchronized void registerObserver(DataObserver<T> observer) {
    // contains compares with equals, so an observer equal to a registered one is not added again.
    if (!this.observers.contains(observer)) {
      this.observers.add(observer);
    }
  }

  public synchronized void unregisterObserver(DataObserver<T> observer) {
    if (this.observers.contains(observer)) {
      // Removing an observer that is not registered is a no-op.
      this.observers.remove(observer);
    }
  }
}

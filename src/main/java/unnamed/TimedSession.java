/*
 * Identifiable session holding a configuration, a name in which null becomes empty, a random UUID
 * id, a ConditionVariable, a callback and a start time; elapsedMillis measures from startTime on
 * the monotonic nanosecond clock.
 */
package unnamed;

import android.os.ConditionVariable;

import com.unity3d.services.core.configuration.Configuration;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class TimedSession
  implements Identifiable
{
  public final Configuration configuration;
  public final ConditionVariable lock;
  public final String name;
  public SessionCallback callback;
  public long startTime;
  public final String uuid;
  
  public TimedSession(Configuration configuration, String name)
  {
    name = name == null ? "" : name;
    this.name = name;
    this.configuration = configuration;
    lock = new ConditionVariable();
    uuid = UUID.randomUUID().toString();
  }
  
  @Override
  public final String getId()
  {
    return uuid;
  }
  
  public final long elapsedMillis()
  {
    // startTime must be a System.nanoTime value set by the caller. The result is truncated, so a
    // difference of 1,500,000 ns gives 1 ms.
    return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
  }
}

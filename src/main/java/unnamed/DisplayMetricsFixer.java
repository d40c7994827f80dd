package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Copies the system xdpi into every DisplayMetrics reachable from the system Resources and from
 * the app's resources.
 */
public final class DisplayMetricsFixer
  implements Runnable
{
  @Override
  public void run()
  {
    Resources localResources = Resources.getSystem();
    float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
    localResources.getDisplayMetrics().xdpi = xdpi;
    AppHolder.application.getResources().getDisplayMetrics().xdpi = xdpi;
    ArrayList fieldList = CommonUtils.displayMetricsFields;
    // The first run scans fields by reflection and caches those holding non-null metrics. Later
    // runs reuse that cached list.
    if (fieldList == null)
    {
      // 首次运行：沿 Resources 类层级收集所有 DisplayMetrics 字段，并同步 xdpi
      CommonUtils.displayMetricsFields = new ArrayList<>();
      Class localClass = localResources.getClass();
      for (Field[] arrayOfField = localClass.getDeclaredFields(); (arrayOfField != null) && (arrayOfField.length > 0); arrayOfField = localClass.getDeclaredFields())
      {
        int i = arrayOfField.length;
        for (int j = 0; j < i; j++)
        {
          Field localField = arrayOfField[j];
          // Matches fields declared as DisplayMetrics or one of its supertypes.
          if (localField.getType().isAssignableFrom(DisplayMetrics.class))
          {
            // Without setAccessible, get() on a private field throws, and the field would be
            // skipped silently.
            localField.setAccessible(true);
            DisplayMetrics localDisplayMetrics2 = null;
            try
            {
              localDisplayMetrics2 = (DisplayMetrics)localField.get(localResources);
            }
            catch (Exception localException) {}
            if (localDisplayMetrics2 != null)
            {
              CommonUtils.displayMetricsFields.add(localField);
              localDisplayMetrics2.xdpi = xdpi;
            }
          }
        }
        // Walks up the superclass chain. Object's null superclass ends the scan.
        localClass = localClass.getSuperclass();
        if (localClass == null) {
          return;
        }
      }
      return;
    }
    for (Field localField2 : (ArrayList<Field>) fieldList)
    {
      try
      {
        // A field that fails to read is logged and skipped, and the rest are still updated.
        DisplayMetrics localDisplayMetrics2 = (DisplayMetrics)localField2.get(localResources);
        if (localDisplayMetrics2 != null) {
          localDisplayMetrics2.xdpi = xdpi;
        }
      }
      catch (Exception localException2)
      {
        localException2.printStackTrace();
      }
    }
  }
}

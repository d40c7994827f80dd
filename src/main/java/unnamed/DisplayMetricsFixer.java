/*
 * Copies the system display's xdpi into the system and application DisplayMetrics, then into every
 * DisplayMetrics field found on the system Resources object. The first run walks the Resources
 * class and its superclasses by reflection and caches each field holding a non-null DisplayMetrics
 * in the static CommonUtils.displayMetricsFields. Later runs reuse that cached list instead of
 * scanning again.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class DisplayMetricsFixer
  implements Runnable
{
  @Override
  public void run()
  {
    Resources systemResources = Resources.getSystem();
    // xdpi is read from the system metrics and written back to them, which makes the system value
    // the one copied into the application's resources and every cached field.
    float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
    systemResources.getDisplayMetrics().xdpi = xdpi;
    AppHolder.application.getResources().getDisplayMetrics().xdpi = xdpi;
    ArrayList<Field> fieldList = CommonUtils.displayMetricsFields;
    if (fieldList == null)
    {
      // 首次运行：沿 Resources 类层级收集所有 DisplayMetrics 字段，并同步 xdpi
      CommonUtils.displayMetricsFields = new ArrayList<>();
      Class cls = systemResources.getClass();
      // The walk stops at the first class that declares no fields, or, through the check below,
      // when getSuperclass returns null above Object.
      for (Field[] fields = cls.getDeclaredFields(); (fields != null) && (fields.length > 0); fields = cls.getDeclaredFields())
      {
        int i = fields.length;
        for (int j = 0; j < i; j++)
        {
          Field field = fields[j];
          // Fields declared as a supertype such as Object also pass this test; a value that is not
          // a DisplayMetrics fails the cast, the empty catch swallows the error, metrics stays
          // null and the field is skipped.
          if (field.getType().isAssignableFrom(DisplayMetrics.class))
          {
            field.setAccessible(true);
            DisplayMetrics metrics = null;
            try
            {
              metrics = (DisplayMetrics)field.get(systemResources);
            }
            catch (Exception e) {}
            // Fields that are null on the first run are not cached, so later runs never update
            // them.
            if (metrics != null)
            {
              CommonUtils.displayMetricsFields.add(field);
              metrics.xdpi = xdpi;
            }
          }
        }
        cls = cls.getSuperclass();
        if (cls == null) {
          return;
        }
      }
      return;
    }
    for (Field field : fieldList)
    {
      try
      {
        DisplayMetrics metrics = (DisplayMetrics)field.get(systemResources);
        if (metrics != null) {
          metrics.xdpi = xdpi;
        }
      }
      catch (Exception e)
      {
        // A failure on one field is printed, and the loop goes on with the remaining fields.
        e.printStackTrace();
      }
    }
  }
}

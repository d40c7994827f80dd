package unnamed;

import java.util.regex.Pattern;

public final class StringUtils
{
  private static final Pattern newlineRegex = Pattern.compile("([\t\r\n])+");
  
  /**
   * Same result as String.hashCode. For example, "ab" gives 97*31+98 = 3105, and "" gives 0.
   */
  public static int javaHash(String paramString)
  {
    int i = paramString.length();
    int j = 0;
    if (i > 0)
    {
      char[] arrayOfChar = paramString.toCharArray();
      int k = 0;
      for (;;)
      {
        i = j;
        if (k >= arrayOfChar.length) {
          break;
        }
        j = arrayOfChar[k];
        k++;
        i = i * 31 + j;
        j = i;
      }
    }
    return i;
  }
  
  /**
   * Null and "" both count as empty.
   */
  public static boolean isNullOrEmpty(String paramString)
  {
    boolean bool;
    if ((paramString != null) && (paramString.length() > 0)) {
      bool = false;
    } else {
      bool = true;
    }
    return bool;
  }
}

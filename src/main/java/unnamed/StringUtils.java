/*
 * String helpers: a loop that gives the same result as String.hashCode, and a null-or-empty test.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StringUtils
{
  private static final Pattern newlineRegex = Pattern.compile("([\t\r\n])+");
  
  /**
   * Same result as String.hashCode. For example, "ab" gives 97*31+98 = 3105, and "" gives 0.
   */
  public static int javaHash(String text)
  {
    // For empty text, the length 0 is returned directly as the hash, and the loop is skipped.
    int hash = text.length();
    int value = 0;
    if (hash > 0)
    {
      char[] chars = text.toCharArray();
      int index = 0;
      for (;;)
      {
        // hash takes the running value before the end check, so the last hash computed is the one
        // returned.
        hash = value;
        if (index >= chars.length) {
          break;
        }
        value = chars[index];
        index++;
        hash = hash * 31 + value;
        value = hash;
      }
    }
    return hash;
  }
  
  /**
   * Null and "" both count as empty.
   */
  public static boolean isNullOrEmpty(String text)
  {
    boolean empty;
    if ((text != null) && (text.length() > 0)) {
      empty = false;
    } else {
      empty = true;
    }
    return empty;
  }
}

/*
 * Holds five strings and renders them on each toString call as one comma-separated line. The line
 * starts with the current local time in yyyyMMddHHmmssSSS form, followed by the first two parts
 * and a fixed name and stamp, then the third to fifth parts cut to 20 characters. Because of the
 * timestamp, two calls a millisecond apart return different strings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityInfo {
    public final String firstPart;
    public final String fifthPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;

    public SecurityInfo(String firstPart, String secondPart, String thirdPart, String fourthPart,
                        String fifthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.fifthPart = fifthPart;
    }

    public final String toString() {
        // A new formatter is made per call; SimpleDateFormat is not thread-safe, so sharing one
        // across threads would need locking.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        StringBuffer stringBuffer = new StringBuffer(
                simpleDateFormat.format(Calendar.getInstance().getTime()));

        // A null part is appended as the text "null" by the string concatenation.
        stringBuffer.append("," + this.firstPart);
        stringBuffer.append("," + this.secondPart);

        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK");
        stringBuffer.append(",").append("3.4.0").append(".").append("202311031119");

        // The last three parts are cut to at most 20 characters.
        String thirdPart = this.thirdPart;
        // A 25-character value keeps its first 20 characters; a value of exactly 20 takes the
        // substring branch and comes out unchanged.
        if (CommonUtils.isEmpty(thirdPart) || thirdPart.length() < 20) {
            stringBuffer.append(",").append(thirdPart);
        } else {
            stringBuffer.append(",").append(thirdPart.substring(0, 20));
        }

        String fourthPart = this.fourthPart;
        if (CommonUtils.isEmpty(fourthPart) || fourthPart.length() < 20) {
            stringBuffer.append(",").append(fourthPart);
        } else {
            stringBuffer.append(",").append(fourthPart.substring(0, 20));
        }

        String fifthPart = this.fifthPart;
        if (CommonUtils.isEmpty(fifthPart) || fifthPart.length() < 20) {
            stringBuffer.append(",").append(fifthPart);
        } else {
            stringBuffer.append(",").append(fifthPart.substring(0, 20));
        }
        return stringBuffer.toString();
    }
}

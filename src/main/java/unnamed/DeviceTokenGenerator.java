/*
 * Builds a device token asynchronously. On the executor it reads a device info map, serializes it
 * to JSON, gzips it, Base64-encodes the result without line breaks and passes the string to the
 * callback, with the prefix added when one is set. If an exception escapes anywhere in that
 * pipeline, it is logged and the callback receives null.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class DeviceTokenGenerator implements AsyncTokenSource {

  public final ExecutorService executor;
  public final DeviceInfoSource deviceInfoProvider;
  public final String prefix;

  public DeviceTokenGenerator(
      ExecutorService executor, DeviceInfoSource deviceInfoProvider, String prefix) {
    this.executor = executor;
    this.deviceInfoProvider = deviceInfoProvider;
    this.prefix = prefix;
  }

  @Override
  public void generateToken(final TokenCallback callback) {
    // generateToken returns at once, and the work and the callback both run on an executor thread.
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            try {
              Map<String, Object> deviceInfoData =
                  deviceInfoProvider.getReader().getDeviceInfoData();

              byte[] deviceData = null;
              if (deviceInfoData != null) {
                JSONObject deviceInfoJson = new JSONObject(deviceInfoData);
                String deviceDataString = deviceInfoJson.toString();

                // The JSON length is only the buffer's starting capacity, and the buffer grows if
                // needed.
                ByteArrayOutputStream outputStream =
                    new ByteArrayOutputStream(deviceDataString.length());

                GZIPOutputStream gzipOut = null;
                try {
                  gzipOut = new GZIPOutputStream(outputStream);
                  // getBytes uses the platform default charset, which on Android is UTF-8.
                  gzipOut.write(deviceDataString.getBytes());
                  gzipOut.flush();
                  // Closing the gzip stream writes its trailer, so the bytes are read only after
                  // close to get complete output.
                  gzipOut.close();
                  outputStream.close();
                  deviceData = outputStream.toByteArray();
                } catch (IOException e) {
                  Logger.warning("Error occurred while trying to compress device data.");
                }
              } else {
                Logger.warning("Invalid DeviceInfoData: Expected non null map provided by reader");
              }

              // If deviceData is still null, after a compression error or a null map, encoding it
              // throws, and the outer catch then reports a null token.
              String encodedData = Base64.encodeToString(deviceData, Base64.NO_WRAP);
              // A null or empty prefix leaves the token as it is. For example, prefix "p" with
              // encoded data "abc" yields "pabc".
              if (prefix != null && !prefix.isEmpty()) {
                callback.onTokenReady(prefix + encodedData);
              } else {
                callback.onTokenReady(encodedData);
              }
            } catch (Exception e) {
              Logger.exception("Unity Ads failed to generate token.", e);
              callback.onTokenReady(null);
            }
          }
        });
  }
}

/*
 * Downloads an image over HTTP on the AsyncTask background thread and sets it on an ImageView on
 * the UI thread. The view is held through a SoftReference, so if it has already been collected the
 * bitmap is simply dropped. A failed download is logged through MediationApiLog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    @NonNull
    public final SoftReference<ImageView> imageViewRef;

    public ImageDownloadTask(@NonNull ImageView imageView) {
        imageViewRef = new SoftReference<>(imageView);
    }

    @Override
    public final Bitmap doInBackground(final String[] params) {
        // Only the first URL given to execute is used, and a null URL yields a null bitmap.
        String url = params[0];
        Bitmap bitmap = null;
        try {
            if (url != null) {
                URL mUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // Any status other than 200 leaves the bitmap null, which onPostExecute logs as a
                // failure.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                }
                connection.disconnect();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(final Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            if (imageViewRef.get() != null) {
                imageViewRef.get().setImageBitmap(result);
            }
        } else {
            MediationApiLog.i("download Image", "Error download Image fail...");
        }
    }
}

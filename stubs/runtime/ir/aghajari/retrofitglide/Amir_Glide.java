// Stand-in for the image-loading library: downloads the image off the main thread and shows it in
// the view on the main thread; nothing is cached.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	public Request LoadWith() {
		return new Request();
	}

	public static class RequestOptions {
		boolean centerCrop;
		String diskCacheStrategy;

		public RequestOptions CenterCrop() {
			centerCrop = true;
			return this;
		}

		/**
		 * The strategy is only kept and nothing reads it, so no image is cached, unlike Glide,
		 * which caches.
		 */
		public RequestOptions DiskCacheStrategy(String strategy) {
			diskCacheStrategy = strategy;
			return this;
		}
	}

	public static class Request {
		private String uri;
		private RequestOptions options = new RequestOptions();

		public Request URI(String uri) {
			this.uri = uri;
			return this;
		}

		public Request Apply(RequestOptions options) {
			this.options = options;
			return this;
		}

		public void Into(ImageView view) {
			new Thread(() -> {
				try (InputStream in = new URL(uri).openStream()) {
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					new Handler(Looper.getMainLooper()).post(() -> {
						if (options.centerCrop)
							view.setScaleType(ImageView.ScaleType.CENTER_CROP);
						view.setImageBitmap(bitmap);
					});
				} catch (Exception e) {
					Log.w("B4A", "image " + uri + ": " + e);
				}
			}).start();
		}
	}
}

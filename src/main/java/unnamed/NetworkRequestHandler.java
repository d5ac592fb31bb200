/*
 * Image source for http and https URIs that turns a request into an OkHttp request, with cache
 * control taken from the network policy flags. It runs that request through HttpCaller and returns
 * the body stream, marked as coming from the network or the disk cache. Failed HTTP statuses and
 * empty cached bodies close the body and are thrown as IOExceptions. Byte counts of network
 * downloads go to the StatsTracker.
 */
package unnamed;

import static com.squareup.picasso.Picasso.LoadedFrom.DISK;
import static com.squareup.picasso.Picasso.LoadedFrom.NETWORK;

import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.squareup.picasso.Picasso.LoadedFrom;

public class NetworkRequestHandler extends ImageDecoder {

	public final HttpCaller networkManager;
	public final StatsTracker retryPolicy;


	public NetworkRequestHandler(HttpCaller networkManager, StatsTracker retryPolicy) {
		this.networkManager = networkManager;
		this.retryPolicy = retryPolicy;
	}

	@Override
	public boolean supportsRequest(ImageRequest request) {
		String scheme = request.uri.getScheme();
		return ("http".equals(scheme) || "https".equals(scheme));
	}

	@Override
	public DecodeResult decode(ImageRequest request, int networkFlags) throws IOException {
		Request downloader = createRequest(request, networkFlags);
		Response response = networkManager.execute2(downloader);
		ResponseBody body = response.body();

		if (!response.isSuccessful()) {
			body.close();
			// The body is closed before throwing, and the exception carries the HTTP status and
			// the request's retry count.
			throw new HttpException(response.code(), request.retryCount);
		}

		// A missing cache response means the body came from the network.
		LoadedFrom loadedFrom = (response.cacheResponse() == null) ? NETWORK : DISK;

		// An empty cached body is treated as a failure.
		if (loadedFrom == DISK && body.contentLength() == 0) {
			body.close();
			throw new ContentLengthException("Received response with 0 content-length header.");
		}
		// Only network bodies with a known positive length are counted, since OkHttp reports -1
		// when the length is unknown.
		if (loadedFrom == NETWORK && body.contentLength() > 0) {
			retryPolicy.recordBytes(body.contentLength());
		}

		return new DecodeResult(body.source(), loadedFrom);
	}

	@Override
	public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
		// Retries when no network info is available or when the network is connected.
		return info == null || info.isConnected();
	}

	@Override
	public int getRetryCount() {
		return 2;
	}

	@Override
	public boolean supportsBatching() {
		return true;
	}

	static class ContentLengthException extends IOException {
		public ContentLengthException(String message) {super(message);}
	}

	static final class HttpException extends IOException {
		public final int code;
		public final int flags;

		public HttpException(int code, int flags) {
			super("HTTP " + code);
			this.code = code;
			this.flags = flags;
		}
	}

	public static Request createRequest(ImageRequest request, int networkPolicy) {
		CacheControl cacheControl = null;
		// A policy of 0 leaves cache control unset, so OkHttp's default caching applies. An
		// offline policy forces the cache. Any other policy adds noCache and noStore for each flag
		// it disallows.
		if (networkPolicy != 0) {
			if (CacheControl2.isOffline(networkPolicy)) {
				cacheControl = CacheControl.FORCE_CACHE;
			} else {
				CacheControl.Builder builder = new CacheControl.Builder();

				if (!CacheControl2.allowsCache(networkPolicy)) {
					builder.noCache();
				}
				if (!CacheControl2.allowsStore(networkPolicy)) {
					builder.noStore();
				}

				cacheControl = builder.build();
			}
		}

		Request.Builder builder = new Request.Builder().url(request.uri.toString());
		if (cacheControl != null) {
			builder.cacheControl(cacheControl);
		}

		return builder.build();
	}
}

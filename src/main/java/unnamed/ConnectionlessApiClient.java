/*
 * Client over a GoogleApi that has no connection of its own: context and looper come from the
 * wrapped GoogleApi, enqueue hands the call to it and returns the same call, and zaa ignores its
 * argument. Other methods come from UnsupportedClient, built with a message saying connectionless
 * clients do not support them.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zacm;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import android.content.Context;
import android.os.Looper;

/**
 * A client that forwards API calls to a {@link GoogleApi}; methods that need a connection are
 * not supported.
 */
public final class ConnectionlessApiClient<O extends Api.ApiOptions>
        extends UnsupportedClient {
  public ConnectionlessApiClient(GoogleApi<O> client) {
    super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    this.client = client;
  }

  @Override
  public final Context getContext() {
    return client.getAppContext();
  }

  @Override
  public final Looper getLooper() {
    return client.getLooper();
  }

  @Override
  public final void zaa(zacm transformedResult) {
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
    client.enqueue(call);
    return call;
  }

  public final GoogleApi<O> client;
}

package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.ConnectionResult;

/**
 * 带有失败信息的连接回调扩展
 */
public interface ConnectionFailureListener extends GoogleApiClient.ConnectionCallbacks {
  /**
   * 连接失败时调用，传入连接结果及对应的 API
   */
  void onClientFailure(ConnectionResult result, Api<?> apiClient, boolean isFromSignIn);
}

/*
 * Callbacks for a request's lifecycle: start, success with a parsed response, error and finish.
 */
package com.brivetor.android.sdk.model;

public interface BrivetorResponseHandler {
	public void onError(int status, String message, Throwable ex);

	public void onFinish();

	public void onStart();

	public void onSuccess(BrivetorResponse response);
}

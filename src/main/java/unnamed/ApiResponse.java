/*
 * Wraps the result of an API call as a response code, an optional payload and an error, all held
 * in final fields and built through success or failure. Passing null to success returns the shared
 * EMPTY instance instead of a new object. Callers check isSuccess before getData, because getData
 * throws whenever the payload is null. That covers EMPTY and every response built by failure.
 */
package unnamed;

import com.linecorp.linesdk.LineApiError;

import java.util.NoSuchElementException;

public class ApiResponse<R> {
	/**
	 * Shared success response with no payload; success(null) hands back this same instance through
	 * an unchecked cast, which holds because its data is null.
	 */
	public static final ApiResponse<?> EMPTY =
			new ApiResponse<>(ResponseCode.SUCCESS, null, LineApiError.DEFAULT);

	public final ResponseCode code;
	public final R data;
	public final LineApiError error;

	public ApiResponse(ResponseCode code, R data, LineApiError error) {
		this.code = code;
		this.data = data;
		this.error = error;
	}

	@SuppressWarnings("unchecked")
	public static <T> ApiResponse<T> success(T data) {
		if (data == null) {
			return (ApiResponse<T>) EMPTY;
		}
		return new ApiResponse<>(ResponseCode.SUCCESS, data, LineApiError.DEFAULT);
	}

	public static <T> ApiResponse<T> failure(
			ResponseCode code, LineApiError error) {
		return new ApiResponse<>(code, null, error);
	}

	public ResponseCode getCode() {
		return code;
	}

	public boolean isSuccess() {
		return code == ResponseCode.SUCCESS;
	}

	/**
	 * @return response data. Check result by {@link #isSuccess} before using this method.
	 */
	public R getData() {
		final R data = this.data;

		if (data == null) {
			throw new NoSuchElementException("response data is null. Please check result "
			        + "by isSuccess before.");
		}
		return data;
	}

	public LineApiError getError() {
		return error;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an instance of a subclass never compares equal to an
		// ApiResponse.
		if (o != null && ApiResponse.class == o.getClass()) {
			final ApiResponse<?> response = (ApiResponse<?>) o;
			return code == response.code
					&& (data != null ? data.equals(response.data) : response.data == null)
					&& error.equals(response.error);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = code.hashCode();
		result = 31 * result + (data != null ? data.hashCode() : 0);
		result = 31 * result + error.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "LineApiResponse{"
				+ "errorData=" + error
				+ ", responseCode=" + code
				+ ", responseData=" + data
				+ '}';
	}
}

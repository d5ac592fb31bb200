/*
 * Identifies an Api, optionally paired with its options, as a map or set key; keys with options
 * compare and hash by api and options together.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {
    public final boolean hasNoOptions;
    public final Api<O> api;
    public final O options;
    public final int hashCodeValue;

    public ApiKey(Api<O> api) {
        this.hasNoOptions = true;
        this.api = api;
        this.options = null;
        // Identity hash, since a key without options equals only itself.
        this.hashCodeValue = System.identityHashCode(this);
    }

    public ApiKey(Api<O> api, O options) {
        this.hasNoOptions = false;
        this.api = api;
        this.options = options;
        // Built from the same two fields that equals compares, so equal keys with options hash
        // alike.
        this.hashCodeValue = Objects.hashCode(new Object[]{this.api, this.options});
    }

    public static <O extends Api.ApiOptions> ApiKey<O> forNoOptions(Api<O> api) {
        return new ApiKey<O>(api);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> forOptions(Api<O> api, O options) {
        return new ApiKey<O>(api, options);
    }

    public final String getApiName() {
        return this.api.getName();
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        // A key without options makes this false, so two such keys for the same Api never match;
        // for them only the identity check above returns true.
        return !this.hasNoOptions && !other.hasNoOptions
                && Objects.equal(this.api, other.api)
                && Objects.equal(this.options, other.options);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

}

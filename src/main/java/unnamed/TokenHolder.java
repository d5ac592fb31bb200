/*
 * Wraps one token string, with equality, hashing and toString built through the Play services
 * Objects helpers.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public class TokenHolder {
        public String token;

        public TokenHolder(final String token) {
            this.token = token;
        }

        @Override
        public boolean equals(final Object o) {
            // instanceof also accepts subclasses and returns false for null.
            if (!(o instanceof TokenHolder)) {
                return false;
            }
            TokenHolder tokenInfo = (TokenHolder) o;
            // Objects.equal treats two null tokens as equal.
            return Objects.equal(token, tokenInfo.token);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(new Object[]{token});
        }

        @Override
        public String toString() {
            Objects.ToStringHelper helper = Objects.toStringHelper(this);
            helper.add("token", token);
            return helper.toString();
        }
    }

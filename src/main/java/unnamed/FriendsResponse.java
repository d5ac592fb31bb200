/*
 * Holds one page of LINE friend profiles together with the token for requesting the next page,
 * both as given to the constructor; toString renders both fields.
 */
package unnamed;

import com.linecorp.linesdk.LineProfile;

import java.util.List;

public class FriendsResponse {

        public List<LineProfile> friends;

        public String nextPageRequestToken;

        public FriendsResponse(List<LineProfile> friends, String nextPageRequestToken) {
            this.friends = friends;
            this.nextPageRequestToken = nextPageRequestToken;
        }

        @Override
        public String toString() {
            return "GetFriendsResponse{friends=" + friends + ", nextPageRequestToken='" + nextPageRequestToken
                    + '\''
                    + '}';
        }
    }

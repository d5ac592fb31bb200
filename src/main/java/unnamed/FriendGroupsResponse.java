/*
 * Holds one page of LINE groups together with the token for requesting the next page, and toString
 * prints both fields. Both fields are public and can be reassigned.
 */
package unnamed;

import com.linecorp.linesdk.LineGroup;

import java.util.List;

public class FriendGroupsResponse {
    public List<LineGroup> groups;
    public String nextPageToken;

    public FriendGroupsResponse(List<LineGroup> groups, String nextPageToken) {
        this.groups = groups;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        return "GetFriendsResponse{" +
                "groups=" + groups +
                ", nextPageRequestToken='" + nextPageToken + '\'' +
                '}';
    }
}

/*
 * HTTP client for a LINE REST API. fetchProfile builds a URI under baseUri, attaches a Bearer
 * authorization header and hands a shared parser to ApiHttpClient, which turns the response into a
 * typed ApiResponse. The nested parsers turn JSON objects into profiles, a friendship flag, paged
 * friend and group lists, a status string, or a list of result items. FriendsParser reuses
 * ProfileParser.parseProfile, so a friend entry and a single profile are read by the same rules.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.linecorp.linesdk.LineGroup;
import com.linecorp.linesdk.LineProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Line API http client.
 */
public final class LineApiClient {
    /**
     * The parsers are static, so one instance of each serves every client and every request.
     */
    public static final StreamParser<LineProfile> PROFILE_PARSER = new ProfileParser();
    public static final StreamParser<FriendshipStatus> FRIEND_FLAG_PARSER = new FriendFlagParser();
    public static final StreamParser<FriendsResponse> FRIENDS_PARSER = new FriendsParser();
    public static final StreamParser<FriendGroupsResponse> GROUPS_PARSER = new GroupsParser();
    public static final StreamParser<String> STATUS_PARSER = new StatusParser();
    public static final StreamParser<List<ResultItem>> RESULTS_PARSER =
            new ResultsParser();

    public final Uri baseUri;
    public final ApiHttpClient httpClient;

    public LineApiClient(Context context, Uri baseUri) {
        // Builds a default ApiHttpClient from the context and the fixed string "5.0.1".
        this(baseUri, new ApiHttpClient(context, "5.0.1"));
    }

    public LineApiClient(Uri baseUri, ApiHttpClient httpClient) {
        this.baseUri = baseUri;
        this.httpClient = httpClient;
    }

    /**
     * Builds a single-entry header map. For example, a token value of abc gives the header
     * Authorization: Bearer abc.
     */
    public static Map<String, String> authorizationHeaders(AccessTokenData accessToken) {
        return UriUtils.toParamMap("Authorization", "Bearer " + accessToken.accessToken);
    }

    public ApiResponse<LineProfile> fetchProfile(AccessTokenData accessToken) {
        // Resolves to baseUri plus /v2/profile. The GET sends an empty parameter map and only the
        // authorization header.
        Uri profileUri = UriUtils.buildPathUri(baseUri, "v2", "profile");
        return httpClient.get(profileUri, authorizationHeaders(accessToken), Collections.emptyMap(), PROFILE_PARSER);
    }


    static final class ProfileParser extends JsonResponseParser<LineProfile> {
        @Override
        public LineProfile parseJson(JSONObject json) throws JSONException {
            return parseProfile(json);
        }

        /**
         * Static so that FriendsParser can parse each friend without a parser instance.
         */
        public static LineProfile parseProfile(JSONObject json) throws JSONException {
            // When the key is absent, the null fallback keeps pictureUrl null instead of passing
            // anything to Uri.parse.
            String pictureUrlString = json.optString("pictureUrl", null);
            Uri pictureUrl = (pictureUrlString == null) ? null : Uri.parse(pictureUrlString);
            String statusMessage = json.optString("statusMessage", null);
            // userId and displayName are required: getString throws JSONException when either is
            // missing, which fails the whole parse. The picture URL and status message may be
            // null.
            return new LineProfile(
                    json.getString("userId"),
                    json.getString("displayName"),
                    pictureUrl,
                    statusMessage);
        }
    }

    /**
     * Reads the required friendFlag field. A missing or unreadable value throws JSONException.
     */
    static final class FriendFlagParser extends JsonResponseParser<FriendshipStatus> {
        @Override
        public FriendshipStatus parseJson(JSONObject json) throws JSONException {
            return new FriendshipStatus(json.getBoolean("friendFlag"));
        }
    }

    static final class FriendsParser extends JsonResponseParser<FriendsResponse> {
        @Override
        public FriendsResponse parseJson(JSONObject json) throws JSONException {
            List<LineProfile> friends = new ArrayList<>();
            // The friends array is required. Each element goes through parseProfile, so one
            // malformed friend fails the whole page, while an empty array gives an empty list.
            JSONArray friendsJson = json.getJSONArray("friends");
            for (int i = 0; i < friendsJson.length(); ++i) {
                friends.add(ProfileParser.parseProfile(friendsJson.getJSONObject(i)));
            }
            // This value is null when the response has no pageToken key; otherwise it is passed on
            // as the next page token.
            String nextPageToken = json.optString("pageToken", null);
            return new FriendsResponse(friends, nextPageToken);
        }
    }

    static final class GroupsParser extends JsonResponseParser<FriendGroupsResponse> {
        @Override
        public FriendGroupsResponse parseJson(JSONObject json) throws JSONException {
            List<LineGroup> groups = new ArrayList<>();
            JSONArray groupsJson = json.getJSONArray("groups");
            for (int i = 0; i < groupsJson.length(); ++i) {
                JSONObject groupJson = groupsJson.getJSONObject(i);
                // Groups are parsed inline: groupId and groupName are required, and pictureUrl
                // stays null when it is absent.
                String pictureUrlString = groupJson.optString("pictureUrl", null);
                Uri pictureUrl = (pictureUrlString != null) ? Uri.parse(pictureUrlString) : null;
                groups.add(
                        new LineGroup(
                                groupJson.getString("groupId"),
                                groupJson.getString("groupName"),
                                pictureUrl));
            }
            String nextPageToken = json.optString("pageToken", null);
            return new FriendGroupsResponse(groups, nextPageToken);
        }
    }

    static final class StatusParser extends JsonResponseParser<String> {
        @Override
        public String parseJson(JSONObject json) throws JSONException {
            // Returns the required status field as is. A missing field throws JSONException.
            return json.getString("status");
        }
    }

    static final class ResultsParser extends JsonResponseParser<List<ResultItem>> {
        @Override
        public List<ResultItem> parseJson(JSONObject json) throws JSONException {
            // Builds each item with ResultItem.fromJson in array order. The results array is
            // required, and an empty array gives an empty list.
            List<ResultItem> friendGroups = new ArrayList<>();
            JSONArray friendGroupsJson = json.getJSONArray("results");
            for (int i = 0; i < friendGroupsJson.length(); ++i) {
                friendGroups.add(ResultItem.fromJson(friendGroupsJson.getJSONObject(i)));
            }
            return friendGroups;
        }
    }
}

// Stand-in backend (stubs/server): the user centre's endpoints. The coins and the gift line come
// from the user and data.json; profile changes and logouts act on the Store's users and tokens.
// No mail leaves the stand-in: sending the verification mail counts as the user following its link.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Users {
    final Store store;
    /** Verified addresses, as "userId:email". */
    final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** A new address waiting for its verification, by user id. */
    final Map<Long, String> pendingEmail = new ConcurrentHashMap<>();

    Users(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.json.put("task/api/info", this::info);
        api.json.put("api/email/verified", this::sendMail);
        api.json.put("api/email/isverify", this::isVerified);
        api.proto.put("user/api/change", this::change);
        api.proto.put("user/api/logout", this::logout);
    }

    /** status 1 with the user's coins and the gift line; 0 for an unknown user. */
    JsonObject info(JsonObject req, Api.Call call) {
        JsonObject user = store.userById(Api.num(req, "userId"));
        JsonObject resp = PayTasks.status(user == null ? 0 : 1);
        if (user != null) {
            resp.add("coins", user.get("coins"));
            resp.add("give", store.data.get("give"));
        }
        return resp;
    }

    /** 1 mail sent (and, here, its link followed): the address is verified; 0 for an unknown user. */
    JsonObject sendMail(JsonObject req, Api.Call call) {
        long userId = Api.num(req, "userId");
        JsonObject user = store.userById(userId);
        String email = Api.str(req, "email");
        if (user == null || email.isEmpty()) return PayTasks.status(0);
        verified.add(userId + ":" + email);
        if (email.equals(user.get("email").getAsString())) user.remove("unverified");
        if (email.equals(pendingEmail.get(userId))) {
            user.addProperty("email", pendingEmail.remove(userId));
        }
        return PayTasks.status(1);
    }

    /** 1 the address is verified for the user (a new address waiting for it now takes effect), 0 not yet. */
    JsonObject isVerified(JsonObject req, Api.Call call) {
        long userId = Api.num(req, "userId");
        String email = Api.str(req, "email");
        if (!verified.contains(userId + ":" + email)) return PayTasks.status(0);
        if (email.equals(pendingEmail.get(userId))) store.userById(userId).addProperty("email", pendingEmail.remove(userId));
        return PayTasks.status(1);
    }

    // UserInfoReq: 1 userId, 2 oldpwd, 3 newpwd, 4 email, 5 type, 6 userInfo, 7 common, 8 phone.
    // UserInfoBean (6): 4 nick, 5 sex, 7 avatar, 9 birth, 10 motto, 15 phone. UserInfoResp: 1 status, 2 userInfo.

    /**
     * type 0 password, 1 e-mail (both need the old password; a new e-mail waits for its
     * verification: 1041), 2 profile (a sex of -1 was not edited). 1 done, 1024 wrong password, 1029 not signed in.
     */
    Proto.Out change(Proto req, Api.Call call) throws IOException {
        JsonObject user = store.usersByToken.get(String.valueOf(call.query.get("access_token")));
        if (user == null || user.get("userId").getAsLong() != req.num(1)) return new Proto.Out().num(1, 1029);
        long type = req.num(5);
        if (type != 2 && !user.get("passwd").getAsString().equals(req.str(2))) return new Proto.Out().num(1, 1024);
        if (type == 0) {
            if (req.str(3).isEmpty()) return new Proto.Out().num(1, 1005);
            user.addProperty("passwd", req.str(3));
        } else if (type == 1) {
            String email = req.str(4);
            if (!verified.contains(req.num(1) + ":" + email)) {
                // The server mails the new address itself; the app waits for its verification.
                pendingEmail.put(req.num(1), email);
                verified.add(req.num(1) + ":" + email);
                return new Proto.Out().num(1, 1041).msg(2, Api.userInfo(user, 1));
            }
            user.addProperty("email", email);
        } else if (type == 2) {
            Proto info = Proto.parse(req.fields.containsKey(6)
                    ? ((com.google.protobuf.ByteString) req.fields.get(6).get(0)).toByteArray() : new byte[0]);
            if (!info.str(4).isEmpty()) user.addProperty("nick", info.str(4));
            if (info.fields.containsKey(5) && info.num(5) >= 0) user.addProperty("sex", info.num(5));
            if (!info.str(7).isEmpty()) {
                // An uploaded picture (base64), served back under avatar/<userId>.
                user.addProperty("avatarData", info.str(7));
                user.addProperty("avatar", call.baseUrl + "avatar/" + user.get("userId").getAsLong());
            }
            if (info.num(9) > 0) user.addProperty("birth", info.num(9));
            if (!info.str(10).isEmpty()) user.addProperty("motto", info.str(10));
            if (!req.str(8).isEmpty()) user.addProperty("phone", req.str(8));
        }
        return new Proto.Out().num(1, 1).msg(2, Api.userInfo(user, 1));
    }

    /** UserLogoutReq: 1 userId. The token ends: 1; 1029 for a token that is not the user's. */
    Proto.Out logout(Proto req, Api.Call call) throws IOException {
        String token = String.valueOf(call.query.get("access_token"));
        JsonObject user = store.usersByToken.get(token);
        if (user == null || user.get("userId").getAsLong() != req.num(1)) return new Proto.Out().num(1, 1029);
        store.usersByToken.remove(token);
        return new Proto.Out().num(1, 1);
    }
}

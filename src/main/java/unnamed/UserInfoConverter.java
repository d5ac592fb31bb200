package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth.zzeu;
import com.google.firebase.auth.zzac;
import com.google.firebase.auth.zzx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoConverter {
    /**
     * Null or empty input returns Collections.emptyList() instead of a new list.
     */
    public static List<zzx> toUserInfos(List<zzeu> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        // The result can be shorter than the input. If every entry is skipped, a new empty
        // ArrayList is returned.
        List<zzx> arrayList = new ArrayList<>();
        for (zzeu entry : list) {
            zzac userInfo = null;
            // Entries that are null or have an empty first value are skipped
            if (!(entry == null || TextUtils.isEmpty(entry.first))) {
                userInfo = new zzac(entry.second, entry.third, entry.number, entry.first);
            }
            if (userInfo != null) {
                arrayList.add(userInfo);
            }
        }
        return arrayList;
    }

}

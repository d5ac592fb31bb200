/*
 * Tracking event with three string fields. copyInto merges only its non-empty fields into another
 * event, so blank values never overwrite existing ones. toString reports all three fields, empty
 * or not.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class TrackingEvent extends BaseModel {
    public String network;
    public String action;
    public String target;

    @Override
    public final void copyInto(BaseModel copy) {
        // Throws ClassCastException if copy is some other BaseModel subclass.
        TrackingEvent destination = (TrackingEvent) copy;
        // For example, a null or empty network here leaves the destination's network unchanged,
        // while "x" replaces it.
        if (!TextUtils.isEmpty(this.network)) {
            destination.network = this.network;
        }
        if (!TextUtils.isEmpty(this.action)) {
            destination.action = this.action;
        }
        if (!TextUtils.isEmpty(this.target)) {
            destination.target = this.target;
        }
    }

    @Override
    public final String toString() {
        // A HashMap has no fixed key order and accepts the null values of unset fields.
        Map<String, String> fields = new HashMap<>();
        fields.put("network", this.network);
        fields.put("action", this.action);
        fields.put("target", this.target);
        return describe((Object) fields);
    }
}

// Stand-in for the Brivetor SDK's cache of payment-method forms (not served): forms are kept per
// method id for the process; a method not seen yet has no fields.
package com.brivetor.android.sdk.util;

import android.content.Context;

import com.brivetor.android.sdk.model.FormField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FormCache {
    public static final Map<String, ArrayList<FormField>> forms = new HashMap<>();

    public static synchronized ArrayList<FormField> getFormFields(Context context, String pmId) {
        ArrayList<FormField> fields = forms.get(pmId);
        if (fields == null) {
            fields = new ArrayList<>();
            forms.put(pmId, fields);
        }
        return fields;
    }
}

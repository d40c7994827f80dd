// Stand-in for the device's id service (com.android.id.impl.IdProviderImpl, present only on some
// devices), loaded by OaidReflector: answers ids that stay the same for this install.
package com.android.id.impl;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class IdProviderImpl {
    public String getUDID(Context context) {
        return id(context, "udid");
    }

    public String getOAID(Context context) {
        return id(context, "oaid");
    }

    public String getVAID(Context context) {
        return id(context, "vaid");
    }

    public String getAAID(Context context) {
        return id(context, "aaid");
    }

    private static synchronized String id(Context context, String name) {
        SharedPreferences store = context.getSharedPreferences("device_ids", Context.MODE_PRIVATE);
        String id = store.getString(name, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString(name, id).apply();
        }
        return id;
    }
}

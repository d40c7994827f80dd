// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.core.configuration;

import org.json.JSONObject;

/** The experiment flags of the SDK's configuration. */
public final class Experiments {
    private final JSONObject data;

    public Experiments(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }

    public boolean isUpdatePiiFields() {
        return data.optBoolean("updatePiiFields");
    }

    public boolean isForwardExperimentsToWebViewEnabled() {
        return data.optBoolean("forwardExperimentsToWebView");
    }

    public JSONObject getExperimentData() {
        return data;
    }
}

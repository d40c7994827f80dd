// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.core.configuration;

/** The SDK's configuration: where its web app lives and which experiments run. */
public class Configuration {
    private final String webViewUrl;
    private final String webViewVersion;
    private final Experiments experiments;

    public Configuration(String webViewUrl, String webViewVersion, Experiments experiments) {
        this.webViewUrl = webViewUrl;
        this.webViewVersion = webViewVersion;
        this.experiments = experiments;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebViewVersion() {
        return webViewVersion;
    }

    public Experiments getExperiments() {
        return experiments;
    }
}

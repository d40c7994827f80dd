// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.core.api;

import unnamed.EventCategory;
import unnamed.ResolveFailure;
import unnamed.ResolveListener;
import unnamed.ResolveStatus;
import unnamed.WebViewSession;

/** The web app's resolve request: val$a is its id; a failure goes back to the web app. */
public final class Resolve$a implements ResolveListener {
    public final String val$a;

    public Resolve$a(String id) {
        this.val$a = id;
    }

    @Override
    public void onFailed(String host, ResolveFailure failure, String message) {
        WebViewSession session = WebViewSession.current;
        if (session != null) {
            session.sendEvent(EventCategory.RESOLVE, ResolveStatus.FAILED, val$a, host, failure.name(), message);
        }
    }
}

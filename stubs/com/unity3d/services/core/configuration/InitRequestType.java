// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.core.configuration;

public enum InitRequestType { PRIVACY, TOKEN }

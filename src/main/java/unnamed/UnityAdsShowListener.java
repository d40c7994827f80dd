/*
 * Listener for the show lifecycle of a Unity Ads placement: ready, start, click, completion with
 * its state, and failure with an error and message. It extends OperationListener for show
 * operations and show error info.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

public abstract interface UnityAdsShowListener
  extends OperationListener<ShowOperation, ShowErrorInfo>
{
  public abstract void onUnityAdsReady(String placementId);
  
  public abstract void onUnityAdsShowClick(String placementId);
  
  public abstract void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
  
  public abstract void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
  
  public abstract void onUnityAdsShowStart(String placementId);
}

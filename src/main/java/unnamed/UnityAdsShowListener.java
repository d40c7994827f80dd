package unnamed;

import com.unity3d.ads.UnityAds;

/**
 * Show lifecycle callbacks, each taking a string first argument, plus the operation callbacks
 * inherited from OperationListener.
 */
public abstract interface UnityAdsShowListener
  extends OperationListener<ShowOperation, ShowErrorInfo>
{
  public abstract void onUnityAdsReady(String paramString);
  
  public abstract void onUnityAdsShowClick(String paramString);
  
  public abstract void onUnityAdsShowComplete(String paramString, UnityAds.UnityAdsShowCompletionState paramUnityAdsShowCompletionState);
  
  public abstract void onUnityAdsShowFailure(String paramString1, UnityAds.UnityAdsShowError paramUnityAdsShowError, String paramString2);
  
  public abstract void onUnityAdsShowStart(String paramString);
}

package unnamed;

import com.unity3d.services.core.configuration.Configuration;

public final class WebViewLoader
  implements Runnable
{
  public final Configuration configuration;

  public WebViewLoader(Configuration paramConfiguration)
  {
    configuration = paramConfiguration;
  }
  
  @Override
  public void run()
  {
    Configuration localConfiguration = configuration;
    WebViewSession localWebViewSession;
    // If the session cannot be built, the init lock is still opened so waiting threads are not
    // left blocked.
    try
    {
      localWebViewSession = new WebViewSession(localConfiguration, true);
    }
    catch (Exception localException)
    {
      Logger.error("Couldn't construct WebViewApp");
      WebViewSession.initLock.open();
      return;
    }
    String str1 = localConfiguration.getWebViewUrl();
    // 拼接加载 WebView 所需的查询参数
    String str2 = StringBuilders.of("?platform=android" + QueryParams.param("origin", localConfiguration.getWebViewUrl()))
      .append(QueryParams.param("version", localConfiguration.getWebViewVersion())).toString();
    String str3;
    // Experiments are sent only when they are present and forwarding is enabled.
    if ((localConfiguration.getExperiments() != null) && (localConfiguration.getExperiments().isForwardExperimentsToWebViewEnabled())) {
      str3 = StringBuilders.of(str2).append(QueryParams.param("experiments", localConfiguration.getExperiments().getExperimentData().toString())).toString();
    } else {
      str3 = str2;
    }
    String str4 = StringBuilders.of(str3)
      .append(QueryParams.param("isNativeCollectingMetrics", String.valueOf(MetricsProvider.getSender().isNativeCollectingMetrics()))).toString();
    // The query string is joined onto the base URL.
    localWebViewSession.webView.loadUrl(TextJoiner.join(str1, str4));
    // Published as current only after loadUrl has been issued.
    WebViewSession.current = localWebViewSession;
  }
}

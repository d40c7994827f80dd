/*
 * Builds a WebViewSession for the configuration, loads the web view URL with a query string
 * derived from the configuration, and publishes the session as WebViewSession.current. If
 * construction throws, it logs the error, opens WebViewSession.initLock so that waiters are
 * released, and returns without publishing a session.
 */
package unnamed;

import com.unity3d.services.core.configuration.Configuration;

public final class WebViewLoader
  implements Runnable
{
  public final Configuration configuration;

  public WebViewLoader(Configuration configuration)
  {
    this.configuration = configuration;
  }
  
  @Override
  public void run()
  {
    WebViewSession session;
    try
    {
      session = new WebViewSession(configuration, true);
    }
    catch (Exception e)
    {
      Logger.error("Couldn't construct WebViewApp");
      WebViewSession.initLock.open();
      return;
    }
    String baseUrl = configuration.getWebViewUrl();
    // 拼接加载 WebView 所需的查询参数
    String baseQuery = StringBuilders.of("?platform=android" + QueryParams.param("origin", configuration.getWebViewUrl()))
      .append(QueryParams.param("version", configuration.getWebViewVersion())).toString();
    String queryWithExperiments;
    // Experiment data is added only when experiments exist and forwarding to the web view is
    // enabled; otherwise the query is left unchanged.
    if ((configuration.getExperiments() != null) && (configuration.getExperiments().isForwardExperimentsToWebViewEnabled())) {
      queryWithExperiments = StringBuilders.of(baseQuery).append(QueryParams.param("experiments", configuration.getExperiments().getExperimentData().toString())).toString();
    } else {
      queryWithExperiments = baseQuery;
    }
    String query = StringBuilders.of(queryWithExperiments)
      .append(QueryParams.param("isNativeCollectingMetrics", String.valueOf(MetricsProvider.getSender().isNativeCollectingMetrics()))).toString();
    // current is set only after loadUrl is called, so code that reads it gets a session whose page
    // load has already started.
    session.webView.loadUrl(TextJoiner.join(baseUrl, query));
    WebViewSession.current = session;
  }
}

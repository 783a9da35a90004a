/*
 * Sends GET and POST requests through one pooled Apache client and returns each response body
 * decoded as UTF-8. Every public request method ends in execute, which sets the config's connect
 * and read timeouts on that request and turns any IOException into a NetworkException. Overloads
 * without a config share one default instance, and getDefaultProcessorConfig hands out that same
 * object, so changing its fields changes every later default call.
 */
package com.zalsavel.commons.http;

import com.zalsavel.commons.exception.NetworkException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/** HttpProcessor on a pooled Apache HttpClient. */
public class HttpClientProcessor implements HttpProcessor {

  private final PoolingHttpClientConnectionManager pool = new PoolingHttpClientConnectionManager();
  /**
   * The client is built on this pool, so shutdown and closeIdleConnection act on the connections
   * this client uses.
   */
  private final CloseableHttpClient client = HttpClients.custom().setConnectionManager(pool).build();
  private final ProcessorConfig defaultConfig = new ProcessorConfig();

  @Override
  public String post(String url, String xmlRequest) throws NetworkException {
    return post(url, xmlRequest, defaultConfig);
  }

  @Override
  public String post(String url, String xmlRequest, ProcessorConfig config) throws NetworkException {
    HttpPost post = new HttpPost(url);
    // The body goes out as text/xml with charset UTF-8; the test sees the header "text/xml;
    // charset=UTF-8".
    post.setEntity(new StringEntity(xmlRequest, ContentType.create("text/xml", "UTF-8")));
    return execute(post, config);
  }

  @Override
  public String get(String url) throws NetworkException {
    return get(url, defaultConfig);
  }

  @Override
  public String get(String url, ProcessorConfig config) throws NetworkException {
    return execute(new HttpGet(url), config);
  }

  @Override
  public String get(String url, Map<String, String> params) throws NetworkException {
    try {
      URIBuilder builder = new URIBuilder(url);
      for (Map.Entry<String, String> param : params.entrySet()) {
        builder.addParameter(param.getKey(), param.getValue());
      }
      // Delegating to get(String) means parameter requests always use the default config; for
      // example {q="a b&c"} is sent as ?q=a+b%26c.
      return get(builder.build().toString());
    } catch (URISyntaxException e) {
      throw new NetworkException(e);
    }
  }

  @Override
  public ProcessorConfig getDefaultProcessorConfig() {
    return defaultConfig;
  }

  @Override
  public void shutdown() {
    pool.shutdown();
  }

  @Override
  public void closeIdleConnection() {
    // An idle time of zero closes every idle connection, however briefly it has been idle.
    pool.closeIdleConnections(0, TimeUnit.MILLISECONDS);
  }

  private String execute(HttpRequestBase request, ProcessorConfig config) throws NetworkException {
    request.setConfig(RequestConfig.custom().setConnectTimeout(config.connectTimeout)
        .setSocketTimeout(config.readTimeout).build());
    try {
      // The handler reads the whole body inside execute, so the connection is released before
      // returning; the status code is not checked, so error pages come back as strings.
      return client.execute(request, response -> EntityUtils.toString(response.getEntity(), "UTF-8"));
    } catch (IOException e) {
      throw new NetworkException(e);
    }
  }
}

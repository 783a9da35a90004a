/*
 * Starts a JDK HTTP server on a free loopback port that echoes the raw query, Content-Type and
 * body joined by "|", so each reply shows what the processor sent.
 */
package com.zalsavel.commons.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.zalsavel.commons.exception.NetworkException;

import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.Test;

public class HttpClientProcessorTest {

  @Test
  public void getsAndPosts() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] reply = (exchange.getRequestURI().getRawQuery() + "|"
          + exchange.getRequestHeaders().getFirst("Content-Type") + "|"
          + new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
      exchange.sendResponseHeaders(200, reply.length);
      exchange.getResponseBody().write(reply);
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    HttpProcessor processor = new HttpClientProcessor();
    // The space and ampersand in the value are encoded; a GET sends no Content-Type and no body.
    assertEquals("q=a+b%26c|null|", processor.get(url, Collections.singletonMap("q", "a b&c")));
    assertEquals("null|text/xml; charset=UTF-8|<a>é</a>", processor.post(url, "<a>é</a>"));
    // Idle pooled connections are dropped before the server stops, so the next get must connect
    // afresh, fails, and surfaces as NetworkException.
    processor.closeIdleConnection();
    server.stop(0);
    assertThrows(NetworkException.class, () -> processor.get(url));
    processor.shutdown();
  }
}

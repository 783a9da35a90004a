package com.zalsavel.commons.http;

/** What an HttpProcessor applies to a request: timeouts in milliseconds. */
public class ProcessorConfig {

  public int connectTimeout = 5000;

  public int readTimeout = 30000;
}

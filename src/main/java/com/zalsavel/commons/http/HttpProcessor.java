/*
 * Contract for HTTP GET and POST calls that return a String and signal failures with
 * NetworkException; overloads take a ProcessorConfig or parameter map, and shutdown and
 * closeIdleConnection manage connections.
 */
package com.zalsavel.commons.http;

import com.zalsavel.commons.exception.NetworkException;

import java.util.Map;

/**
 * HTTP处理器
 */
public interface HttpProcessor {

    public String post(String url, String xmlRequest) throws NetworkException;

    public String post(String url, String xmlRequest, ProcessorConfig config) throws NetworkException;

    public String get(String url) throws NetworkException;

    public String get(String url, ProcessorConfig config) throws NetworkException;

    public String get(String url, Map<String, String> params) throws NetworkException;

    public ProcessorConfig getDefaultProcessorConfig();

    public void shutdown();

    public void closeIdleConnection();
}

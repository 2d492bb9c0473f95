/*
 * Performs a single HTTPS GET and returns its status code and body as an HttpResponse2. The
 * constructor fixes the base URL and query parameters, and addHeader() collects request headers.
 * execute() appends the query string, opens the connection through ClickTracer and reads the whole
 * body as UTF-8. Headers are kept on the instance, so headers added before an execute() stay in
 * place for any later calls.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.capture.ClickTracer;
import logging.Logger2;

/**
 * Lightweight util to make network calls
 */
public class HttpClient {

  private final String baseUrl;
  /**
   * Holds the caller's map itself, not a copy, so changes the caller makes to it affect the next
   * execute().
   */
  private final Map<String, String> queryParams;
  private final Map<String, String> headers;

  public HttpClient(String url, Map<String, String> queryParams) {
    this.baseUrl = url;
    this.queryParams = queryParams;
    this.headers = new HashMap<>();
  }

  /**
   * Entries are joined as key=value with & in the map's iteration order, and a null value becomes
   * an empty string. Example: {a=1, b=null} gives "a=1&b=". An empty map gives "".
   */
  private String buildQuery(Map<String, String> qParams) {
    StringBuilder query = new StringBuilder();
    Iterator<Map.Entry<String, String>> it = qParams.entrySet().iterator();
    if (!it.hasNext()) {
      return query.toString();
    }
    Map.Entry<String, String> pair = it.next();
    query.append(pair.getKey()).append("=").append(pair.getValue() != null ? pair.getValue() : "");

    while (it.hasNext()) {
      pair = it.next();
      query.append("&").append(pair.getKey()).append("=").append(pair.getValue() != null ? pair.getValue() : "");
    }
    return query.toString();
  }

  private String appendQuery(String url, Map<String, String> qParams) {
    String query = buildQuery(qParams);

    if (query.isEmpty()) {
      return url;
    }

    if (url.contains("?")) {
      if (!url.endsWith("&")) {
        url += "&";
      }
      url += query;
    }
    else {
      url += "?" + query;
    }
    return url;
  }

  /**
   * The stream is read in chunks of up to 8192 chars until read() returns -1. The reader is not
   * closed here, because execute() closes the underlying stream in its finally block.
   */
  private String readStream(InputStream inputStream) throws IOException {
    Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
    char[] buf = new char[8192];
    StringBuilder data = new StringBuilder();
    int len = 0;

    while ((len = reader.read(buf)) != -1) {
      data.append(buf, 0, len);
    }

    return data.toString();
  }

  /**
   * Add a request header
   */
  public HttpClient addHeader(String key, String value) {
    // A repeated key replaces the earlier value, because the headers are a HashMap.
    headers.put(key, value);
    return this;
  }

  /**
   * Execute the GET request
   */
  public HttpResponse2 execute() throws IOException {
    // The URL is rebuilt from baseUrl and queryParams on each call, so execute() can be repeated.
    String url = appendQuery(baseUrl, queryParams);

    Logger2.getLogger().i("GET Request URL: " + url);

    HttpsURLConnection connection = null;
    InputStream inputStream = null;
    String body = null;
    int statusCode;

    try {
      URLConnection urlConnection = new URL(url).openConnection();
      ClickTracer.instrument(urlConnection);
      // The cast requires an https URL, and any other connection type fails here with
      // ClassCastException.
      connection = (HttpsURLConnection) urlConnection;
      // Both timeouts are in milliseconds, giving 10 seconds to connect and 10 seconds between
      // reads.
      connection.setReadTimeout(10000);
      connection.setConnectTimeout(10000);
      connection.setRequestMethod("GET");

      for (Map.Entry<String, String> hEntry : headers.entrySet()) {
        connection.addRequestProperty(hEntry.getKey(), hEntry.getValue());
      }

      connection.connect();

      // The status is read before the body. If either call throws an IOException, it propagates
      // after the finally block has run.
      statusCode = ClickTracer.getResponseCode(connection);

      inputStream = ClickTracer.getInputStream(connection);

      // If no stream is returned, body stays null and the response still carries the status code.
      if (inputStream != null) {
        body = readStream(inputStream);
      }
    }
    finally {

      // Cleanup runs on both success and failure: the stream is closed first, then the connection
      // is disconnected.
      if (inputStream != null) {
        inputStream.close();
      }
      if (connection != null) {
        connection.disconnect();
      }
    }

    return new HttpResponse2(statusCode, body);
  }
}

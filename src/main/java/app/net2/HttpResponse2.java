/*
 * Immutable result of HttpClient.execute(): an HTTP status code and a response body that is null
 * when no input stream was returned.
 */
package app.net2;

public class HttpResponse2 {
  private final int statusCode;
  private final String body;

  public HttpResponse2(int statusCode, String body) {
    this.statusCode = statusCode;
    this.body = body;
  }

  public String getBody() {
    return body;
  }

  public int getStatusCode() {
    return statusCode;
  }
}

/*
 * Holds one HttpClient in a single eagerly created instance. It uses that client to POST a JSON
 * body with sign and appId headers, blocking until the whole response body has been read as a
 * string.
 */
package com.template.common.utils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class HttpClientHelper {

    private static final HttpClientHelper INSTANCE = new HttpClientHelper();

    private final HttpClient client = HttpClient.newHttpClient();

    public static HttpClientHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 以JSON提交，并带上签名与appId请求头
     * @return 响应内容
     */
    public String doPostJson(String url, String json, String sign, String appId) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json")
                .header("sign", sign)
                .header("appId", appId)
                .POST(HttpRequest.BodyPublishers.ofString(json))
                .build();
        // The body is returned whatever the status code, so error bodies reach the caller as
        // ordinary text. A refused connection raises IOException instead.
        return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}

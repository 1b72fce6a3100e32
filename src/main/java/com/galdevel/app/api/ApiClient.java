package com.galdevel.app.api;

import com.galdevel.app.AppConfig;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * 接口客户端。The server's address is the system property "galdevel.api.url", by default
 * https://api.app.example; it is read each time a service is asked for, so a change takes effect.
 */
public class ApiClient {

    public static final String API_URL = "https://api.app.example";

    private static String endpoint;
    private static ApiService apiService;
    private static TopicService topicService;

    private static synchronized void build() {
        String url = System.getProperty("galdevel.api.url", API_URL);
        if (!url.equals(endpoint)) {
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(url)
                    .setClient(new EmptyBodyClient(new OkHttpClient()))
                    .setRequestInterceptor(new TokenInterceptor())
                    .setLogLevel(AppConfig.loggingEnabled ? RestAdapter.LogLevel.BASIC : RestAdapter.LogLevel.NONE)
                    .build();
            apiService = restAdapter.create(ApiService.class);
            topicService = restAdapter.create(TopicService.class);
            endpoint = url;
        }
    }

    /**
     * OkHttp refuses a POST, PUT or PATCH without a body; the calls declared without @Body
     * (a like, a report, marking a notification read...) send an empty one.
     */
    private static class EmptyBodyClient extends OkClient {

        EmptyBodyClient(OkHttpClient client) {
            super(client);
        }

        @Override
        public Response execute(Request request) throws IOException {
            String method = request.getMethod();
            if (request.getBody() == null
                    && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
                request = new Request(method, request.getUrl(), request.getHeaders(),
                        new TypedByteArray("application/json; charset=UTF-8", new byte[0]));
            }
            return super.execute(request);
        }
    }

    public static synchronized ApiService getInstance() {
        build();
        return apiService;
    }

    public static synchronized TopicService topicService() {
        build();
        return topicService;
    }
}

/*
 * Declares the write calls on topics and their comments as a Retrofit interface.
 * ApiClient.topicService builds it on the same RestAdapter as ApiService, so these requests get
 * the same token header and empty-body handling. Every method returns void and answers through its
 * Callback, while reading topics stays in ApiService.
 */
package com.galdevel.app.api;

import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;
import com.squareup.okhttp.Response;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * Writing to the topics: posts, their comments, likes and reports. A post is a topic too: a reply
 * to a topic is a topic whose parent is that topic.
 */
public interface TopicService {

    /**
     * Creates a topic from params and answers with its TopicDetails.
     */
    @POST("/topics")
    void createTopic(@Body Map<String, Object> params, Callback<TopicDetails> callback);

    @POST("/topics/{id}/posts")
    void replyTopic(@Path("id") int topicId, @Body Map<String, Object> params, Callback<TopicDetails> callback);

    /**
     * Deletes the photo at index from the topic, the reverse of ApiService.uploadTopicImage.
     */
    @DELETE("/topics/{id}/photos/{index}")
    void loadTopic(@Path("id") int topicId, @Path("index") int index, Callback<Response> callback);

    /**
     * Links an album described in params, and disconnectAlbum unlinks it by the album's id in the
     * path.
     */
    @POST("/topics/{id}/albums")
    void connectAlbum(@Path("id") int topicId, @Body Map<String, Object> params, Callback<Response> callback);

    @DELETE("/topics/{id}/albums/{albumId}")
    void disconnectAlbum(@Path("id") int topicId, @Path("albumId") int albumId, Callback<Response> callback);

    /**
     * A PUT without a body of its own that answers with the topic as TopicDetails.
     */
    @PUT("/topics/{id}/published")
    void publishTopic(@Path("id") int topicId, Callback<TopicDetails> callback);

    @DELETE("/topics/{id}")
    void deleteTopic(@Path("id") int topicId, Callback<Response> callback);

    /** 204 when I like the post, 404 when I do not. */
    @GET("/topics/{id}/like")
    void checkLiked(@Path("id") int topicId, Callback<Response> callback);

    @PUT("/topics/{id}/like")
    void like(@Path("id") int topicId, Callback<Response> callback);

    @DELETE("/topics/{id}/like")
    void unlike(@Path("id") int topicId, Callback<Response> callback);

    @POST("/topics/{id}/reports")
    void report(@Path("id") int topicId, Callback<Response> callback);

    @POST("/topics/{id}/comments")
    void postComment(@Path("id") int postId, @Body Map<String, Object> params, Callback<TopicComment> callback);

    /**
     * Replies go under /topic-comments instead of /topics and are keyed by the comment's id.
     */
    @POST("/topic-comments/{id}/replies")
    void replyComment(@Path("id") int commentId, @Body Map<String, Object> params,
                      Callback<TopicComment> callback);

    @DELETE("/topic-comments/{id}")
    void deleteTopicComment(@Path("id") int commentId, Callback<Response> callback);

    @POST("/topic-comments/{id}/reports")
    void reportTopicComment(@Path("id") int commentId, Callback<Response> callback);
}

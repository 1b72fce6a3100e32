/*
 * Declares the app's REST calls as a Retrofit interface: sign-in and profile, collections, feeds,
 * albums, items, comments and reading topics. ApiClient builds its implementation and returns it
 * from getInstance. Every method returns void and takes a Callback last, so each call runs
 * asynchronously and its answer or error reaches that callback. @Path values fill the
 * {placeholders} of the route, @Query values are appended as query parameters, and @Body maps
 * become the request body. Several methods differ only by name and make the same request.
 */
package com.galdevel.app.api;

import com.galdevel.app.pojo.Account;
import com.galdevel.app.pojo.Ad;
import com.galdevel.app.pojo.Album;
import com.galdevel.app.pojo.Brand;
import com.galdevel.app.pojo.Category;
import com.galdevel.app.pojo.Comment;
import com.galdevel.app.pojo.FeedItem;
import com.galdevel.app.pojo.Item;
import com.galdevel.app.pojo.LoginInfo;
import com.galdevel.app.pojo.Notification;
import com.galdevel.app.pojo.RemixFeedItem;
import com.galdevel.app.pojo.TopicComment;
import com.galdevel.app.pojo.TopicDetails;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * The app's REST API. Pages are counted from 0 ("page") with "size" entries each. Calls typed with
 * the OkHttp Response get an empty body: only the status matters to their callbacks.
 */
public interface ApiService {

    // 账号
    @POST("/sessions")
    void login(@Body Map<String, Object> params, Callback<LoginInfo> callback);

    /**
     * Takes no parameter, so which session ends depends on the Authorization header that
     * TokenInterceptor adds while an account is signed in.
     */
    @DELETE("/sessions")
    void logout(Callback<Response> callback);

    /**
     * Both path parts are strings filled in order: provider p and uid 42 give POST /sessions/p/42,
     * with params as the body.
     */
    @POST("/sessions/{provider}/{uid}")
    void thirdPartyLogin(@Path("provider") String provider, @Path("uid") String uid,
                         @Body Map<String, Object> params, Callback<LoginInfo> callback);

    /**
     * Unlike thirdPartyLogin, only the provider is in the path, so any further data travels in
     * params; it answers with LoginInfo like the other sign-in calls.
     */
    @POST("/accounts/{provider}")
    void loginThirdParty(@Path("provider") String provider, @Body Map<String, Object> params,
                         Callback<LoginInfo> callback);

    /**
     * The same /accounts route as loginThirdParty but without a provider segment.
     */
    @POST("/accounts")
    void register(@Body Map<String, Object> params, Callback<LoginInfo> callback);

    /**
     * Posts params to /password, not to /accounts, and the callback gets no parsed result.
     */
    @POST("/password")
    void signUp(@Body Map<String, Object> params, Callback<Response> callback);

    @POST("/captchas")
    void sendVerifyCode(@Body Map<String, Object> params, Callback<Response> callback);

    /**
     * getAccount reads any account by its id, while getAccountInfo reads /me, the account the sent
     * token belongs to.
     */
    @GET("/accounts/{id}")
    void getAccount(@Path("id") int id, Callback<Account> callback);

    @GET("/me")
    void getAccountInfo(Callback<Account> callback);

    /**
     * Sends the changed fields in params and answers with the updated Account.
     */
    @PUT("/me")
    void updateProfile(@Body Map<String, Object> params, Callback<Account> callback);

    @PUT("/me/password")
    void changePassword(@Body Map<String, Object> params, Callback<Response> callback);

    /**
     * Sends params with a PUT to /me/phone, and the callback gets no parsed result.
     */
    @PUT("/me/phone")
    void verifyCaptcha(@Body Map<String, Object> params, Callback<Response> callback);

    /**
     * Goes to /me/credentials, a different route from changePassword's /me/password.
     */
    @PUT("/me/credentials")
    void resetPassword(@Body Map<String, Object> params, Callback<Response> callback);

    @Multipart
    @POST("/me/avatar")
    void uploadAvatar(@Part("avatar") TypedFile avatar, Callback<Response> callback);

    @POST("/me/device-tokens")
    void uploadDeviceToken(@Body Map<String, Object> params, Callback<Response> callback);

    // 消息
    @GET("/me/notifications")
    void getNotifications(Callback<List<Notification>> callback);

    @PUT("/me/notifications/{id}/received")
    void markNotificationReceived(@Path("id") int id, Callback<Response> callback);

    // 收藏
    @GET("/accounts/{id}/collections/albums")
    void getCollectedAlbums(@Path("id") int accountId, Callback<ArrayList<Album>> callback);

    /**
     * Answers with a List, where getCollectedAlbums answers with an ArrayList. Both take another
     * account's id, unlike the /me/collections calls that read or change the signed-in account's
     * own collection.
     */
    @GET("/accounts/{id}/collections/items")
    void getCollectedItems(@Path("id") int accountId, Callback<List<Item>> callback);

    /** 204 when the album is in my collection, 404 when it is not. */
    @GET("/me/collections/albums/{id}")
    void getAlbumCollectState(@Path("id") int albumId, Callback<Response> callback);

    /**
     * Adding is a PUT and removing is a DELETE on the same /me/collections/albums/{id} route that
     * getAlbumCollectState reads. Neither sends a body of its own.
     */
    @PUT("/me/collections/albums/{id}")
    void addAlbumToCollection(@Path("id") int albumId, Callback<Response> callback);

    @DELETE("/me/collections/albums/{id}")
    void cancelCollection(@Path("id") int albumId, Callback<Response> callback);

    /** 204 when the item is in my collection, 404 when it is not. */
    @GET("/me/collections/items/{id}")
    void getItemCollectState(@Path("id") int itemId, Callback<Response> callback);

    /**
     * The same PUT and DELETE pairing as for albums, on /me/collections/items/{id}.
     */
    @PUT("/me/collections/items/{id}")
    void addItemToCollection(@Path("id") int itemId, Callback<Response> callback);

    @DELETE("/me/collections/items/{id}")
    void deleteCollection(@Path("id") int itemId, Callback<Response> callback);

    // 首页
    @GET("/feed")
    void getFeed(@Query("page") int page, @Query("size") int size, Callback<List<RemixFeedItem>> callback);

    /**
     * The query is part of the route string, so slot=home is always sent. getAdList, getAds and
     * getHomeAds make the same request, and getSplashAds and getMarketAd differ only in the slot.
     */
    @GET("/ads?slot=home")
    void getAdList(Callback<List<Ad>> callback);

    @GET("/ads?slot=home")
    void getAds(Callback<List<Ad>> callback);

    @GET("/ads?slot=home")
    void getHomeAds(Callback<List<Ad>> callback);

    @GET("/ads?slot=splash")
    void getSplashAds(Callback<List<Ad>> callback);

    @GET("/ads?slot=market")
    void getMarketAd(Callback<List<Ad>> callback);

    /**
     * Page 2 with size 20 requests /albums/feed?page=2&size=20, which is entries 40 to 59 when
     * pages count from 0. getAlbumPage and loadFeed make the same request.
     */
    @GET("/albums/feed")
    void getHomeAlbums(@Query("page") int page, @Query("size") int size, Callback<List<FeedItem>> callback);

    /**
     * The same request as getHotTopics.
     */
    @GET("/topics/hot")
    void getHomeTopics(@Query("page") int page, @Query("size") int size, Callback<List<TopicDetails>> callback);

    /**
     * Pages by a time cursor instead of a page number: "since" carries lastUpdateTime as an int,
     * and size caps the count.
     */
    @GET("/topics/latest")
    void getTopicList(@Query("since") int lastUpdateTime, @Query("size") int size,
                      Callback<List<TopicDetails>> callback);

    // 专辑、单品、品牌
    @GET("/categories")
    void getCategories(Callback<List<Category>> callback);

    @GET("/albums/feed")
    void getAlbumPage(@Query("page") int page, @Query("size") int size, Callback<List<FeedItem>> callback);

    @GET("/albums/feed")
    void loadFeed(@Query("page") int page, @Query("size") int size, Callback<List<FeedItem>> callback);

    /**
     * Adds a category filter to the same feed route: category 3, page 0 and size 10 request
     * /albums/feed?category=3&page=0&size=10. loadCategoryFeed makes the same request.
     */
    @GET("/albums/feed")
    void getAlbums(@Query("category") int categoryId, @Query("page") int page, @Query("size") int size,
                   Callback<List<FeedItem>> callback);

    @GET("/albums/feed")
    void loadCategoryFeed(@Query("category") int categoryId, @Query("page") int page, @Query("size") int size,
                          Callback<List<FeedItem>> callback);

    /**
     * Retrofit URL-encodes the keyword as a query value, so text with spaces or non-ASCII
     * characters can be passed as typed.
     */
    @GET("/albums/search")
    void searchAlbums(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size,
                      Callback<List<Album>> callback);

    /**
     * getAlbum and fetchAlbum make the same GET, as do getItem and fetchItem below.
     */
    @GET("/albums/{id}")
    void getAlbum(@Path("id") int id, Callback<Album> callback);

    @GET("/albums/{id}")
    void fetchAlbum(@Path("id") int id, Callback<Album> callback);

    @GET("/items/{id}")
    void getItem(@Path("id") int id, Callback<Item> callback);

    @GET("/items/{id}")
    void fetchItem(@Path("id") int id, Callback<Item> callback);

    @GET("/brands/{id}")
    void getBrand(@Path("id") int id, Callback<Brand> callback);

    // 专辑评论（按页）与单品评论
    @GET("/albums/{id}/comments/hot")
    void loadAlbum(@Path("id") int albumId, Callback<List<Comment>> callback);

    /**
     * Pages through all comments of an album, while loadAlbum just above reads only /comments/hot,
     * without paging.
     */
    @GET("/albums/{id}/comments")
    void loadAlbumCommentPage(@Path("id") int albumId, @Query("page") int page, @Query("size") int size,
                              Callback<List<Comment>> callback);

    /**
     * The route is /pages/{id}, so pageId is the id of a page, not of an album. The server answers
     * with the created Comment.
     */
    @POST("/pages/{id}/comments")
    void postComment(@Path("id") int pageId, @Body Map<String, Object> params, Callback<Comment> callback);

    /**
     * replyComment and replyReview post to the same /comments/{id}/replies route, so album
     * comments and item reviews share one reply endpoint.
     */
    @POST("/comments/{id}/replies")
    void replyComment(@Path("id") int commentId, @Body Map<String, Object> params, Callback<Comment> callback);

    @GET("/items/{id}/comments/hot")
    void getHotComments(@Path("id") int itemId, Callback<List<Comment>> callback);

    @GET("/items/{id}/comments")
    void getComments(@Path("id") int itemId, @Query("page") int page, @Query("size") int size,
                     Callback<List<Comment>> callback);

    /**
     * Item reviews are posted to /items/{id}/comments directly, while album comments go through a
     * page.
     */
    @POST("/items/{id}/comments")
    void postReview(@Path("id") int itemId, @Body Map<String, Object> params, Callback<Comment> callback);

    @POST("/comments/{id}/replies")
    void replyReview(@Path("id") int commentId, @Body Map<String, Object> params, Callback<Comment> callback);

    @DELETE("/comments/{id}")
    void deleteComment(@Path("id") int commentId, Callback<Response> callback);

    @POST("/comments/{id}/reports")
    void reportComment(@Path("id") int commentId, Callback<Response> callback);

    /** 204 when I like the comment, 404 when I do not. */
    @GET("/comments/{id}/like")
    void checkAlbumCommentLike(@Path("id") int commentId, Callback<Response> callback);

    /**
     * checkCommentLike, likeComment and unlikeComment make the same requests as their Album-named
     * twins. GET reads the like, PUT sets it and DELETE clears it, all on /comments/{id}/like.
     */
    @GET("/comments/{id}/like")
    void checkCommentLike(@Path("id") int commentId, Callback<Response> callback);

    @PUT("/comments/{id}/like")
    void likeAlbumComment(@Path("id") int commentId, Callback<Response> callback);

    @PUT("/comments/{id}/like")
    void likeComment(@Path("id") int commentId, Callback<Response> callback);

    @DELETE("/comments/{id}/like")
    void unlikeAlbumComment(@Path("id") int commentId, Callback<Response> callback);

    @DELETE("/comments/{id}/like")
    void unlikeComment(@Path("id") int commentId, Callback<Response> callback);

    // 话题
    @GET("/topics/hot")
    void getHotTopics(@Query("page") int page, @Query("size") int size, Callback<List<TopicDetails>> callback);

    /**
     * Reads the /topics/find list with the same page and size paging as getHotTopics.
     */
    @GET("/topics/find")
    void getFindTopics(@Query("page") int page, @Query("size") int size, Callback<List<TopicDetails>> callback);

    /**
     * getTopicDetails and fetchTopicDetails make the same GET.
     */
    @GET("/topics/{id}")
    void getTopicDetails(@Path("id") int topicId, Callback<TopicDetails> callback);

    @GET("/topics/{id}")
    void fetchTopicDetails(@Path("id") int topicId, Callback<TopicDetails> callback);

    /**
     * The posts of a topic come back as TopicDetails, because a post is itself a topic.
     */
    @GET("/topics/{id}/posts")
    void getTopicPosts(@Path("id") int topicId, @Query("page") int page, @Query("size") int size,
                       Callback<List<TopicDetails>> callback);

    /**
     * Comments are read per post, by the post's id, under /topics/{id}/comments.
     * TopicService.postComment writes to that same route.
     */
    @GET("/topics/{id}/comments")
    void getTopicComments(@Path("id") int postId, @Query("page") int page, @Query("size") int size,
                          Callback<List<TopicComment>> callback);

    /**
     * This call and getParticipatedTopics read another account's topics by its id: those it
     * published, or those it took part in.
     */
    @GET("/accounts/{id}/topics")
    void getPublishedTopics(@Path("id") int accountId, @Query("page") int page, @Query("size") int size,
                            Callback<List<TopicDetails>> callback);

    @GET("/accounts/{id}/topics/participated")
    void getParticipatedTopics(@Path("id") int accountId, @Query("page") int page, @Query("size") int size,
                               Callback<List<TopicDetails>> callback);

    /**
     * Sends one photo as a multipart part named "photo". TopicService.loadTopic removes one again
     * by its index under the same /topics/{id}/photos route.
     */
    @Multipart
    @POST("/topics/{id}/photos")
    void uploadTopicImage(@Path("id") int topicId, @Part("photo") TypedFile photo, Callback<Response> callback);
}

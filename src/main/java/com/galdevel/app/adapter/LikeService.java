/*
 * Routes like status checks to the album-comment or the plain-comment endpoint of the shared
 * ApiClient.
 */
package com.galdevel.app.adapter;

import com.galdevel.app.api.ApiClient;

class LikeService {public static void checkAlbumCommentLike(int id,LikeRequestCallback2 callback){
    ApiClient.getInstance().checkAlbumCommentLike(id, callback);
}
    public static void checkCommentLike(int id, LikeRequestCallback2 callback){
    ApiClient.getInstance().checkCommentLike(id, callback);
}
}

/*
 * Loads hot comments ahead of the regular pages. A non-empty result replaces the list with a hot
 * header marker followed by the hot comments, the last of them typed last, and records
 * insertIndex. On success or failure it always goes on to loadNextPage.
 */
package com.galdevel.app.view.fragments.Album;

import com.galdevel.app.api.ApiCallback;
import com.galdevel.app.pojo.Comment;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class HotCommentsCallback
    extends ApiCallback
{
    final ItemCommentFragment fragment;

    HotCommentsCallback(ItemCommentFragment itemCommentFragment)
    {
        super();
        fragment = itemCommentFragment;
    }

    public void onHotComments(List list, Response response)
    {
        if (list != null && list.size() > 0)
        {
            fragment.comments.clear();
            Comment comment = new Comment();
            comment.setType("hot");
            fragment.comments.add(comment);
            ((Comment)list.get(-1 + list.size())).setType("last");
            fragment.comments.addAll(list);
            // insertIndex counts the header marker too, so three hot comments give 4.
            fragment.insertIndex = fragment.comments.size();
        }
        fragment.loadNextPage();
    }

    @Override
    public void failure(RetrofitError retrofitError)
    {
        fragment.loadNextPage();
    }

    @Override
    public void success(Object obj, Response response)
    {
        onHotComments((List)obj, response);
    }
}

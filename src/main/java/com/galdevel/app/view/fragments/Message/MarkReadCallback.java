/*
 * Callback given to each mark-received request sent by MarkAllReadRunnable; it holds that worker
 * and overrides nothing.
 */
package com.galdevel.app.view.fragments.Message;

import com.galdevel.app.api.ApiCallback;
import com.squareup.okhttp.Response;

class MarkReadCallback extends ApiCallback<Response> {
    final MarkAllReadRunnable worker;

    MarkReadCallback(MarkAllReadRunnable markAllReadRunnable) {
    worker = markAllReadRunnable;
}
}

package com.belvolio.me.chat_utils.qb.callback;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

/**
 * A QBEntityCallback that ignores both outcomes, for callers that override only what they need.
 */
public class QbEntityCallbackImpl<T> implements QBEntityCallback<T> {

    @Override
    public void onSuccess(T result, Bundle bundle) {
    }

    @Override
    public void onError(QBResponseException e) {
    }
}

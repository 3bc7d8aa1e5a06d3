// Stand-in for the Facebook SDK: told how a Facebook operation (such as a login) ended.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}

/*
 * Exposes whether the chat SDK's IM service is connected as LiveData for the UI. The constructor
 * registers this view model as a listener on the ChatManager singleton, and the connect and
 * disconnect callbacks post true or false. onCleared removes the listener so the singleton stops
 * calling a cleared instance.
 */
package com.selveria.componentchat.bean.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.IMServiceStatusListener;

/**
 * des: IM状态viewModel
 *
 */
public class IMServiceStatusViewModel extends ViewModel implements IMServiceStatusListener {
    private MutableLiveData<Boolean> imServiceStatusLiveData = new MutableLiveData<>();

    public IMServiceStatusViewModel() {
        ChatManager.Instance().addIMServiceStatusListener(this);
    }

    public MutableLiveData<Boolean> imServiceStatusLiveData() {
        boolean isConnected = ChatManager.Instance().isIMServiceConnected();
        // setValue must run on the main thread; each call refreshes the value from the live state,
        // so an observer gets a value before any callback fires.
        imServiceStatusLiveData.setValue(isConnected);
        return imServiceStatusLiveData;
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeIMServiceStatusListener(this);
    }

    @Override
    public void onServiceConnected() {
        // postValue is used because the thread of this callback is not fixed by this class.
        imServiceStatusLiveData.postValue(true);
    }

    @Override
    public void onServiceDisconnected() {
        imServiceStatusLiveData.postValue(false);
    }
}

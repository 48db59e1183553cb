/*
 * A base fragment for MVP screens. It builds its presenter lazily and gives visibility tracking to
 * a FragmentUserVisibleController, which is created in onCreate and fed the lifecycle and
 * setUserVisibleHint calls. When the controller reports the fragment visible, loadDataIfReady runs
 * loadData at most once, and only after onViewCreated has marked the view prepared. EventBus
 * registration happens in onViewCreated and unregistration in onDestroy. pendingResumeLoad runs
 * onDeferredResume once on the next resume.
 */
package com.selveria.basic.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : fragment基类
 * </pre>
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment
        implements BaseView, FragmentUserVisibleController.UserVisibleCallback {
    /**
     * Filled on demand by getPresenter and nulled in onDestroy.
     */
    public T presenter;
    public final String simpleName = this.getClass().getSimpleName();

    /**
     * 获取T Presenter
     *
     * @return presenter
     */
    public T getPresenter() {
        // The same instance is returned until onDestroy clears it. A call made after that builds a
        // new presenter through createPresenter.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    public abstract T createPresenter();

    protected View rootView;
    /**
     * Set by casting in onAttach, so an activity that is not a BaseActivity throws
     * ClassCastException. It is cleared in onDetach.
     */
    protected BaseActivity mActivity;
    protected boolean viewCreated;
    /**
     * This is the gate for loadDataIfReady. It becomes true only when a view exists and lazy
     * loading is allowed, and it is reset in onDestroyView.
     */
    protected boolean viewPrepared;
    /**
     * Makes loadData run at most once per fragment instance. Nothing here resets it to false.
     */
    protected boolean lazyLoaded;
    //为true时，下次onResume时执行onDeferredResume()
    protected boolean pendingResumeLoad;
    /**
     * Stays null until onCreate, which is why most callers check it first.
     */
    private FragmentUserVisibleController userVisibleController;

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Lets the controller change the platform hint without going back through this class's
        // setUserVisibleHint override.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public FragmentUserVisibleController getUserVisibleController() {
        return userVisibleController;
    }

    @Override
    public BaseActivity getActivityInstance() {
        return mActivity;
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects onCreate to have already built the controller, because there is no null check
        // here.
        userVisibleController.activityCreated();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("fragment====onCreate()==" + this.getClass().getSimpleName());
        // This fragment is passed in both as the fragment being tracked and as the callback that
        // receives visibility changes.
        userVisibleController = new FragmentUserVisibleController(this, this);
        ARouter.getInstance().inject(this); //注入ARouter传递的参数
    }

    @Override
    public void onDestroy() {
        LogUtils.e("fragment====onDestroy()==" + this.getClass().getSimpleName());
        if (presenter != null) {
            // The presenter is torn down and released before the superclass finishes destroying
            // the fragment.
            presenter.onDestroy();
            presenter = null;
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, visibility changes no longer trigger loadData until onViewCreated
        // prepares the view again.
        viewPrepared = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("fragment====onPause()==" + this.getClass().getSimpleName());
        if (userVisibleController != null) {
            userVisibleController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("fragment====onResume()==" + this.getClass().getSimpleName() + "======isVisibleToUser==" + isVisibleToUser());
        if (userVisibleController != null) {
            // The controller resumes first, so any visibility callback it fires runs before
            // onDeferredResume.
            userVisibleController.resume();
        }
        if (pendingResumeLoad) {
            // The flag is cleared before the hook is called, so each time it is set the hook runs
            // only once.
            pendingResumeLoad = false;
            onDeferredResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e("fragment====onStart()==" + this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("fragment====onStop()==" + this.getClass().getSimpleName());
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning early leaves viewCreated, viewPrepared and rootView unchanged.
        if (view == null) {
            return;
        }
        viewCreated = true;
        // For example, if isLazyLoadDisabled returns true, viewPrepared stays false.
        // loadDataIfReady then never reaches loadData, and EventBus is not registered here.
        if (!isLazyLoadDisabled() && !shouldSkipLazyLoad()) {
            viewPrepared = true;
            // The isRegistered check prevents a second registration when the view is created again
            // for the same instance.
            if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        this.rootView = view;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // invokeInResumeOrPause is not used. Visible leads to a possible load, and hidden calls
        // onInvisible.
        if (isVisibleToUser) {
            loadDataIfReady();
        } else {
            onInvisible();
        }
    }

    @CallSuper
    public void loadDataIfReady() {
        // For example, on the first visible callback with a prepared view, lazyLoaded is false, so
        // the method goes on. On later callbacks, lazyLoaded is true and the method returns here.
        if (lazyLoaded || !viewPrepared) {
            return;
        }
        // The flag is set before loadData, so a visibility call made while loading returns early.
        this.lazyLoaded = true;
        loadData();
    }

    protected boolean shouldSkipLazyLoad() {
        return false;
    }

    protected abstract boolean useEventBus();

    protected boolean isLazyLoadDisabled() {
        return false;
    }

    public void onInvisible() {}

    protected abstract void loadData();

    public void onDeferredResume() {}

    @Override
    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The platform hint is updated before the controller is told.
        super.setUserVisibleHint(isVisibleToUser);
        if (userVisibleController != null) {
            userVisibleController.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 标记为true代表将要对用户可见
     */
    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        if (userVisibleController != null) {
            userVisibleController.setWaitingShowToUser(waitingShowToUser);
        }
    }

    @Override
    public boolean isVisibleToUser() {
        // Reads the controller without a null check, so this relies on onCreate having already
        // run.
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }
}

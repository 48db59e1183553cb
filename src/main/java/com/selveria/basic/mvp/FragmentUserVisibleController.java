/*
 * Decides when a fragment counts as visible under the setUserVisibleHint paging model. The host
 * fragment forwards activityCreated, resume, pause and hint changes here and is told of changes
 * through onVisibleToUserChanged. The one piece of state is waitingShowToUser. It is set when a
 * hint arrives while the parent is hidden, and the fragment's super hint is then forced to false.
 * It is cleared when the parent's own hint turns true and the parent sets its waiting children's
 * hints to true again.
 */
package com.selveria.basic.mvp;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tells a fragment when it becomes visible to the user or stops being so: it is visible when it is
 * resumed and its user visible hint is set. A child whose hint turns true while its parent fragment
 * is not visible waits ("waiting show to user") and is shown when the parent becomes visible.
 */
public class FragmentUserVisibleController {
    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void activityCreated() {
        // Handles a child created with hint true inside a hidden parent. Forcing the super hint to
        // false keeps resume from reporting the child as visible.
        if (fragment.getUserVisibleHint() && isParentHidden()) {
            waitingShowToUser = true;
            callback.callSuperSetUserVisibleHint(false);
        }
    }

    public void resume() {
        if (fragment.getUserVisibleHint()) {
            // The second argument true marks a change that comes from resume or pause rather than
            // from a hint change.
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The early return means neither the callback nor the children see a show while the parent
        // is hidden.
        if (isVisibleToUser && isParentHidden()) {
            waitingShowToUser = true;
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        // Before the fragment resumes, the change is not reported here; resume reports it later if
        // the hint is still true.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // getChildFragmentManager throws on a fragment that is not attached, so children are only
        // walked once the fragment is added.
        if (!fragment.isAdded()) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof UserVisibleCallback)) {
                continue;
            }
            UserVisibleCallback childCallback = (UserVisibleCallback) child;
            // Example: a child's hint turns true while the parent is hidden, so the child waits.
            // When the parent is shown, the child's waiting flag is cleared first and then its
            // hint is set to true again.
            if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                childCallback.setWaitingShowToUser(false);
                child.setUserVisibleHint(true);
            } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                // Hiding the parent hides each child that is showing and marks it waiting, so the
                // child comes back when the parent is shown again.
                child.setUserVisibleHint(false);
                childCallback.setWaitingShowToUser(true);
            }
        }
    }

    private boolean isParentHidden() {
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return false;
        }
        // A parent that is itself waiting counts as hidden, so hiding carries down through nested
        // fragment levels.
        return !parent.getUserVisibleHint()
                || (parent instanceof UserVisibleCallback && ((UserVisibleCallback) parent).isWaitingShowToUser());
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }
}

package fragmentcallback;

import runtime.AppGlobals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import support.TypeCasts;

public final class FragmentRemovalCallback implements FragmentOnAttachListener {
    public final DialogNavigator owner;

    public FragmentRemovalCallback(DialogNavigator navigator) {
        this.owner = navigator;
    }


    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {

        DialogNavigator navigator = this.owner;
        AppGlobals.checkParameter(navigator, "this$0");
        AppGlobals.checkParameter(fragment, "childFragment");
        // The lifecycle call runs only when the tag was still tracked. Removing the tag means a
        // later attach with the same tag does nothing.
        if (TypeCasts.asMutableSet(navigator.tags).remove(fragment.getTag())) {
            fragment.getLifecycle().O8〇oO8〇88(navigator.observer);
        }
    }
}

/*
 * Gives a Fragment a read-only property whose value is built lazily and kept only while the
 * fragment's current view exists. The delegate watches the fragment's view-lifecycle-owner
 * LiveData and re-registers itself as an observer on each new view owner. When that owner reaches
 * onDestroy, the delegate drops its cached value, so the first read after the next view is created
 * calls the initialiser again. Construction registers the LiveData observer with the fragment as
 * owner, so it belongs on the main thread.
 */
package st.sapphire.core;

import androidx.annotation.Keep;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentExtensionsKt {

    /**
     * Creates a delegate whose value lives as long as the view of a [Fragment].
     *
     * @param initialiser a lazy initializer
     */
    @Keep
    public static final <T> ReadOnlyProperty<Fragment, T> viewLifecycleLazy(final Fragment fragment,
            final Function0<? extends T> initialiser) {
        Intrinsics.checkNotNullParameter(fragment, "$this$viewLifecycleLazy");
        Intrinsics.checkNotNullParameter(initialiser, "initialiser");
        // Caches the initialiser's result until onDestroy clears it; the next read after that
        // runs the initialiser again.
        final class ViewLifecycleLazy implements ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
            /**
             * Null means "not computed yet"; an initialiser that returns null is therefore invoked
             * again on every read.
             */
            public T cachedValue;
            /**
             * The view lifecycle owner this delegate is currently added to as an observer, or null
             * while the fragment has no view.
             */
            public LifecycleOwner owner;

            public ViewLifecycleLazy() {
                // Move the observer to each new view lifecycle owner
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new Observer<LifecycleOwner>() {
                         @Override
                         public void onChanged(final LifecycleOwner lifecycleOwner) {
                             // Detach from the previous view's lifecycle first so the delegate is
                             // never registered on two lifecycles at once.
                             if (owner != null) {
                                 Lifecycle lifecycle = owner.getLifecycle();
                                 if (lifecycle != null)
                                     lifecycle.removeObserver(ViewLifecycleLazy.this);
                             }
                             // The owner is null once the view is destroyed.
                             if (lifecycleOwner != null)
                                 lifecycleOwner.getLifecycle().addObserver(ViewLifecycleLazy.this);
                             owner = lifecycleOwner;
                         }
                     });
            }

            @Override
            public T getValue(final Fragment thisRef, final KProperty<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // Example: the first read after a view is created runs the initialiser and stores
                // the result, and later reads return that same object until onDestroy clears it.
                return cachedValue != null
                        ? cachedValue
                        : (cachedValue = initialiser.invoke());
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Clearing here keeps a value tied to the destroyed view from leaking into the
                // next view.
                cachedValue = null;
            }

            /**
             * The remaining callbacks only forward to the interface's defaults; none of them touches the
             * cache.
             */
            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        }
        // Building the delegate registers the view-owner observer right away.
        return new ViewLifecycleLazy();
    }
}

/*
 * Returns, when invoked, the ViewModelStore of the fragment's host activity, so view models
 * created from it belong to the activity and outlive the fragment. requireActivity throws
 * IllegalStateException unless the fragment is attached, so invoke must only run then.
 */
package app.main;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreSupplier extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
        @NotNull
        public final androidx.fragment.app.Fragment fragment;

        @NotNull
        @Override
        public ViewModelStore invoke() {
            ComponentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            ViewModelStore viewModelStore = activity.getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }

        public ViewModelStoreSupplier(@NotNull androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

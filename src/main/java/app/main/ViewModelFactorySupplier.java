/*
 * Returns, each time invoke runs, the default ViewModelProvider.Factory of the fragment's host
 * activity. requireActivity throws IllegalStateException when the fragment is not attached, so
 * invoke must only run while it is; the lookup is deferred until then rather than done in the
 * constructor.
 */
package app.main;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactorySupplier extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
        @NotNull
        public final androidx.fragment.app.Fragment fragment;

        @NotNull
        @Override
        public ViewModelProvider.Factory invoke() {
            ComponentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }

        public ViewModelFactorySupplier(@NotNull androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

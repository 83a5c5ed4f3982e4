package app.main;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

import h.p.g0;

/**
 * Supplies the host activity's ViewModelStore, so a view model created with it belongs to the
 * activity and can outlive the fragment.
 */
public final class ViewModelStoreSupplier extends m.n.c.i_2 implements m.n.b.a<g0> {
        @NotNull
        public final h.m.c.m_2 fragment;

        @NotNull
        @Override
        public g0 invoke() {
            ComponentActivity activity = this.fragment.z0();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            g0 viewModelStore = activity.getViewModelStore();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }

        public ViewModelStoreSupplier(@NotNull h.m.c.m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

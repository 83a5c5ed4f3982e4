package app.main;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

import h.p.f0;

/**
 * Supplies the activity's default factory, used together with ViewModelStoreSupplier.
 * ProgressViewModel takes no arguments, so the default factory can build it.
 */
public final class ViewModelFactorySupplier extends m.n.c.i_2 implements m.n.b.a<f0.b> {
        @NotNull
        public final h.m.c.m_2 fragment;

        @NotNull
        @Override
        public f0.b invoke() {
            ComponentActivity activity = this.fragment.z0();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            f0.b factory = activity.getDefaultViewModelProviderFactory();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }

        public ViewModelFactorySupplier(@NotNull h.m.c.m_2 fragment) {
            super(0);
            this.fragment = fragment;
        }

    }

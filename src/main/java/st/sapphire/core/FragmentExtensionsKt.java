package st.sapphire.core;

import androidx.annotation.Keep;

import h.m.c.m_2;
import h.p.c;
import h.p.d_2;
import h.p.i_2;
import h.p.o_2;
import h.p.v;

import kotlin.jvm.internal.Intrinsics;
import m.o.a;
import m.r.e;

public final class FragmentExtensionsKt {

    /**
     * Creates a delegate whose value lives as long as the view of a [Fragment].
     *
     * @param initialiser a lazy initializer
     */
    @Keep
    public static final <T> a<m_2, T> viewLifecycleLazy(final m_2 fragment,
            final m.n.b.a<? extends T> initialiser) {
        Intrinsics.checkNotNullParameter(fragment, "$this$viewLifecycleLazy");
        Intrinsics.checkNotNullParameter(initialiser, "initialise");
        // Caches the initialiser's result until callback b clears it; the next read after that
        // runs the initialiser again.
        final class ViewLifecycleLazy implements a<m_2, T>, d_2 {
            public T cachedValue;
            public o_2 owner;

            public ViewLifecycleLazy() {
                // Move the observer to each new view lifecycle owner
                fragment.d0.f(fragment, new v<o_2>() {
                         @Override
                         public void a(final o_2 lifecycleOwner) {
                             // Unregister from the previous owner before registering with the new
                             // one, so only the latest owner can clear the cache.
                             if (owner != null) {
                                 i_2 lifecycle = owner.getLifecycle();
                                 if (lifecycle != null)
                                     lifecycle.b(ViewLifecycleLazy.this);
                             }
                             lifecycleOwner.getLifecycle().a(ViewLifecycleLazy.this);
                             owner = lifecycleOwner;
                         }
                     });
            }

            @Override
            public T f(final m_2 thisRef, final e<?> property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                // A null result is never stored, so an initialiser that returns null runs again on
                // every read.
                return cachedValue != null
                        ? cachedValue
                        : (T) (cachedValue = initialiser.invoke());
            }

            @Override
            public void b(o_2 o_) {
                Intrinsics.checkNotNullParameter(o_, "owner");
                // Dropping the value makes the next read rebuild it.
                cachedValue = null;
            }

            /**
             * The remaining callbacks only forward to helpers in c; none of them touches the
             * cache.
             */
            @Override
            public void a(o_2 o_) {
                c.c(this, o_);
            }

            @Override
            public void c(o_2 o_) {
                c.a(this, o_);
            }

            @Override
            public void e(o_2 o_) {
                c.b(this, o_);
            }

            @Override
            public void g(o_2 o_) {
                c.d(this, o_);
            }

            @Override
            public void h(o_2 o_) {
                c.e(this, o_);
            }
        }
        return new ViewLifecycleLazy();
    }
}

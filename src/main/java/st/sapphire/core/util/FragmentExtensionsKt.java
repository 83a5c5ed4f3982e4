/*
 * Takes a fragment and an initialiser, builds one local object, passes it wrapped to the
 * fragment's Z, and returns that same object.
 */
package st.sapphire.core.util;

import androidx.annotation.Keep;
import androidx.fragment.app.p_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.s_2;

import s3.f;

import t3.a_2;

public final class FragmentExtensionsKt {

    @Keep
    public static final <T> a_2 viewLifecycleLazy(p_2 fragment, r3.a_2 initialise) {
        f.f("<this>", fragment);
        f.f("initialise", initialise);
        // Each of the six callbacks takes an owner and has an empty body.
        final class ViewLifecycleLazy implements a_2, d_2 {
            public s_2 owner;

            @Override
            public void a(s_2 owner) {

            }

            @Override
            public void b(s_2 owner) {

            }

            @Override
            public void c(s_2 owner) {

            }

            @Override
            public void f(s_2 owner) {

            }

            @Override
            public void g(s_2 owner) {

            }

            @Override
            public void h(s_2 owner) {

            }
        }
        ViewLifecycleLazy lazy = new ViewLifecycleLazy();
        // The wrapper holds the same instance that is returned, so the caller and the fragment
        // share one object.
        fragment.Z.e(fragment, new r4.a_2(lazy));
        return lazy;
    }
}

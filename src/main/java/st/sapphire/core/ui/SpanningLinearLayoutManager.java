package st.sapphire.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import n0.T_2;

import s3.f;

public final class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        f.f("context", context);
        f.f("attrs", attributeSet);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final T_2 u() {
        T_2 params = super.u();
        // Every path that creates params runs applyChildSpan, so each child gets the computed
        // size.
        applyChildSpan(params);
        return params;
    }

    @Override
    public final T_2 v(Context context, AttributeSet attributeSet) {
        f.f("c", context);
        f.f("attrs", attributeSet);
        T_2 params = new T_2(context, attributeSet);
        applyChildSpan(params);
        return params;
    }

    @Override
    public final T_2 w(ViewGroup.LayoutParams layoutParams) {
        f.f("lp", layoutParams);
        T_2 params = super.w(layoutParams);
        applyChildSpan(params);
        return params;
    }

    // Horizontal: splits the padded width evenly across all items; vertical: a third of the padded height.
    public final void applyChildSpan(T_2 params) {
        // Only orientations 0 and 1 are handled; any other value leaves params unchanged.
        int orientation = this.p;
        if (orientation == 0) {
            // The double cast keeps the fraction before rounding: n = 1000, M() and L() 20 each,
            // I() = 4 gives round(960 / 4) = 240. When I() is 0 the result is -1 or 0.
            params.width = (int) Math.round((double) ((this.n - M()) - L()) / I());
        } else if (orientation == 1) {
            // Example: o = 1000 with K() and N() both 0 gives round(333.33) = 333.
            params.height = (int) Math.round(((this.o - K()) - N()) / 3.0d);
        }
    }
}

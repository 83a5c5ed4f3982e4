package st.sapphire.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        // Every path that creates params runs applyChildSpan, so each child gets the computed
        // size.
        applyChildSpan(params);
        return params;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(context, attributeSet);
        applyChildSpan(params);
        return params;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        RecyclerView.LayoutParams params = super.generateLayoutParams(layoutParams);
        applyChildSpan(params);
        return params;
    }

    // Horizontal: splits the padded width evenly across all items; vertical: a third of the padded height.
    public final void applyChildSpan(RecyclerView.LayoutParams params) {
        // Only orientations 0 and 1 are handled; any other value leaves params unchanged.
        int orientation = getOrientation();
        if (orientation == HORIZONTAL) {
            // The double cast keeps the fraction before rounding: width 1000, right and left padding 20 each,
            // item count 4 gives round(960 / 4) = 240. When the item count is 0 the result is -1 or 0.
            params.width = (int) Math.round((double) ((getWidth() - getPaddingRight()) - getPaddingLeft()) / getItemCount());
        } else if (orientation == VERTICAL) {
            // Example: height 1000 with bottom and top padding both 0 gives round(333.33) = 333.
            params.height = (int) Math.round(((getHeight() - getPaddingBottom()) - getPaddingTop()) / 3.0d);
        }
    }
}

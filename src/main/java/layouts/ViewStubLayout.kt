package layouts

import android.view.View

/** Binding of an included layout: just its root view. */
class ViewStubLayout(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View): ViewStubLayout = ViewStubLayout(view)
    }
}

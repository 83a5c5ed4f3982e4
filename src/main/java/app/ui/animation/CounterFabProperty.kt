/*
 * Animation property whose setter writes the value into the captured CounterFab's sizeF and posts
 * an animation-frame invalidate, while the getter always reports 0f.
 */
package app.ui.animation;

import android.util.Property;

import st.sapphire.ui.CounterFab;

internal class CounterFabProperty(private val fab: CounterFab, clazz: Class<Float>, name: String):
    Property<CounterFab, Float>(clazz, name) {
    override fun get(counterFab: CounterFab) = 0f
    override fun set(counterFab: CounterFab, value: Float) {
        // Updates the captured fab, not the passed object
        fab.sizeF = value
        fab.postInvalidateOnAnimation()
    }
}

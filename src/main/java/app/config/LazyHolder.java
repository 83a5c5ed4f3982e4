/*
 * Builds a value from a creator function the first time get is called and returns that same value
 * on every later call, whatever argument those calls pass.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class LazyHolder<T, A> {
    public Function1<? super A, ? extends T> creator;
    /**
     * Volatile so the unlocked first read sees a value fully published by another thread.
     */
    public volatile T value;

    public LazyHolder(Function1<? super A, ? extends T> creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creator = creator;
    }

    // Creates the value once on first access (double-checked locking), then drops the creator.
    public final T get(A arg) {
        T result;
        T current = this.value;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            result = this.value;
            if (result == null) {
                // If the creator returned null, value stays null and the creator is already
                // cleared, so the next get throws here.
                Intrinsics.checkNotNull(this.creator);
                T created = this.creator.invoke(arg);
                this.value = created;
                result = created;
                this.creator = null;
            }
        }
        return result;
    }
}

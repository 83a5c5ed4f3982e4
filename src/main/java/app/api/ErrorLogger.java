package app.api;

public final class ErrorLogger implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    // Accepts the error and ignores it
    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException if anything other than a Throwable is passed in.
        Throwable error = (Throwable) value;
    }
}

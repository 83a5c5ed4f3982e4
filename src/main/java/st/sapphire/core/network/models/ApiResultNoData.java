package st.sapphire.core.network.models;

import F2.b_2;

import s3.f;

/**
 * Response body with no payload: only an error message and an integer error code, both fixed once
 * constructed.
 */
public final class ApiResultNoData {

    @b_2("errorMessage")
    private final String errorMessage;

    @b_2("errorCode")
    private final int errorCode;

    public ApiResultNoData(String errorMessage, int errorCode) {
        f.f("errorMessage", errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}

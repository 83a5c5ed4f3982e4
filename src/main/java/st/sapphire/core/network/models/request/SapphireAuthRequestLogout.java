/*
 * Immutable single-field Gson request body for logout that carries the notification token under
 * the key notificationToken. The constructor throws on a null token but accepts an empty string.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request for logout
 * @property notificationToken Notification token
 */
public final class SapphireAuthRequestLogout {
  @SerializedName("notificationToken") public final String notificationToken;

  public SapphireAuthRequestLogout(String notificationToken) {
    Intrinsics.checkNotNullParameter(notificationToken, "notificationToken");
    this.notificationToken = notificationToken;
  }

  public final String getNotificationToken() {
    return this.notificationToken;
  }
}

package st.sapphire.core.network.models.request;

import i.c.c.c0.b;

import m.n.c.h_2;

/**
 * Auth request for logout
 * @property notificationToken Notification token
 */
public final class SapphireAuthRequestLogout {
  @b("notificationToken") public final String notificationToken;

  /**
   * The notification token is the only value this request carries.
   */
  public SapphireAuthRequestLogout(String notificationToken) {
    h_2.f(notificationToken, "notificationToken");
    this.notificationToken = notificationToken;
  }

  public final String getNotificationToken() {
    return this.notificationToken;
  }
}

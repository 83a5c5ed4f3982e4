package st.sapphire.core.network.models;

import i.c.c.c0.b;

import m.n.c.h_2;

/**
 * Person title
 * @property id Id
 * @property title Title
 */
public final class JmPersonTitle {
  @b("id") public final int id;
  @b("title") public final String title;

  /**
   * All fields are final and set only here, so an instance never changes once built.
   */
  public JmPersonTitle(int id, String title) {
    h_2.f(title, "title");
    this.id = id;
    this.title = title;
  }

  public final int getId() {
    return this.id;
  }

  public final String getTitle() {
    return this.title;
  }
}

/*
 * Immutable Gson model that pairs a numeric id with its display title. The constructor rejects a
 * null title, and the getters return the two final fields unchanged.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Person title
 * @property id Id
 * @property title Title
 */
public final class JmPersonTitle {
  @SerializedName("id") public final int id;
  @SerializedName("title") public final String title;

  public JmPersonTitle(int id, String title) {
    Intrinsics.checkNotNullParameter(title, "title");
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

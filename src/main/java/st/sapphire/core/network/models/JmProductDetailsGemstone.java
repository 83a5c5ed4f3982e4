/*
 * Immutable gemstone description that is both a Gson model, with each field bound to a JSON key by
 * @SerializedName, and an Android Parcelable that can be passed between components. The
 * constructor null-checks every String argument and stores all 28 values, and the getters return
 * them unchanged. writeToParcel flattens the fields in declaration order, and the nested Creator
 * rebuilds an instance by reading them back in that same order through the constructor, so both
 * sides must change together.
 */
package st.sapphire.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Product Details Gemstone
 */
public final class JmProductDetailsGemstone implements Parcelable {
  @SerializedName("gemstone")
  public final String gemstone;
  @SerializedName("gemstoneName")
  public final String gemstoneName;
  @SerializedName("gemstoneVariationName")
  public final String gemstoneVariationName;
  @SerializedName("origin")
  public final String origin;
  @SerializedName("cut")
  public final String cut;
  @SerializedName("cutGrade")
  public final String cutGrade;
  @SerializedName("setting")
  public final String setting;
  @SerializedName("size")
  public final String size;
  @SerializedName("shape")
  public final String shape;
  /**
   * quantity is the only int field; every other value is a String, so it is written with writeInt
   * and read with readInt as the tenth value in the parcel.
   */
  @SerializedName("quantity")
  public final int quantity;
  @SerializedName("carats")
  public final String carats;
  @SerializedName("clarity")
  public final String clarity;
  @SerializedName("grade")
  public final String grade;
  @SerializedName("treatment")
  public final String treatment;
  @SerializedName("treatmentDescription")
  public final String treatmentDescription;
  @SerializedName("diamondColour")
  public final String diamondColour;
  @SerializedName("colour")
  public final String colour;
  /**
   * The JSON key "birthStoneMonth" differs in case from the field name, so the annotation, not the
   * field name, decides which key Gson reads and writes.
   */
  @SerializedName("birthStoneMonth")
  public final String birthstoneMonth;
  @SerializedName("family")
  public final String family;
  @SerializedName("hardness")
  public final String hardness;
  @SerializedName("specificGravity")
  public final String specificGravity;
  @SerializedName("refractiveIndex")
  public final String refractiveIndex;
  @SerializedName("crystalGroup")
  public final String crystalGroup;
  @SerializedName("opticalProperties")
  public final String opticalProperties;
  @SerializedName("care")
  public final String care;
  @SerializedName("cleaningAdvice")
  public final String cleaningAdvice;
  @SerializedName("chemicalComposition")
  public final String chemicalComposition;
  @SerializedName("extendedText")
  public final String extendedText;

  /**
   * Android finds this public static field by the name CREATOR when rebuilding instances from a
   * Parcel, so it must keep that name and stay public.
   */
  public static final Parcelable.Creator<JmProductDetailsGemstone> CREATOR = new JmProductDetailsGemstone.Creator();

  /**
   * Each String parameter goes through Intrinsics.checkNotNullParameter, which throws an exception
   * naming the parameter on null; quantity has no check because an int cannot be null. There is no
   * no-argument constructor, so Gson by default allocates instances without running this one, and
   * these checks then cover direct construction and createFromParcel.
   */
  public JmProductDetailsGemstone(String gemstone, String gemstoneName, String gemstoneVariationName, String origin, String cut, String cutGrade, String setting, String size, String shape, int quantity, String carats, String clarity, String grade, String treatment, String treatmentDescription, String diamondColour, String colour, String birthstoneMonth, String family, String hardness, String specificGravity, String refractiveIndex, String crystalGroup, String opticalProperties, String care, String cleaningAdvice, String chemicalComposition, String extendedText) {
    Intrinsics.checkNotNullParameter(gemstone, "gemstone");
    Intrinsics.checkNotNullParameter(gemstoneName, "gemstoneName");
    Intrinsics.checkNotNullParameter(gemstoneVariationName, "gemstoneVariationName");
    Intrinsics.checkNotNullParameter(origin, "origin");
    Intrinsics.checkNotNullParameter(cut, "cut");
    Intrinsics.checkNotNullParameter(cutGrade, "cutGrade");
    Intrinsics.checkNotNullParameter(setting, "setting");
    Intrinsics.checkNotNullParameter(size, "size");
    Intrinsics.checkNotNullParameter(shape, "shape");
    Intrinsics.checkNotNullParameter(carats, "carats");
    Intrinsics.checkNotNullParameter(clarity, "clarity");
    Intrinsics.checkNotNullParameter(grade, "grade");
    Intrinsics.checkNotNullParameter(treatment, "treatment");
    Intrinsics.checkNotNullParameter(treatmentDescription, "treatmentDescription");
    Intrinsics.checkNotNullParameter(diamondColour, "diamondColour");
    Intrinsics.checkNotNullParameter(colour, "colour");
    Intrinsics.checkNotNullParameter(birthstoneMonth, "birthstoneMonth");
    Intrinsics.checkNotNullParameter(family, "family");
    Intrinsics.checkNotNullParameter(hardness, "hardness");
    Intrinsics.checkNotNullParameter(specificGravity, "specificGravity");
    Intrinsics.checkNotNullParameter(refractiveIndex, "refractiveIndex");
    Intrinsics.checkNotNullParameter(crystalGroup, "crystalGroup");
    Intrinsics.checkNotNullParameter(opticalProperties, "opticalProperties");
    Intrinsics.checkNotNullParameter(care, "care");
    Intrinsics.checkNotNullParameter(cleaningAdvice, "cleaningAdvice");
    Intrinsics.checkNotNullParameter(chemicalComposition, "chemicalComposition");
    Intrinsics.checkNotNullParameter(extendedText, "extendedText");
    this.gemstone = gemstone;
    this.gemstoneName = gemstoneName;
    this.gemstoneVariationName = gemstoneVariationName;
    this.origin = origin;
    this.cut = cut;
    this.cutGrade = cutGrade;
    this.setting = setting;
    this.size = size;
    this.shape = shape;
    this.quantity = quantity;
    this.carats = carats;
    this.clarity = clarity;
    this.grade = grade;
    this.treatment = treatment;
    this.treatmentDescription = treatmentDescription;
    this.diamondColour = diamondColour;
    this.colour = colour;
    this.birthstoneMonth = birthstoneMonth;
    this.family = family;
    this.hardness = hardness;
    this.specificGravity = specificGravity;
    this.refractiveIndex = refractiveIndex;
    this.crystalGroup = crystalGroup;
    this.opticalProperties = opticalProperties;
    this.care = care;
    this.cleaningAdvice = cleaningAdvice;
    this.chemicalComposition = chemicalComposition;
    this.extendedText = extendedText;
  }

  /**
   * Each getter returns its final field exactly as stored, with no copying or formatting; the
   * public fields can also be read directly.
   */
  public final String getGemstone() {
    return this.gemstone;
  }

  public final String getGemstoneName() {
    return this.gemstoneName;
  }

  public final String getGemstoneVariationName() {
    return this.gemstoneVariationName;
  }

  public final String getOrigin() {
    return this.origin;
  }

  public final String getCut() {
    return this.cut;
  }

  public final String getCutGrade() {
    return this.cutGrade;
  }

  public final String getSetting() {
    return this.setting;
  }

  public final String getSize() {
    return this.size;
  }

  public final String getShape() {
    return this.shape;
  }

  /**
   * Returns the count as received; no range is enforced, so zero or negative values pass through
   * unchanged.
   */
  public final int getQuantity() {
    return this.quantity;
  }

  public final String getCarats() {
    return this.carats;
  }

  public final String getClarity() {
    return this.clarity;
  }

  public final String getGrade() {
    return this.grade;
  }

  public final String getTreatment() {
    return this.treatment;
  }

  public final String getTreatmentDescription() {
    return this.treatmentDescription;
  }

  public final String getDiamondColour() {
    return this.diamondColour;
  }

  public final String getColour() {
    return this.colour;
  }

  public final String getBirthstoneMonth() {
    return this.birthstoneMonth;
  }

  public final String getFamily() {
    return this.family;
  }

  public final String getHardness() {
    return this.hardness;
  }

  public final String getSpecificGravity() {
    return this.specificGravity;
  }

  public final String getRefractiveIndex() {
    return this.refractiveIndex;
  }

  public final String getCrystalGroup() {
    return this.crystalGroup;
  }

  public final String getOpticalProperties() {
    return this.opticalProperties;
  }

  public final String getCare() {
    return this.care;
  }

  public final String getCleaningAdvice() {
    return this.cleaningAdvice;
  }

  public final String getChemicalComposition() {
    return this.chemicalComposition;
  }

  public final String getExtendedText() {
    return this.extendedText;
  }

  /**
   * Writes the 28 fields one by one in declaration order, using writeInt only for quantity in the
   * tenth slot; flags is never consulted, so the output is the same for every flag value.
   * createFromParcel reads exactly this sequence, so adding, removing or reordering a write here
   * without the same change there shifts every later read onto the wrong field.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.gemstone);
    parcel.writeString(this.gemstoneName);
    parcel.writeString(this.gemstoneVariationName);
    parcel.writeString(this.origin);
    parcel.writeString(this.cut);
    parcel.writeString(this.cutGrade);
    parcel.writeString(this.setting);
    parcel.writeString(this.size);
    parcel.writeString(this.shape);
    parcel.writeInt(this.quantity);
    parcel.writeString(this.carats);
    parcel.writeString(this.clarity);
    parcel.writeString(this.grade);
    parcel.writeString(this.treatment);
    parcel.writeString(this.treatmentDescription);
    parcel.writeString(this.diamondColour);
    parcel.writeString(this.colour);
    parcel.writeString(this.birthstoneMonth);
    parcel.writeString(this.family);
    parcel.writeString(this.hardness);
    parcel.writeString(this.specificGravity);
    parcel.writeString(this.refractiveIndex);
    parcel.writeString(this.crystalGroup);
    parcel.writeString(this.opticalProperties);
    parcel.writeString(this.care);
    parcel.writeString(this.cleaningAdvice);
    parcel.writeString(this.chemicalComposition);
    parcel.writeString(this.extendedText);
  }

  /**
   * Returns 0 because the parcel holds only strings and one int, with no file descriptors that
   * would need the CONTENTS_FILE_DESCRIPTOR bit.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Stateless factory reached through CREATOR; one shared instance serves every unmarshalling.
   */
  public static final class Creator implements Parcelable.Creator<JmProductDetailsGemstone> {
    /**
     * Reads 28 values as one constructor argument list; Java evaluates arguments left to right,
     * which is what makes the first readString land in gemstone and the tenth call, readInt, land
     * in quantity. A null String slot in the parcel reaches the constructor as null and is
     * rejected by its checks, so every String field must be non-null when written.
     */
    @Override
    public final JmProductDetailsGemstone createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new JmProductDetailsGemstone(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Returns an array of the requested length with every element null. A size of zero yields an
     * empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final JmProductDetailsGemstone[] newArray(int size) {
      return new JmProductDetailsGemstone[size];
    }
  }
}

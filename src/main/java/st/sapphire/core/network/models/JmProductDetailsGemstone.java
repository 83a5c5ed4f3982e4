package st.sapphire.core.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import i.c.c.c0.b;

import m.n.c.h_2;

/**
 * Product Details Gemstone
 */
public final class JmProductDetailsGemstone implements Parcelable {
  /**
   * Every property is a final String except quantity, an int. The order of the fields here is the
   * order used in the parcel.
   */
  @b("gemstone")
  public final String gemstone;
  @b("gemstoneName")
  public final String gemstoneName;
  @b("gemstoneVariationName")
  public final String gemstoneVariationName;
  @b("origin")
  public final String origin;
  @b("cut")
  public final String cut;
  @b("cutGrade")
  public final String cutGrade;
  @b("setting")
  public final String setting;
  @b("size")
  public final String size;
  @b("shape")
  public final String shape;
  @b("quantity")
  public final int quantity;
  @b("carats")
  public final String carats;
  @b("clarity")
  public final String clarity;
  @b("grade")
  public final String grade;
  @b("treatment")
  public final String treatment;
  @b("treatmentDescription")
  public final String treatmentDescription;
  @b("diamondColour")
  public final String diamondColour;
  @b("colour")
  public final String colour;
  /**
   * The annotation value spells birthStoneMonth with a capital S, while the field, constructor
   * parameter and getter use birthstoneMonth.
   */
  @b("birthStoneMonth")
  public final String birthstoneMonth;
  @b("family")
  public final String family;
  @b("hardness")
  public final String hardness;
  @b("specificGravity")
  public final String specificGravity;
  @b("refractiveIndex")
  public final String refractiveIndex;
  @b("crystalGroup")
  public final String crystalGroup;
  @b("opticalProperties")
  public final String opticalProperties;
  @b("care")
  public final String care;
  @b("cleaningAdvice")
  public final String cleaningAdvice;
  @b("chemicalComposition")
  public final String chemicalComposition;
  @b("extendedText")
  public final String extendedText;

  /**
   * Android looks up this static CREATOR field when rebuilding instances from a Parcel, so
   * renaming or removing it breaks unparcelling.
   */
  public static final Parcelable.Creator<JmProductDetailsGemstone> CREATOR = new JmProductDetailsGemstone.Creator();

  /**
   * Takes twenty-seven String parameters and one int, in parcel order. Two strings passed in
   * swapped positions still compile, so callers have to follow this order exactly.
   */
  public JmProductDetailsGemstone(String gemstone, String gemstoneName, String gemstoneVariationName, String origin, String cut, String cutGrade, String setting, String size, String shape, int quantity, String carats, String clarity, String grade, String treatment, String treatmentDescription, String diamondColour, String colour, String birthstoneMonth, String family, String hardness, String specificGravity, String refractiveIndex, String crystalGroup, String opticalProperties, String care, String cleaningAdvice, String chemicalComposition, String extendedText) {
    h_2.f(gemstone, "gemstone");
    h_2.f(gemstoneName, "gemstoneName");
    h_2.f(gemstoneVariationName, "gemstoneVariationName");
    h_2.f(origin, "origin");
    h_2.f(cut, "cut");
    h_2.f(cutGrade, "cutGrade");
    h_2.f(setting, "setting");
    h_2.f(size, "size");
    h_2.f(shape, "shape");
    h_2.f(carats, "carats");
    h_2.f(clarity, "clarity");
    h_2.f(grade, "grade");
    h_2.f(treatment, "treatment");
    h_2.f(treatmentDescription, "treatmentDescription");
    h_2.f(diamondColour, "diamondColour");
    h_2.f(colour, "colour");
    h_2.f(birthstoneMonth, "birthstoneMonth");
    h_2.f(family, "family");
    h_2.f(hardness, "hardness");
    h_2.f(specificGravity, "specificGravity");
    h_2.f(refractiveIndex, "refractiveIndex");
    h_2.f(crystalGroup, "crystalGroup");
    h_2.f(opticalProperties, "opticalProperties");
    h_2.f(care, "care");
    h_2.f(cleaningAdvice, "cleaningAdvice");
    h_2.f(chemicalComposition, "chemicalComposition");
    h_2.f(extendedText, "extendedText");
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
   * Writes all 28 values in field order, with quantity as an int in tenth place. createFromParcel
   * reads them back by position only. Adding, removing or reordering a write needs the same change
   * there, or every later value lands in the wrong field.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    h_2.f(parcel, "parcel");
    parcel.writeString(this.gemstone);
    parcel.writeString(this.gemstoneName);
    parcel.writeString(this.gemstoneVariationName);
    parcel.writeString(this.origin);
    parcel.writeString(this.cut);
    parcel.writeString(this.cutGrade);
    parcel.writeString(this.setting);
    parcel.writeString(this.size);
    parcel.writeString(this.shape);
    // This is the only writeInt. The matching readInt sits tenth in createFromParcel.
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
   * 0 means the parcel holds no file descriptors, which fits because every value written is a
   * String or an int.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds an instance from the values that writeToParcel stored.
   */
  public static final class Creator implements Parcelable.Creator<JmProductDetailsGemstone> {
    @Override
    public final JmProductDetailsGemstone createFromParcel(Parcel in) {
      h_2.f(in, "in");
      // Java evaluates these arguments strictly left to right, so the reads follow the write
      // order: nine strings, one int for quantity, then eighteen strings.
      return new JmProductDetailsGemstone(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    /**
     * Returns an array of the given size with every slot null.
     */
    @Override
    public final JmProductDetailsGemstone[] newArray(int size) {
      return new JmProductDetailsGemstone[size];
    }
  }
}

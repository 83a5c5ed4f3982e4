/*
 * Holds two shared constant int arrays, one with four values and one with a single value.
 */
package app.main;

public final class AttrIds {
    public static final int[] themeAttrs = new int[]{2130968655, 2130968656, 2130968658, 2130968660};
    public static final int[] colorAttrs = new int[]{2130969292};
}

/*
 * Holds one shared constant array of four int values.
 */
package app.config;

public final class ViewAttrs {
    public static final int[] attrs = {2130968896, 2130968914, 2130969272, 2130969423};
}

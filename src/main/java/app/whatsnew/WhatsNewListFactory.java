/*
 * Passed to Kotlin's lazy in WhatsNewData, so invoke runs on the first getWhatsNewItems call and
 * the ArrayList it returns becomes the shared list.
 */
package app.whatsnew;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

/** Supplies the initial, empty list of what's-new entries. */
public final class WhatsNewListFactory extends Lambda<ArrayList<WhatsNewData.WhatsNewItem>> implements kotlin.jvm.functions.Function0<ArrayList<WhatsNewData.WhatsNewItem>> {
    public static final WhatsNewListFactory instance = new WhatsNewListFactory();

    public WhatsNewListFactory() {
        super(0);
    }

    @Override
    public ArrayList<WhatsNewData.WhatsNewItem> invoke() {
        return new ArrayList<>();
    }
}

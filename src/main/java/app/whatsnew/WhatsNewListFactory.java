package app.whatsnew;

import java.util.ArrayList;

import m.n.c.i_2;

/** Supplies the initial, empty list of what's-new entries. */
public final class WhatsNewListFactory extends i_2 implements m.n.b.a<ArrayList<WhatsNewData.WhatsNewItem>> {
    /**
     * Each invoke returns a new, empty, mutable list.
     */
    public static final WhatsNewListFactory instance = new WhatsNewListFactory();

    public WhatsNewListFactory() {
        super(0);
    }

    @Override
    public ArrayList<WhatsNewData.WhatsNewItem> invoke() {
        return new ArrayList<>();
    }
}

/*
 * Immutable holder for a single workshop URL string.
 */
package app.gift.model;

public final class WorkshopInfo {
    public final String workshopUrl;

    public WorkshopInfo(String workshopUrl, String itemId, String itemName, double price) {
        this.workshopUrl = workshopUrl;
    }
}

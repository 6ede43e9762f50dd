/*
 * Declares asynchronous iteration over registered items.
 */
package presenter;

public interface ItemRegistry<EH> {
    void forEachItemAsync(ItemHolder.ItemConsumer<EH> consumer);
}

package app.timing;

/** An entry ordered by its item's index. */
public final class IndexedEntry {
    public final Item item;

    public IndexedEntry(Item item) {
        this.item = item;
    }

    public static final class Item {
        public final int index;

        public Item(int index) {
            this.index = index;
        }
    }
}

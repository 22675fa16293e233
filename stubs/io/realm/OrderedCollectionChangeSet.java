// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (the members its callers read).
package io.realm;

public interface OrderedCollectionChangeSet {
    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}

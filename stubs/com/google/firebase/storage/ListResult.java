// Stand-in for Firebase Storage's list result: the files (items) and folders (prefixes) of one
// listed page or of the whole listing, and the token of the next page (null on the last page).
package com.google.firebase.storage;

import java.util.List;

public final class ListResult {
    public final List<StorageReference> items;
    public final List<StorageReference> prefixes;
    public final String pageToken;

    public ListResult(List<StorageReference> items, List<StorageReference> prefixes, String pageToken) {
        this.items = items;
        this.prefixes = prefixes;
        this.pageToken = pageToken;
    }
}

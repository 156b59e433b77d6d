// Stand-in for Firebase Storage's bucket-address helper: normalize(address) gives the address
// ("gs://<bucket>") as a Uri.
package com.google.firebase.storage.internal;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class Util {
    public static Uri normalize(String address) throws UnsupportedEncodingException {
        return Uri.parse(address);
    }
}

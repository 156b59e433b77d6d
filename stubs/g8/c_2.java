// Stand-in for Firebase Storage's bucket-address helper (minified g8.c_2): c(address) gives the
// address ("gs://<bucket>") as a Uri.
package g8;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class c_2 {
    public static Uri c(String address) throws UnsupportedEncodingException {
        return Uri.parse(address);
    }
}

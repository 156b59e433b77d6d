/*
 * Handles the popup menu for one file in MyCollection. The share item sends the file through a
 * chooser and logs an analytics event, the delete item removes the file and reloads the list, and
 * any other item is declined by returning false. The file and the activity are fixed at
 * construction. The activity serves as the Context for the provider lookup, toasts, analytics and
 * activity launches.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MyCollection;

import java.io.File;
import java.util.ArrayList;

public final class CollectionItemMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final File file;
    public final MyCollection collection;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        // Boxed so that a null menuItem leaves itemId null, which fails both checks below and
        // returns false.
        Integer itemId = null;
        if (menuItem != null)
        {
            itemId = menuItem.getItemId();
        }
        if (itemId != null && itemId == R.id.share)
        {
            // ACTION_SEND_MULTIPLE with a one-element list, so receivers get the file through
            // EXTRA_STREAM as an ArrayList rather than as a single Uri.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
            intent.setType("audio/*");
            ArrayList uris = new ArrayList();
            File targetFile = new File(file.getAbsolutePath());
            // The file is passed as a content Uri from the provider path strategy for this
            // authority, so the receiving app reads it through that provider instead of a raw
            // path.
            Uri uriForFile = FileProvider.getPathStrategy(collection,
                    "com.gallanex.girl_voiceeffects_voiceeditor_male_female.provider").getUriForFile(
                    targetFile);
            uris.add(uriForFile);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            collection.startActivity(Intent.createChooser(intent, "Share"));
            // The event is logged once the chooser has been started, whether or not the user then
            // picks a target.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(collection);
            Bundle bundle = new Bundle();
            bundle.putString("__", "___");
            firebaseAnalytics.logEvent("File_Shared_From_MyCollections_Activity", bundle);
        } else if (itemId != null && itemId == R.id.delete)
        {
            File targetFile = new File(file.getAbsolutePath());
            // A missing file shows no toast but still reaches the reload below.
            if (targetFile.exists()) {
                if (targetFile.delete()) {
                    Toast.makeText(collection, collection.getString(R.string.deleted_success), Toast.LENGTH_SHORT).show();
                    // After a successful delete, a new MyCollection takes this one's place, in
                    // addition to the reload below.
                    collection.startActivity(new Intent(collection, MyCollection.class));
                    collection.finish();

                } else {
                    Toast.makeText(collection, collection.getString(R.string.failed_to_delete), Toast.LENGTH_SHORT).show();
                }
            }
            collection.loadAudioFiles();
        } else
        {
            return false;
        }
        return true;
    }

    public CollectionItemMenuListener(File file, MyCollection collection)
    {
        this.file = file;
        this.collection = collection;
    }
}

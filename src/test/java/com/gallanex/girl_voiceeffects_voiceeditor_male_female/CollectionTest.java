/*
 * Drives the collection screen against a real "Voice Changer" folder under public Downloads. setUp
 * seeds that folder with two mp3 files, a text file and a directory whose name ends in .mp3, then
 * starts MyCollection and drains the main looper. The rows helper reads file names off the
 * RecyclerView's laid-out children, and pick opens a row's popup menu and runs one item. The tests
 * check that only real mp3 files are listed, that delete removes the file, shows a toast and
 * relaunches the screen, and that share offers a content URI that reads back the file's bytes.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MyCollection;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private File folder;
    private MyCollection activity;

    @Before
    public void setUp() throws Exception {
        // This folder must match the one the screen scans; with any other path the list would be
        // empty.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Voice Changer");
        // mkdirs makes "folder.mp3" a directory, so the listing test also proves that a directory
        // with an .mp3 ending is left out.
        new File(folder, "folder.mp3").mkdirs();
        Files.write(new File(folder, "a.mp3").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "b.mp3").toPath(), new byte[] {4});
        Files.write(new File(folder, "notes.txt").toPath(), new byte[] {5});
        activity = Robolectric.buildActivity(MyCollection.class).setup().get();
        // Idling runs the work the activity posted, so its rows are laid out before any test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows() {
        RecyclerView list = activity.recyclerView;
        List<String> names = new ArrayList<>();
        // Reads only the children the RecyclerView has laid out, not the adapter's data, so a name
        // must be on a visible row to be seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.fileName)).getText().toString());
        }
        // sort(null) uses natural String order, so the comparison does not depend on the order the
        // rows are shown in.
        names.sort(null);
        return names;
    }

    // Opens the row's menu through its button and picks the item as a user would.
    private void pick(String name, int item) {
        RecyclerView list = activity.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.fileName)).getText().toString().equals(name)) {
                // The row must be on screen; if no row matches, nothing is clicked and the popup
                // read below is whatever was shown last.
                list.getChildAt(i).findViewById(R.id.menuBtn).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(item, 0);
        // Idling runs any work the menu action posted to the main thread before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOnlyTheMp3FilesOfTheFolder() {
        assertEquals(List.of("a.mp3", "b.mp3"), rows());
        // Two entries means the text file and the .mp3-named directory were both filtered out of
        // the static list, not just hidden.
        assertEquals(2, MyCollection.audioFiles.size());
    }

    @Test
    public void deleteRemovesTheFileToastsAndReloads() {
        pick("a.mp3", R.id.delete);
        assertFalse(new File(folder, "a.mp3").exists());
        assertEquals(activity.getString(R.string.deleted_success), ShadowToast.getTextOfLatestToast());
        // rows still reads this same activity's list, so the list must have been reloaded here as
        // well as in the new screen.
        assertEquals(List.of("b.mp3"), rows());
        // The fresh list takes this screen's place instead of stacking on it.
        assertEquals(MyCollection.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersAContentUriThatReadsBackTheFile() throws Exception {
        pick("a.mp3", R.id.share);
        // The chooser carries the real send intent inside EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_STREAM is read as an ArrayList, so the send intent must carry the URI in list form
        // for this lookup to find it.
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uris.get(0).getScheme());
        // Opening the URI through the content resolver proves that it resolves to a.mp3's bytes
        // {1, 2, 3}, not merely that its scheme is right.
        try (InputStream in = activity.getContentResolver().openInputStream(uris.get(0))) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }
}
